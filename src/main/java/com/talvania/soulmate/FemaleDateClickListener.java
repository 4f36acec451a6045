/*
 * On a click of the woman's date field, opens the activity's date picker on her currently stored
 * date, with the listener that records her choice.
 */
package com.talvania.soulmate;

import android.view.View;

class FemaleDateClickListener implements View.OnClickListener {
    final DatePickerActivity activity;
    FemaleDateClickListener(DatePickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showDatePicker(activity.FemaleDateListener,
                activity.femaleDay,
                activity.femaleMonth,
                activity.femaleYear);
    }
}
