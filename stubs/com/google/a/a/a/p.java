// Stand-in for the analytics tracker that each activity reports its start and
// stop to: no analytics service here, so it sends nothing.
package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;

public class p {
    private static final p TRACKER = new p();

    public static p a(Context context) {
        return TRACKER;
    }

    public void a(Activity activity) {
    }
}
