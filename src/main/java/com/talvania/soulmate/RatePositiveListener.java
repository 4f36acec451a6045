/*
 * Positive button of the rate dialog, which opens the app's store listing.
 */
package com.talvania.soulmate;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RatePositiveListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    RatePositiveListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The link is built from the running package name, so it always points at the package the
        // app is installed as.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
