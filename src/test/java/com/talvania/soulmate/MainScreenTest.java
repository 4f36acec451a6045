/*
 * Robolectric tests of the app's entry screens: the splash hand-off and its timing, the app list,
 * the OK and Rate buttons, and the Back key. Each test builds its activity with setup(), acts on
 * its views, then reads started intents from the activity's shadow. getNextStartedActivity takes
 * an intent off the queue, so each call sees a later start. Main-looper time moves only when a
 * test idles it, so posted work such as the splash timer runs only then.
 */
package com.talvania.soulmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Clicks the first view in the window whose text matches; findViewsWithText matches by
     * containment, ignoring case, and get(0) throws if nothing matches.
     */
    static void clickText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    @Test
    public void startGoesFromSplashToMainScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Just short of the splash delay: 2900 ms of main-looper time must not yet start anything,
        // and peek leaves the queue unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The further 100 ms reaches 3000 ms, so together the two checks pin the delay between
        // 2900 and 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the main screen from the very intent the splash sent, as the system would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(2, ((ListView) main.findViewById(R.id.listview2)).getCount());
    }

    @Test
    public void listShowsAppsAndOpensFreeAppsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview2);
        // Builds row 1 straight from the adapter, so its views can be read without waiting for
        // layout.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Memory Fruit", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Aplikasi asah otak untuk menajamkan ingatan.",
                ((TextView) row.findViewById(R.id.description)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());
        // the empty banner below leaves the list its room on the screen
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        // Position and id 1 both point at the second row, the free apps entry.
        list.performItemClick(row, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://apps.example/soulmate/freeapps.html", intent.getStringArrayExtra("URL")[0]);
        // The default of true makes this fail unless the extra is present and set to false.
        assertFalse(intent.getBooleanExtra("SHOWNAVIGATION", true));
    }

    @Test
    public void okOpensDatePicker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(activity, "OK");
        assertEquals(DatePickerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensStorePageOrCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(activity, "Rate");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate and Feedback", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the button click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.talvania.soulmate", intent.getDataString());

        clickText(activity, "Rate");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The store intent was already taken off the queue above, so null here means the negative
        // button started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backGoesToHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onKeyDown is called directly, with no dispatch through the window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Back asks for the home screen rather than just finishing the activity.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }
}
