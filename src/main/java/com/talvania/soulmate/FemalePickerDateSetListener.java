/*
 * Receives the woman's picked date and shows it in her field as day-month-year, with the month
 * made one-based. It stores the zero-based values in the activity's female fields for submission.
 * For example, year 1992, month 4, day 9 displays 9-5-1992.
 */
package com.talvania.soulmate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class FemalePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerActivity activity;
    FemalePickerDateSetListener(DatePickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        EditText textDate = (EditText) activity.findViewById(R.id.edittext_fdate);
        textDate.setText(day + "-" + (month + 1) + "-" + year);
        activity.femaleDay = day;
        activity.femaleMonth = month;
        activity.femaleYear = year;
    }
}
