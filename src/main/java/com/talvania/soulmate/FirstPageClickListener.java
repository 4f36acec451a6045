/*
 * Click handler that hands every click to WebActivity.showFirstPage, which moves the web view back
 * to the first URL.
 */
package com.talvania.soulmate;

import android.view.View;

class FirstPageClickListener implements View.OnClickListener {
    final WebActivity activity;
    FirstPageClickListener(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showFirstPage();
    }
}
