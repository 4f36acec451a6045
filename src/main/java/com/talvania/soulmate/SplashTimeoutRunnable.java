package com.talvania.soulmate;

import android.content.Intent;

class SplashTimeoutRunnable implements Runnable {
    final SplashScreenActivity activity;
    SplashTimeoutRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // the splash is over: start the main screen and close the splash
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish() drops the splash from the back stack, so Back never returns to it.
        activity.finish();
    }
}
