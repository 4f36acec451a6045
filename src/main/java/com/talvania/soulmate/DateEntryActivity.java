/*
 * Reads two birth dates typed into six text fields (day, month and year for the man and for the
 * woman), checks them, and opens ResultActivity with each date packed as an int array. onCreate
 * binds the layout, enables Up navigation and attaches DateEntryButtonListener to the button,
 * which calls validateAndSubmit on each click. Validation stops at the first failing check and
 * shows an alert instead of navigating.
 */
package com.talvania.soulmate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A class handling the date entry activity, where both birth dates are typed
 * in by hand.
 * 
 */
public class DateEntryActivity extends Activity {

	/**
	 * getActionBar exists only from API 11, so the call is guarded by the runtime SDK check, and
	 * the annotation lets the file build against a lower minimum level.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void enableHomeUp() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	/**
	 * This function is called when the button is pushed
	 */
	final void validateAndSubmit() {
		int mDate, mMonth, mYear, fDate, fMonth, fYear;
		// Any empty or non-numeric field makes Integer.parseInt throw, and the catch shows one
		// generic alert. The fields are read in order, so the first bad field ends the parse.
		try {
			EditText et_mdate = (EditText) findViewById(R.id.editMdate);
			EditText et_mmonth = (EditText) findViewById(R.id.editMmonth);
			EditText et_myear = (EditText) findViewById(R.id.editMyear);
			mDate = Integer.parseInt(et_mdate.getText().toString());
			mMonth = Integer.parseInt(et_mmonth.getText().toString());
			mYear = Integer.parseInt(et_myear.getText().toString());

			EditText et_fdate = (EditText) findViewById(R.id.editFdate);
			EditText et_fmonth = (EditText) findViewById(R.id.editFmonth);
			EditText et_fyear = (EditText) findViewById(R.id.editFyear);
			fDate = Integer.parseInt(et_fdate.getText().toString());
			fMonth = Integer.parseInt(et_fmonth.getText().toString());
			fYear = Integer.parseInt(et_fyear.getText().toString());
		} catch (NumberFormatException e) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Invalid date. Please check again.")
					.setNeutralButton("Close", null).show();
			return;
		}
		// Years outside 1901 to 2099 are rejected, the man's year first. For example, 1900 gives
		// the minimum-year alert and 2100 gives the maximum-year alert.
		if (mYear < 1901) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Minimum year is 1901")
					.setNeutralButton("Close", null).show();
			return;
		}
		if (mYear > 2099) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Maximum year is 2099")
					.setNeutralButton("Close", null).show();
			return;
		}
		if (fYear < 1901) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Minimum year is 1901")
					.setNeutralButton("Close", null).show();
			return;
		}
		if (fYear > 2099) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Maximum year is 2099")
					.setNeutralButton("Close", null).show();
			return;
		}

		// Only upper bounds are checked here: the day must be at most 31 and the month at most 12,
		// whatever the length of the month.
		if (mDate > 31) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Invalid date. Please check again.")
					.setNeutralButton("Close", null).show();
			return;
		}
		if (mMonth > 12) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Invalid date. Please check again.")
					.setNeutralButton("Close", null).show();
			return;
		}
		if (fDate > 31) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Invalid date. Please check again.")
					.setNeutralButton("Close", null).show();
			return;
		}
		if (fMonth > 12) {
			new AlertDialog.Builder(this).setTitle("Invalid input")
					.setMessage("Invalid date. Please check again.")
					.setNeutralButton("Close", null).show();
			return;
		}

		// Months are stored zero-based, matching the Calendar and DatePicker convention used by
		// DatePickerActivity, so both screens send the same layout. Typing 15 / 8 / 1990 yields
		// {15, 7, 1990}.
		int[] male_birthdate = { mDate, mMonth - 1, mYear };
		int[] female_birthdate = { fDate, fMonth - 1, fYear };

		Intent intent = new Intent(this, ResultActivity.class);

		// These extra keys must match the ones ResultActivity reads with getIntArrayExtra.
		intent.putExtra("com.talvania.soulmate.MALE_BIRTHDATE", male_birthdate);
		intent.putExtra("com.talvania.soulmate.FEMALE_BIRTHDATE", female_birthdate);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_date_entry);

		enableHomeUp();

		TextView text1 = (TextView) findViewById(R.id.textView01);
		text1.setText("Masukkan Hari lahir pria:");
		// Clicks on button01 are routed through DateEntryButtonListener back to validateAndSubmit.
		Button b = (Button) findViewById(R.id.button01);
		b.setOnClickListener(new DateEntryButtonListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.date_entry, menu);
		return true;
	}

}
