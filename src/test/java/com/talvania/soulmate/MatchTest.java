/*
 * Tests of the birth-date flow: entry by date picker or typed fields, the hand-off to
 * ResultActivity, the weton result and the calculator's arithmetic. Dates travel between
 * activities as int arrays {day, month from 0, year} under the MALE and FEMALE keys, while the
 * screens show months from 1. Dialogs are taken from Robolectric's latest-dialog record, so the
 * helpers idle the main looper after each click before anything is read.
 */
package com.talvania.soulmate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    private static final String MALE = "com.talvania.soulmate.MALE_BIRTHDATE";
    private static final String FEMALE = "com.talvania.soulmate.FEMALE_BIRTHDATE";

    /**
     * Clicking the field opens a DatePickerDialog; the cast fails if the latest dialog is anything
     * else.
     */
    private static DatePickerDialog openPicker(DatePickerActivity activity, int field) {
        activity.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The month is counted from 0, as updateDate takes it, so 7 means August.
     */
    private static void pickDate(DatePickerActivity activity, int field, int year, int month, int day) {
        DatePickerDialog dialog = openPicker(activity, field);
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void datePickerSubmitsBothDates() {
        DatePickerActivity activity = Robolectric.buildActivity(DatePickerActivity.class).setup().get();
        DatePicker first = openPicker(activity, R.id.edittext_mdate).getDatePicker();
        // A fresh picker starts at 1 January 1990, month 0.
        assertArrayEquals(new int[] {1990, 0, 1}, new int[] {first.getYear(), first.getMonth(), first.getDayOfMonth()});
        pickDate(activity, R.id.edittext_mdate, 1945, 7, 17);
        // The field shows the month plus one: picked month 7 appears as 8.
        assertEquals("17-8-1945", text(activity, R.id.edittext_mdate));
        pickDate(activity, R.id.edittext_fdate, 1901, 5, 6);
        assertEquals("6-6-1901", text(activity, R.id.edittext_fdate));

        // Reopening the picker starts from the date picked before, not from 1990.
        assertEquals(1945, openPicker(activity, R.id.edittext_mdate).getDatePicker().getYear());

        activity.findViewById(R.id.button_submitdate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        // The extras keep months from 0 in {day, month, year} order, unlike the picker's {year,
        // month, day}.
        assertArrayEquals(new int[] {17, 7, 1945}, intent.getIntArrayExtra(MALE));
        assertArrayEquals(new int[] {6, 5, 1901}, intent.getIntArrayExtra(FEMALE));

        // 1900 is one below the allowed minimum, so submitting shows an alert instead of starting
        // the result screen.
        pickDate(activity, R.id.edittext_fdate, 1900, 5, 6);
        activity.findViewById(R.id.button_submitdate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Minimum year is 1901", shadowOf(dialog).getMessage().toString());
        // The earlier getNextStartedActivity already emptied the queue, so null proves the
        // rejected submit started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void typedEntryCountsMonthsFromOne() {
        DateEntryActivity activity = Robolectric.buildActivity(DateEntryActivity.class).setup().get();
        int[] fields = {R.id.editMdate, R.id.editMmonth, R.id.editMyear, R.id.editFdate, R.id.editFmonth, R.id.editFyear};
        // Typed months count from 1, so "8" must arrive in the extras as 7.
        String[] values = {"17", "8", "1945", "6", "6", "1901"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(R.id.button01).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new int[] {17, 7, 1945}, intent.getIntArrayExtra(MALE));
        assertArrayEquals(new int[] {6, 5, 1901}, intent.getIntArrayExtra(FEMALE));

        // An out-of-range month and an empty field both fail validation, with the same message.
        for (String month : new String[] {"13", ""}) {
            ((EditText) activity.findViewById(R.id.editFmonth)).setText(month);
            activity.findViewById(R.id.button01).performClick();
            assertEquals("Invalid date. Please check again.",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void resultShowsWetonAndMatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra(MALE, new int[] {17, 7, 1945}).putExtra(FEMALE, new int[] {6, 5, 1901});
        // 17 August 1945 is -8903 days from 1970: (-8903 + 4) floorMod 7 = 5 Jumat and (-8903 + 3)
        // floorMod 5 = 0 Legi, neptu 6 + 5 = 11. 6 June 1901 is Kamis Pon, neptu 8 + 7 = 15.
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("Hari lahir pria: Jumat Legi, 17-8-1945", text(activity, R.id.textMDate));
        assertEquals("Hari lahir wanita: Kamis Pon, 6-6-1901", text(activity, R.id.textFDate));
        // (11 + 15) % 8 = 2, the result id that this test pairs with drawable h2 and the text
        // below.
        assertEquals(R.drawable.h2,
                shadowOf(((ImageView) activity.findViewById(R.id.imgResult)).getDrawable()).getCreatedFromResId());
        assertEquals("Ratu: kalian pasangan yang serasi, dihormati dan disegani.", text(activity, R.id.textResult).trim());

        // the interstitial is shown, and so used up, once it has loaded
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the load that InterstitialAd posted, which sets loaded and calls the
        // listener; only show() clears it again, so false proves the ad was shown.
        assertFalse(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitialAd")).isLoaded());

        // The Up item leads back to MainActivity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calculatorRules() {
        BirthdateCalculator calculator = new BirthdateCalculator();
        // 1-1-2000 is 10957 days from 1970: 10961 floorMod 7 = 6 Sabtu and 10960 floorMod 5 = 0
        // Legi.
        int[] saturday = {1, 0, 2000};
        // Before 1970 the day count is negative, -7305 here, and floorMod keeps both indices in
        // range: -7301 gives 0 Minggu and -7302 gives 3 Wage.
        int[] sunday1950 = {1, 0, 1950};
        // 15 days after 1-1-2000; 15 is a multiple of 5, so the pasaran stays Legi, while 15 % 7 =
        // 1 moves Sabtu on to Minggu.
        int[] sunday = {16, 0, 2000};
        assertEquals("Sabtu Legi, 1-1-2000", calculator.formatDate(saturday));
        assertEquals("Minggu Wage, 1-1-1950", calculator.formatDate(sunday1950));
        assertEquals("Minggu Legi, 16-1-2000", calculator.formatDate(sunday));
        // 9 + 5 with 5 + 4: 23 % 8
        assertEquals(7, calculator.computeResultId(saturday, sunday1950));
        // 9 + 5 with 5 + 5: 24 % 8
        assertEquals(0, calculator.computeResultId(saturday, sunday));
    }
}
