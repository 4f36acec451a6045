/*
 * Forwards each click on the date entry button to validateAndSubmit of the DateEntryActivity it
 * was built with.
 */
package com.talvania.soulmate;

import android.view.View;

class DateEntryButtonListener implements View.OnClickListener {
    final DateEntryActivity activity;
    DateEntryButtonListener(DateEntryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
