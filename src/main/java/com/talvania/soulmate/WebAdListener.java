/*
 * Ad listener that asks WebActivity to show its interstitial as soon as the ad has loaded.
 */
package com.talvania.soulmate;

import com.google.android.gms.ads.AdListener;

class WebAdListener extends AdListener {
    final WebActivity activity;

    WebAdListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}
