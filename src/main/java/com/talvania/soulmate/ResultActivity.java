/*
 * Shows the compatibility result for two birth dates received as int array extras from either date
 * screen. onCreate starts the ads and formats both dates with BirthdateCalculator for the two
 * labels. It then asks BirthdateCalculator for a result number and uses that number to choose a
 * drawable and a raw text resource, both named h followed by the number. readRawText loads that
 * text as a string. The interstitial is shown as soon as it loads, and the Up button returns to
 * the parent screen.
 */
package com.talvania.soulmate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A class handling the result of compatibility
 * 
 */
public class ResultActivity extends Activity {

    /**
     * Looks up a raw resource by name at run time and reads it into a string using the platform
     * default charset. On an IOException it shows an alert and returns null. For a name with no
     * matching resource, getIdentifier returns 0 and openRawResource throws a runtime exception
     * that this method does not catch.
     */
    private String readRawText(String filename) {
        String filecontents = null;
        System.out.println("filename: " + filename);
        try {
            Resources res = getResources();

            int rID = res.getIdentifier("com.talvania.soulmate:raw/" + filename,
                    null, null);
            System.out.println("rID: " + rID);
            InputStream inputStream = res.openRawResource(rID);

            // The buffer is sized from available() and filled by a single read call.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            bo.write(b);
            bo.close();

            inputStream.close();
            filecontents = bo.toString();

        } catch (IOException e) {
            new AlertDialog.Builder(this).setTitle("Error")
                    .setMessage(e.getMessage())
                    .setNeutralButton("Close", null).show();
        }
        return filecontents;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void enableHomeUp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Created in onCreate, and showInterstitial relies on that having happened first.
     */
    private InterstitialAd interstitialAd;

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
        setContentView(R.layout.activity_result);

        enableHomeUp();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ResultAdListener(this));

        Intent intent = getIntent();
        // Each array is {day, zero-based month, year}, as packed by DateEntryActivity or
        // DatePickerActivity, and these keys must match theirs.
        int[] male_birthdate = intent
                .getIntArrayExtra("com.talvania.soulmate.MALE_BIRTHDATE");
        int[] female_birthdate = intent
                .getIntArrayExtra("com.talvania.soulmate.FEMALE_BIRTHDATE");

        String mdate = new BirthdateCalculator().formatDate(male_birthdate);
        TextView text1 = (TextView) findViewById(R.id.textMDate);
        text1.setText("Hari lahir pria: " + mdate);

        String fdate = new BirthdateCalculator().formatDate(female_birthdate);
        TextView text2 = (TextView) findViewById(R.id.textFDate);
        text2.setText("Hari lahir wanita: " + fdate);

        // The same number selects both the image and the text, so drawable hN and raw hN must
        // exist together. For a result of 7, the screen loads drawable h7 and raw h7.
        int result_id = new BirthdateCalculator().computeResultId(male_birthdate,
                female_birthdate);
        System.out.println("resultid = " + result_id);
        ImageView image3 = (ImageView) findViewById(R.id.imgResult);
        int iconId = getResources().getIdentifier(
                "com.talvania.soulmate:drawable/" + "h" + result_id, null, null);
        image3.setImageResource(iconId);

        // The broad catch also covers the runtime exception readRawText lets through for a missing
        // raw resource. The error is only printed, and the result text stays as laid out.
        try {
            String description = readRawText("h" + result_id);
            TextView text = (TextView) findViewById(R.id.textResult);
            text.setText(description);
        } catch (Exception e) {
            System.out.println(e);
        }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.result, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// navigateUpFromSameTask goes to the parent activity declared for this one and
			// finishes this one.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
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
