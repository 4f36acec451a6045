package com.talvania.soulmate;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

public class DatePickerFragment extends android.support.v4.app.k {

	DatePickerDialog.OnDateSetListener dateSetListener;
	private int year;
	private int month;
	private int day;

	public void setDateSetListener(DatePickerDialog.OnDateSetListener dateListener) {
		this.dateSetListener = dateListener;
	}

	@Override
	public void g(Bundle savedInstanceState) {
		super.g(savedInstanceState);
		// Read the initial date from the given arguments
		year = savedInstanceState.getInt("year");
		month = savedInstanceState.getInt("month");
		day = savedInstanceState.getInt("day");
	}

	@Override
	public Dialog c(Bundle savedInstanceState) {
		// Return a new instance of DatePickerDialog
		return new DatePickerDialog(g(), dateSetListener,
				year, month, day);
	}

}
