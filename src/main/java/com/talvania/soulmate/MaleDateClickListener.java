/*
 * On a click of the man's date field, opens the activity's date picker on his currently stored
 * date, with the listener that records his choice.
 */
package com.talvania.soulmate;

import android.view.View;

class MaleDateClickListener implements View.OnClickListener {
    final DatePickerActivity activity;
    MaleDateClickListener(DatePickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showDatePicker(activity.MaleDateListener,
                activity.maleDay,
                activity.maleMonth,
                activity.maleYear);
    }
}
