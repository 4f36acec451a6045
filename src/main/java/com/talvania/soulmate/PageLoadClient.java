package com.talvania.soulmate;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web screen's client; it reacts only to a page finishing.
 */
class PageLoadClient extends WebViewClient {
    final WebActivity activity;
    PageLoadClient(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        // the page is in: take the "Loading" dialog down
        activity.progDialog.dismiss();
    }
}
