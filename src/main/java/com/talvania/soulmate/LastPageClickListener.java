/*
 * Click handler that hands every click to WebActivity.showLastPage, which moves the web view to
 * the last URL.
 */
package com.talvania.soulmate;

import android.view.View;

class LastPageClickListener implements View.OnClickListener {
    final WebActivity activity;
    LastPageClickListener(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showLastPage();
    }
}
