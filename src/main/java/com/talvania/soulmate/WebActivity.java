/*
 * Shows a list of web pages one at a time in a WebView, with optional first, previous, next and
 * last buttons, a banner ad and an interstitial ad. onCreate reads the page list, the starting
 * index and the navigation flag from the intent, then loads the starting page. Each navigation
 * method moves currentPage and calls loadPage, which points the WebView at urls[currentPage] and
 * updates the page label. MainActivity opens it with a one-page list and navigation hidden.
 */
package com.talvania.soulmate;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * This class handles the web activity. This displays a link page to the user.
 * 
 */
public class WebActivity extends Activity {
	private WebView webView;
	/**
	 * Index into urls of the page currently on screen.
	 */
	private int currentPage = 0;
	private int pageCount;
	private String[] urls;
	private String currentUrl = null;
	/**
	 * Holds the progress dialog from the latest loadPage call, which onCreateDialog hands out for
	 * id 1.
	 */
	ProgressDialog progDialog;
	/**
	 * customView and customViewCallback are not assigned in this class, while mainLayout and
	 * customViewContainer are bound in onCreate.
	 */
	View customView;
	RelativeLayout mainLayout;
	FrameLayout customViewContainer;
	WebChromeClient.CustomViewCallback customViewCallback;

	private boolean showNavigation;

	private FullscreenChromeClient chromeClient = null;

	private InterstitialAd interstitialAd;

	/**
	 * Load page method
	 * 
	 * @param pageno
	 */
	private void loadPage(int pageno) {
		// Each call fetches the WebView again and reinstalls its clients and settings, so every
		// load, the first included, uses the same configuration and shows a fresh progress dialog.
		webView = (WebView) findViewById(R.id.mybrowser);

		progDialog = ProgressDialog.show(this, "", "Loading");

		webView.setWebViewClient(new PageLoadClient(this));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		// Set WebView to call custom view
		webView.setWebChromeClient(new FullscreenChromeClient(this));

		// Make the call to fetch the page
		currentUrl = urls[pageno];
		webView.loadUrl(currentUrl);

		// Disable zoom controls
		webView.getSettings().setBuiltInZoomControls(false);

		// The label is one-based: index 2 of a three-page list shows 3 OF 3.
		TextView textPageNumber = (TextView) findViewById(R.id.text_page_number);
		textPageNumber
				.setText(String.valueOf(pageno + 1) + " OF " + pageCount);
	}

	/**
	 * This method displays the previous page.
	 */
	final void showPreviousPage() {
		// At the first page nothing happens, so the index does not go below 0 here.
		if (currentPage > 0) {
			currentPage--;
			loadPage(currentPage);
		}
	}

	/**
	 * This methods displays the next page
	 */
	final void showNextPage() {
		// At the last page nothing happens; with 3 pages, index 2 stays where it is.
		if (currentPage < pageCount - 1) {
			currentPage++;
			loadPage(currentPage);
		}
	}

	/**
	 * This function displays the first page.
	 */
	final void showFirstPage() {
		currentPage = 0;
		loadPage(currentPage);
	}

	/**
	 * This function displays the last page
	 */
	final void showLastPage() {
		// With 3 pages this loads index 2.
		currentPage = pageCount - 1;
		loadPage(currentPage);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.out.println("mCustomeViewContainer NULL-+++======");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only configuration changes the activity declares it handles arrive here. This passes
		// them to the default handling without reloading the page.
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Shows the interstitial ad if it has been loaded.
	 */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		customViewContainer = (FrameLayout) findViewById(R.id.customViewContainer);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new WebAdListener(this));

		Intent intent = getIntent();
		// CHOICE defaults to 0, so a caller that sends none starts on the first page. URL must be
		// a string array, and its length sets pageCount.
		currentPage = intent.getIntExtra("CHOICE", 0);
		urls = intent.getStringArrayExtra("URL");
		showNavigation = intent.getBooleanExtra("SHOWNAVIGATION", false);

		pageCount = urls.length;

		LinearLayout layoutNavigationBar = (LinearLayout) findViewById(R.id.layout_navigation_bar);
		// The navigation bar is hidden unless SHOWNAVIGATION is true, which is also its default
		// when absent.
		if (!showNavigation)
			layoutNavigationBar.setVisibility(View.GONE);

		// loadPage assigns the webView field, which onDestroy uses later.
		loadPage(currentPage);

		findViewById(R.id.button_first_feed).setOnClickListener(
				new FirstPageClickListener(this));

		findViewById(R.id.button_prev_feed).setOnClickListener(
				new PreviousPageClickListener(this));
		findViewById(R.id.button_next_feed).setOnClickListener(
				new NextPageClickListener(this));
		findViewById(R.id.button_last_feed).setOnClickListener(
				new LastPageClickListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// Id 1 sets up the current progress dialog as indeterminate and cancelable, and any other
		// id gets no dialog.
		case 1:
			progDialog.setMessage("Loading");
			progDialog.setIndeterminate(true);
			progDialog.setCancelable(true);
			return progDialog;
		default:
			return null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.web, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Loading a blank page replaces whatever page was showing when the activity ends.
		webView.loadUrl("about:blank");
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
