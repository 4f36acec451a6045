/*
 * Ad listener that asks ResultActivity to show its interstitial as soon as the ad has loaded.
 */
package com.talvania.soulmate;

import com.google.android.gms.ads.AdListener;

class ResultAdListener extends AdListener {
    final ResultActivity activity;

    ResultAdListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}
