/*
 * Collects two birth dates through date picker dialogs, checks their years and opens
 * ResultActivity with both dates, while showing a banner and an interstitial ad. Tapping either
 * date field calls showDatePicker with that person's stored date and the matching set-listener.
 * That listener writes the chosen date back into the shared male or female fields and into the
 * field text. The submit button calls validateAndSubmit, which reads only those shared fields, so
 * they are the sole source of the submitted dates.
 */
package com.talvania.soulmate;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class DatePickerActivity extends android.support.v4.app.FragmentActivity {

    /**
     * Stored dates start at 1 January 1990 (the month is zero-based, so 0 is January). The pickers
     * open on these dates, and they are submitted as they are if nothing is picked.
     */
    int maleDay = 1, femaleDay = 1;
    int maleMonth = 0, femaleMonth = 0;
    int maleYear = 1990, femaleYear = 1990;
    private InterstitialAd interstitialAd;

    /**
     * There is one listener per person, each built with this activity so that it can update the
     * matching fields.
     */
    DatePickerDialog.OnDateSetListener MaleDateListener = new MalePickerDateSetListener(this);
    DatePickerDialog.OnDateSetListener FemaleDateListener = new FemalePickerDateSetListener(this);

    /**
     * Shows the date picker dialog with the given listener and initial date.
     */
    final void showDatePicker(DatePickerDialog.OnDateSetListener listener, int day, int month,
                               int year) {

        DatePickerFragment date = new DatePickerFragment();
		/**
		 * Set up the given date in the dialog
		 */
        Calendar calender = Calendar.getInstance();
        // With the default lenient calendar, an out-of-range day rolls over before the dialog sees
        // it: day 31, month 1, year 1990 becomes 3 March 1990. Only the three date fields are read
        // back, so the time of day does not matter.
        calender.set(year, month, day);
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        // The arguments must be set before show, because the fragment copies them into its own
        // fields inside setArguments and builds the dialog from those fields.
        date.setArguments(args);
		/**
		 * Set Call back to capture selected date
		 */
        date.setDateSetListener(listener);
        // show comes after both the arguments and the listener are set, since the fragment's
        // onCreateDialog reads them when it builds the dialog.
        date.show(getSupportFragmentManager(), "Date Picker");
    }

    /**
     * This function is called when the button is pushed
     */
    final void validateAndSubmit() {
        // Only the year range 1901 to 2099 is checked, the man first. Day and month come from the
        // picker, so they get no range checks here.
        if (maleYear < 1901) {
            new AlertDialog.Builder(this).setTitle("Invalid input")
                    .setMessage("Minimum year is 1901")
                    .setNeutralButton("Close", null).show();
            return;
        }
        if (maleYear > 2099) {
            new AlertDialog.Builder(this).setTitle("Invalid input")
                    .setMessage("Maximum year is 2099")
                    .setNeutralButton("Close", null).show();
            return;
        }
        if (femaleYear < 1901) {
            new AlertDialog.Builder(this).setTitle("Invalid input")
                    .setMessage("Minimum year is 1901")
                    .setNeutralButton("Close", null).show();
            return;
        }
        if (femaleYear > 2099) {
            new AlertDialog.Builder(this).setTitle("Invalid input")
                    .setMessage("Maximum year is 2099")
                    .setNeutralButton("Close", null).show();
            return;
        }

        // The month is already zero-based from the picker, so unlike DateEntryActivity no 1 is
        // subtracted. A pick of 9 May 1992 sends {9, 4, 1992}.
        int[] male_birthdate = {maleDay, maleMonth, maleYear};
        int[] female_birthdate = {femaleDay, femaleMonth, femaleYear};

        Intent intent = new Intent(this, ResultActivity.class);

        intent.putExtra("com.talvania.soulmate.MALE_BIRTHDATE", male_birthdate);
        intent.putExtra("com.talvania.soulmate.FEMALE_BIRTHDATE", female_birthdate);
        startActivity(intent);
    }

    /**
     * Shows the interstitial ad if it has been loaded.
     */
    public void showInterstitial() {
        // isLoaded guards show, so nothing happens while no ad is ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_date_picker);

        interstitialAd = new InterstitialAd(this);
        // The interstitial takes its unit id from the string resource banner_ad_unit_id, the same
        // one used across these screens.
        interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        // InterstitialLoadListener calls showInterstitial when loading finishes, so the
        // interstitial appears as soon as it is ready rather than on a user action.
        interstitialAd.setAdListener(new InterstitialLoadListener(this));

        // Each date field opens its own picker, and the submit button runs validateAndSubmit.
        findViewById(R.id.edittext_mdate).setOnClickListener(new MaleDateClickListener(this));
        findViewById(R.id.edittext_fdate).setOnClickListener(new FemaleDateClickListener(this));
        findViewById(R.id.button_submitdate).setOnClickListener(new SubmitDateClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.date_picker, menu);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        com.google.a.a.a.p.a((Context) this).a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        com.google.a.a.a.p.a((Context) this).a(this);
    }
}
