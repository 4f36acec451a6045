/*
 * Click handler that hands every click to WebActivity.showNextPage; on the last URL the page stays
 * where it is.
 */
package com.talvania.soulmate;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final WebActivity activity;
    NextPageClickListener(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showNextPage();
    }
}
