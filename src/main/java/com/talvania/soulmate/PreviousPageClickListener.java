/*
 * Click handler that hands every click to WebActivity.showPreviousPage; on the first URL the page
 * stays where it is.
 */
package com.talvania.soulmate;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
    final WebActivity activity;
    PreviousPageClickListener(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showPreviousPage();
    }
}
