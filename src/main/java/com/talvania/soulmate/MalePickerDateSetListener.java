/*
 * Receives the man's picked date and shows it in his field as day-month-year, with the month made
 * one-based. It stores the zero-based values in the activity's male fields for submission. For
 * example, year 1988, month 11, day 25 displays 25-12-1988.
 */
package com.talvania.soulmate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class MalePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerActivity activity;
    MalePickerDateSetListener(DatePickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        EditText textDate = (EditText) activity.findViewById(R.id.edittext_mdate);
        textDate.setText(day + "-" + (month + 1) + "-" + year);
        activity.maleDay = day;
        activity.maleMonth = month;
        activity.maleYear = year;
    }
}
