package com.talvania.soulmate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

/**
 * This class handles the splash screen activity. Activity displayed when the user first gets into the app.
 *
 */
public class SplashScreenActivity extends Activity {
	// Splash screen timer
	private static int splashDuration = 3000;
	

	/**
	 * Shows the splash layout for splashDuration milliseconds (3000, so three seconds), then runs
	 * SplashTimeoutRunnable on the main thread.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { // i.e this instance of app was brought to front ?
    		// Finishing here also skips scheduling the timer, so the splash does not run twice.
    		finish();
    		return;
        }
	   
        setContentView(R.layout.activity_splash_screen);
                
        // run the splash timer task once the splash duration is over
        new Handler().postDelayed(new SplashTimeoutRunnable(this), splashDuration);
 
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.splash_screen, menu);
        return true;
    }
}
