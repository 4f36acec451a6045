/*
 * A dialog fragment that shows a DatePickerDialog opened on a date taken from its arguments and
 * reports the choice to a listener set by the caller. The caller sets arguments with the keys
 * year, month and day, then the listener, and only then shows it. A missing key reads as 0.
 */
package com.talvania.soulmate;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

public class DatePickerFragment extends android.support.v4.app.DialogFragment {

	DatePickerDialog.OnDateSetListener dateSetListener;
	private int year;
	private int month;
	private int day;

	public void setDateSetListener(DatePickerDialog.OnDateSetListener dateListener) {
		this.dateSetListener = dateListener;
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// Read the initial date from the given arguments
		year = args.getInt("year");
		month = args.getInt("month");
		day = args.getInt("day");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Return a new instance of DatePickerDialog
		return new DatePickerDialog(getActivity(), dateSetListener,
				year, month, day);
	}

}
