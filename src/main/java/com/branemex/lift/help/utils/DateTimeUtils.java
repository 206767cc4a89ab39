package com.branemex.lift.help.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。Timestamps are milliseconds since the epoch, shown in the device time zone.
 */
public class DateTimeUtils {
    // "2024-03-07": task dates, plan dates of the maintenance calendar
    public static final String dateFormat = "yyyy-MM-dd";
    // "2024-03": month keys and page titles of the maintenance calendar
    public static final String yearMonthFormat = "yyyy-MM";
    // "09:05 2024-03-07": steps of repair records (time first, as the name says)
    public static final String timeDateFormat = "HH:mm yyyy-MM-dd";
    // "2024-03-07 09:05": task progress, report and finish times
    public static final String dateTimeMinuteFormat = "yyyy-MM-dd HH:mm";
    // "2024-03-07 09:05:30": device fault records
    public static final String fullDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    // "03-07": deadline of maintenance and inspection tasks
    public static final String monthDayFormat = "MM-dd";
    // "03-07 09:05": a date and a time split by one space (TaskAdapter splits on it)
    public static final String monthDayTimeFormat = "MM-dd HH:mm";
    // "03月07日": today's date over the task list
    public static final String chineseMonthDayFormat = "MM月dd日";

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatDate(String format, Date date) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String formatDate(String format, long millis) {
        return formatDate(format, new Date(millis));
    }

    /**
     * Returns null when the text does not match the format.
     */
    public static Date parseDate(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from sinceMillis to nowMillis, e.g. "3天".
     */
    public static String formatElapsedDays(long nowMillis, long sinceMillis) {
        return formatElapsedDays((nowMillis - sinceMillis) / 1000, "天");
    }

    /**
     * Whole days of a duration in seconds followed by the unit: 90000 and "天" give "1天".
     */
    public static String formatElapsedDays(long seconds, String dayUnit) {
        return seconds / (24 * 60 * 60) + dayUnit;
    }

    public static String getChineseWeekday() {
        return WEEKDAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 今天零点的时间戳
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Day of month (1-31) of a date text in the given format.
     */
    public static int getDayOfMonth(String date, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date, format));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
