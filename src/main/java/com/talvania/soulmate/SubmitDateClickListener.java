package com.talvania.soulmate;

import android.view.View;

/**
 * Forwards clicks on the submit button to DatePickerActivity.validateAndSubmit.
 */
class SubmitDateClickListener implements View.OnClickListener {
    final DatePickerActivity activity;
    SubmitDateClickListener(DatePickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
