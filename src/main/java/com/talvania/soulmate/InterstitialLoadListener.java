/*
 * When the interstitial ad finishes loading, tells DatePickerActivity to show it right away.
 */
package com.talvania.soulmate;

import com.google.android.gms.ads.AdListener;

class InterstitialLoadListener extends AdListener {
    final DatePickerActivity activity;

    InterstitialLoadListener(DatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}
