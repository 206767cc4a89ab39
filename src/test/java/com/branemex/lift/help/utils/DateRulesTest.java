/*
 * Pins the date formats and calendar arithmetic that task lists, the maintenance calendar, the
 * notice window and the monitor screen depend on. A local-time helper builds exact instants from
 * 1-based months. The tests then check formatted strings, round trips through the year-month key,
 * month lengths, midnight of today and the whole-day running time.
 */
package com.branemex.lift.help.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.branemex.lift.ui.lift.record.MonitorData;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date rules the task list, the maintenance calendar and the monitor screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateRulesTest {

    /**
     * Builds an instant in the default time zone. clear() drops the current time's leftover
     * fields, including milliseconds, so the result is exact. The month is 1-based and shifted to
     * Calendar's 0-based month.
     */
    private static long millis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    @Test
    public void taskScreensShowTheirFormats() {
        // 2024-03-07 09:05:30 local time, shared by every format below.
        long publish = millis(2024, 3, 7, 9, 5, 30);
        // TaskAdapter splits the publish time on its one space: times[0] date, times[1] time
        assertArrayEquals(new String[]{"03-07", "09:05"},
                DateTimeUtils.formatDate(DateTimeUtils.monthDayTimeFormat, publish).split(" "));
        assertEquals("03月07日", DateTimeUtils.formatDate(DateTimeUtils.chineseMonthDayFormat, publish));
        assertEquals("2024-03-07 09:05", DateTimeUtils.formatDate(DateTimeUtils.dateTimeMinuteFormat, publish));
        assertEquals("2024-03-07 09:05:30", DateTimeUtils.formatDate(DateTimeUtils.fullDateTimeFormat, publish));
        // "发布%s": whole days since publishing, rounded down
        long now = publish + (2 * 24 + 23) * 3600 * 1000L;
        // 2 days 23 hours is 71 hours, and it shows as "2天", so the count rounds down instead of
        // to the nearest day.
        assertEquals("2天", DateTimeUtils.formatElapsedDays(now, publish));
        // One hour after publishing is still day zero.
        assertEquals("0天", DateTimeUtils.formatElapsedDays(publish + 3600 * 1000L, publish));
    }

    @Test
    public void calendarKeysPlanDatesAndMonthsAgree() {
        // RecordCalendarView builds month keys as "%d-%s" with the month padded to two digits;
        // page titles parse back with yearMonthFormat, and CalendarUtils months are 1-based
        String key = String.format(Locale.CHINA, "%d-%s", 2024, StringPaddingUtils.padLeftWithString("3", 2, "0"));
        // "3" padded on the left with "0" to width 2 gives "03".
        assertEquals("2024-03", key);
        // A value already two wide is left unchanged.
        assertEquals("12", StringPaddingUtils.padLeftWithString("12", 2, "0"));
        // The page title parses back and formats to the same key, so the key and yearMonthFormat
        // agree.
        java.util.Date page = DateTimeUtils.parseDate(key, DateTimeUtils.yearMonthFormat);
        assertEquals(key, DateTimeUtils.formatDate(DateTimeUtils.yearMonthFormat, page));
        // CalendarUtils reports March as 3, not Calendar's 0-based 2.
        assertEquals(3, CalendarUtils.getMonth(page));
        assertEquals(2024, CalendarUtils.getYear(page));
        // The first and last days of the year check both ends of the 1-based month.
        assertEquals(1, CalendarUtils.getMonth(DateTimeUtils.parseDate("2025-01-01", "yyyy-MM-dd")));
        assertEquals(12, CalendarUtils.getMonth(DateTimeUtils.parseDate("2020-12-31", "yyyy-MM-dd")));
        // cells per month: leap February, plain February, December
        assertEquals(29, CalendarUtils.getDaysInMonth(2024, 2));
        assertEquals(28, CalendarUtils.getDaysInMonth(2023, 2));
        assertEquals(31, CalendarUtils.getDaysInMonth(2024, 12));
        // a plan's cell is offset + day - 1
        assertEquals(7, DateTimeUtils.getDayOfMonth("2024-03-07", DateTimeUtils.dateFormat));
        assertEquals(31, DateTimeUtils.getDayOfMonth("2024-03-31", DateTimeUtils.dateFormat));
        // Text that does not fit the pattern yields null instead of throwing.
        assertNull(DateTimeUtils.parseDate("March", DateTimeUtils.yearMonthFormat));
    }

    @Test
    public void noticeWindowStartsAtMidnight() {
        long start = DateTimeUtils.getTodayStartMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        // All four fields are non-negative, so a zero sum means each one is zero.
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE)
                + calendar.get(Calendar.SECOND) + calendar.get(Calendar.MILLISECOND));
        // The start must fall on today's date, not the previous or next day.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), calendar.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void runningTimeShowsWholeDays() {
        MonitorData data = new MonitorData();
        // An unset running time shows "0s".
        assertEquals("0s", data.getRunningTime());
        // Read as seconds, 259199 is one second short of three days (259200). It showing "2天"
        // means whole days are rounded down.
        data.setRunningTime("259199");
        assertEquals("2天", data.getRunningTime());
    }
}
