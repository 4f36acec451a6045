/*
 * Shows a page's full-screen view, such as a video, by hiding mainLayout and putting the view into
 * customViewContainer. The view and its callback are kept on WebActivity's fields until the page
 * hides them again, so a show must come before its matching hide.
 */
package com.talvania.soulmate;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen view, such as a video, in place of the page.
 */
class FullscreenChromeClient extends WebChromeClient {
    final WebActivity activity;
    FullscreenChromeClient(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // one full-screen view at a time
        if (activity.customView != null) {
            // Refuses the newcomer by reporting it hidden at once; the view already shown and its
            // stored callback stay as they are.
            callback.onCustomViewHidden();
            return;
        }
        activity.mainLayout.setVisibility(View.GONE);
        activity.customViewContainer.setVisibility(View.VISIBLE);
        activity.customViewContainer.addView(view);
        activity.customView = view;
        activity.customViewCallback = callback;
    }
    @Override
    public void onHideCustomView() {
        activity.customViewContainer.removeView(activity.customView);
        activity.customViewContainer.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.VISIBLE);
        activity.customView = null;
        activity.customViewCallback.onCustomViewHidden();
    }
}
