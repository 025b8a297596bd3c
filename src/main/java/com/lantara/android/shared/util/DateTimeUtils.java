/*
 * Formats dates, times and elapsed durations for display, expands two-digit years, and shifts a
 * date by the device's timezone offset. Each method is independent and keeps no state. The display
 * formatters follow the device locale and settings through Android's formatting classes.
 */
package com.lantara.android.shared.util;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.lantara.android.shared.R;
import com.stripe.android.time.Clock;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {
    /**
     * Convert a single date to current timezone
     *
     * @param date date to shift
     * @return date shifted by the current timezone offset
     */
    public static Date convertDate(Date date) {
        // The offset is taken for the current moment, not for the given date's own instant. If the
        // two fall on different sides of a daylight-saving change, the offsets can differ.
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
    }

    public static int normalizeYear(int year){
        // Only years 0 to 99 are expanded; any other value is returned unchanged. The century
        // prefix is the current year without its last two digits, so a year of 7 becomes that
        // prefix followed by "07".
        if(year<100 && year>=0){
            Calendar c=Clock.getCalendarInstance();
            String currentYear=String.valueOf(c.get(Calendar.YEAR));
            String century=currentYear.substring(0,currentYear.length()-2);
            year=Integer.parseInt(String.format(Locale.US,"%s%02d",century,year));
        }
        return year;
    }

    public static String calculateTime(Context context, long startTime, long endTime) {
        long diff = endTime - startTime;
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        // The whole hours are removed from the total minutes, so 5,400,000 ms gives 1 hour and 90
        // - 60 = 30 minutes. Seconds are dropped by truncation.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(hours);
        String minuteText = context.getResources().getQuantityString(R.plurals.minutes_abbrv, (int)minutes , (int)minutes);
        // The hours text is added only when there is at least one full hour. Below an hour, only
        // the minute text is returned.
        return (hours > 0) ? context.getResources().getQuantityString(R.plurals.hours_abbrv, (int)hours , (int)hours) + " " + minuteText : minuteText;
    }

    public static String formatDate(Context context, Date date) {
        // Shows an abbreviated weekday with a numeric date and no year.
        int flags = DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_YEAR;
        return DateUtils.formatDateTime(context, date.getTime(), flags);
    }

    public static String formatShortDate(Context context, Date date) {
        // Shows the date with an abbreviated month and no year.
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateTime(context, date.getTime(), flags);
    }

    public static String formatTime(Context context, Date date) {
        // The time format follows the device's 12- or 24-hour setting.
        return DateFormat.getTimeFormat(context).format(date);
    }

}
