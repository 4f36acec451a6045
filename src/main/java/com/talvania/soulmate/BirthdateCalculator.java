package com.talvania.soulmate;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Reckons the Javanese weton of a birth date, its weekday and its day of the
 * 5-day pasaran cycle, and the match of two birth dates. A birth date is
 * {day, month counted from 0, year}.
 */
class BirthdateCalculator {

    private static final String[] WEEKDAYS =
            {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
    /**
     * Neptu of each weekday, in the order of WEEKDAYS, Minggu first.
     */
    private static final int[] WEEKDAY_NEPTU = {5, 4, 3, 7, 8, 6, 9};
    private static final String[] PASARAN = {"Legi", "Pahing", "Pon", "Wage", "Kliwon"};
    /**
     * Neptu of each pasaran, in the order of PASARAN.
     */
    private static final int[] PASARAN_NEPTU = {5, 9, 7, 4, 8};
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Returns the date's weekday (0 Minggu to 6 Sabtu) and pasaran (0 Legi to 4 Kliwon).
     */
    private static int[] weton(int[] date) {
        // UTC with clear() gives midnight and no zone offset, so the millis are a whole number of
        // days.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(date[2], date[1], date[0]);
        // Because the millis are a whole number of days, the division is exact before 1970 too,
        // and floorMod keeps negative days in range. For example, 1 January 1950 is day -7305:
        // Minggu Wage.
        long days = calendar.getTimeInMillis() / DAY_MILLIS;
        // 1 January 1970, day 0, was Kamis Wage
        return new int[] {(int) Math.floorMod(days + 4, 7L), (int) Math.floorMod(days + 3, 5L)};
    }

    private static int neptu(int[] date) {
        int[] weton = weton(date);
        return WEEKDAY_NEPTU[weton[0]] + PASARAN_NEPTU[weton[1]];
    }

    /**
     * Formats a birth date as "weekday pasaran, d-m-yyyy", the month shown from 1.
     */
    public String formatDate(int[] date) {
        int[] weton = weton(date);
        return WEEKDAYS[weton[0]] + " " + PASARAN[weton[1]] + ", "
                + date[0] + "-" + (date[1] + 1) + "-" + date[2];
    }

    /**
     * Returns the result of the match, 0 to 7: the two neptu added, modulo 8.
     */
    public int computeResultId(int[] male, int[] female) {
        // Each neptu is 7 to 18, so the sum is 14 to 36, and modulo 8 gives 0 to 7.
        return (neptu(male) + neptu(female)) % 8;
    }
}
