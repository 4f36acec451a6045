/*
 * Tests of WebActivity paging through a list of URLs, its loading dialog, its full-screen views
 * and its Up navigation. start() passes the URL array, a starting index CHOICE counted from 0, and
 * whether the navigation bar shows. assertPage reads the page counter, which counts from 1,
 * together with the last URL the WebView was asked to load, so each check covers both the label
 * and the page.
 */
package com.talvania.soulmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String[] URLS = {"http://a.example/1", "http://a.example/2", "http://a.example/3"};

    /**
     * CHOICE 1 starts on the second URL, shown as "2 OF 3".
     */
    private static WebActivity start(boolean showNavigation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("URL", URLS).putExtra("CHOICE", 1).putExtra("SHOWNAVIGATION", showNavigation);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static void assertPage(WebActivity activity, String number, String url) {
        assertEquals(number, ((TextView) activity.findViewById(R.id.text_page_number)).getText().toString());
        // Reads the URL last passed to the WebView's loadUrl, as recorded by its shadow.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.mybrowser)).getLastLoadedUrl());
    }

    @Test
    public void buttonsPageThroughTheUrls() {
        WebActivity activity = start(true);
        assertPage(activity, "2 OF 3", URLS[1]);
        activity.findViewById(R.id.button_next_feed).performClick();
        assertPage(activity, "3 OF 3", URLS[2]);
        // Next on the last page keeps "3 OF 3", and Previous on the first keeps "1 OF 3": paging
        // stops at both ends instead of wrapping around.
        activity.findViewById(R.id.button_next_feed).performClick();
        assertPage(activity, "3 OF 3", URLS[2]);
        activity.findViewById(R.id.button_first_feed).performClick();
        assertPage(activity, "1 OF 3", URLS[0]);
        activity.findViewById(R.id.button_prev_feed).performClick();
        assertPage(activity, "1 OF 3", URLS[0]);
        activity.findViewById(R.id.button_last_feed).performClick();
        assertPage(activity, "3 OF 3", URLS[2]);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_navigation_bar).getVisibility());

        // the interstitial is shown, and so used up, once it has loaded
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the posted load; only show() clears loaded, so false proves the ad was
        // shown.
        assertFalse(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitialAd")).isLoaded());

        // With SHOWNAVIGATION false the bar is GONE, not just invisible.
        assertEquals(View.GONE, start(false).findViewById(R.id.layout_navigation_bar).getVisibility());
    }

    @Test
    public void loadedPageTakesLoadingDialogDown() {
        WebActivity activity = start(false);
        WebView webView = (WebView) activity.findViewById(R.id.mybrowser);
        // setup() leaves the loading dialog up, because no page has finished loading yet.
        assertTrue(activity.progDialog.isShowing());
        // Calls the WebViewClient the activity installed, as the WebView would when a page
        // finishes.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URLS[1]);
        assertFalse(activity.progDialog.isShowing());
    }

    @Test
    public void fullScreenViewShowsInPlaceOfPage() {
        WebActivity activity = start(false);
        WebChromeClient chrome = shadowOf((WebView) activity.findViewById(R.id.mybrowser)).getWebChromeClient();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.customViewContainer);
        View page = activity.findViewById(R.id.mainLayout);
        // hidden[0] and hidden[1] count the calls to the first and the second view's callback.
        final int[] hidden = new int[2];
        View video = new View(activity);
        chrome.onShowCustomView(video, new WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                hidden[0]++;
            }
        });
        assertSame(video, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        // a second one while the first is up is refused
        chrome.onShowCustomView(new View(activity), new WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                hidden[1]++;
            }
        });
        // The second view is refused at once: its callback ran once and the container still holds
        // only the first view.
        assertEquals(1, hidden[1]);
        assertEquals(1, container.getChildCount());

        chrome.onHideCustomView();
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, page.getVisibility());
        // Hiding calls back the first view's stored callback, exactly once.
        assertEquals(1, hidden[0]);
    }

    @Test
    public void upReturnsToMainScreen() {
        WebActivity activity = start(false);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
