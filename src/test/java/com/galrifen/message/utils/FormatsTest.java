/*
 * Checks the text shown for file sizes, file dates and date section titles, as built by FileUtils
 * and DateUtil, using fixed instants made by at() together with the current time.
 */
package com.galrifen.message.utils;

import static org.junit.Assert.assertEquals;

import app.media.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FormatsTest {
    /**
     * Uses the default time zone. clear() first zeroes the seconds and milliseconds, so the result
     * is the exact minute. The month is zero-based, as in the Calendar constants.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void sizesSwitchUnitAtHalfOfTheNext() {
        assertEquals("511 Bytes", FileUtils.formatSize(511));
        // 600 / 1024 is about 0.586, which is shown rounded to two places.
        assertEquals("0.59 Kb", FileUtils.formatSize(600));
        assertEquals("0.50 MB", FileUtils.formatSize(512 * 1024));
        assertEquals("2.00 GB", FileUtils.formatSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void fileDatesUseTwelveHourClock() {
        assertEquals("05/03/2023 02:07 PM", FileUtils.formatDate(at(2023, Calendar.MARCH, 5, 14, 7)));
    }

    @Test
    public void sectionTitlesAreTodayOrDayMonthYear() {
        assertEquals("Today", DateUtil.formatDate(String.valueOf(System.currentTimeMillis())));
        assertEquals("05 March 2023", DateUtil.formatDate(String.valueOf(at(2023, Calendar.MARCH, 5, 14, 7))));
        assertEquals("31 Dec 2022", DateUtil.formatDate(String.valueOf(at(2022, Calendar.DECEMBER, 31, 23, 59))));
    }
}
