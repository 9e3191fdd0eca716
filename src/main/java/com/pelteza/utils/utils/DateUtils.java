/*
 * Treats "yyyy-MM-dd HH:mm:ss" strings as GMT, and localizeServerTime rewrites them in the device
 * time zone. The other public helpers parse that shifted string again in the default zone to build
 * relative text, fixed display formats, Date values or Calendar values. The parsing getters return
 * null for empty input, and most also return null for unparsable text after logging the exception.
 * getCalenderFormat instead keeps the current time when parsing fails.
 */
package com.pelteza.utils.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Shifts the time to the device zone first, then measures it against now with one-second
     * resolution. A server time one hour before now gives a one-hour relative phrase.
     */
    public static String getRelativeTime(Context context, String server_date_time) {
        String time = null;

        if (!ValidationUtils.isNull(server_date_time)) {
            DateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateTime = localizeServerTime(server_date_time);
            Date date1 = null;
            try {
                date1 = f1.parse(currentDateTime);
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.log("Exception in getRelativeDateTimeString is " + e.toString());
            }

            // If parsing failed date1 is still null and time stays null.
            if (date1 != null)
                time = android.text.format.DateUtils.getRelativeTimeSpanString(date1.getTime(), System.currentTimeMillis(), android.text.format.DateUtils.SECOND_IN_MILLIS).toString();
        }
        return time;
    }

    /**
     * Parsing in GMT and formatting in the default zone moves the clock: 10:00:00 becomes 12:00:00
     * on a device at GMT+2. Text that does not parse is returned unchanged, so callers still try
     * their own parse on it.
     */
    public static String localizeServerTime(String date_time_with_UTC_0) {

        String formatted_date_with_device_time_zone = date_time_with_UTC_0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date GMT_date = formatter.parse(date_time_with_UTC_0);

            SimpleDateFormat formatter2 = new SimpleDateFormat
                    ("yyyy-MM-dd HH:mm:ss");
            formatted_date_with_device_time_zone = formatter2.format(GMT_date);

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.log("Exception in getDateFormat is " + e.toString());
        }
        return formatted_date_with_device_time_zone;
    }

    /**
     * Converts the "EEE dd MMM yyyy" display form, which is what getDayDate produces, back to
     * "yyyy-MM-dd", with no time-zone shift. It returns null for empty or unparsable input.
     */
    public static String getSimpleDateFormat(String date) {

        if (!ValidationUtils.isNull(date)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            DateFormat df = new SimpleDateFormat("EEE dd MMM yyyy");
            try {
                MessageUtils.log("getSimpleDateFormat " + formatter.format(df.parse(date).getTime()));
                return formatter.format(df.parse(date).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Formats the calendar's instant in UTC, the opposite direction to localizeServerTime, using
     * the same pattern the other helpers parse.
     */
    public static String convertToUTC(Calendar local) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        return formatter.format(local.getTime());

    }

    public static String get24Time(String date) {
        return get(date, "yyyy-MM-dd HH:mm:ss", "HH:mm");
    }

    public static String getTime(String date) {
        return get(date, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
    }

    public static String getDateTime(String date) {
        return get(date, "yyyy-MM-dd HH:mm:ss", "EEE dd MMM, hh:mm a");
    }

    public static String getDayDate(String date) {
        return get(date, "yyyy-MM-dd HH:mm:ss", "EEE dd MMM yyyy");
    }

    public static String getDate(String date) {
        return get(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
    }

    /**
     * The "HH:mm" input does not match localizeServerTime's full pattern, so it passes through
     * unshifted; for example, "14:30" becomes "02:30 PM".
     */
    public static String getTimeFrom24(String time) {
        return get(time, "HH:mm", "hh:mm a");
    }

    /**
     * Follows the same shift-then-parse path as getRelativeTime but returns the Date. It returns
     * null for empty or unparsable input.
     */
    public static Date getDateFormat(String date) {
        Date date1 = null;
        if (!ValidationUtils.isNull(date)) {
            DateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateTime = localizeServerTime(date);
            try {
                date1 = f1.parse(currentDateTime);
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.log("Exception in getDateFormat is " + e.toString());
            }
        }
        return date1;
    }

    public static String get(String date, String currentFormat, String requiredFormat) {
        return get(date, currentFormat, requiredFormat, true);
    }

    public static Calendar getCalenderFormat(String date) {
        return getCalenderFormat(date, true);
    }

    /**
     * With convert set, the string is first shifted from GMT to device time; without it, the
     * string is read as device-local. A parse failure leaves the Calendar at the current moment,
     * while empty input returns null.
     */
    public static Calendar getCalenderFormat(String date, Boolean convert) {
        Calendar re = null;
        if (!ValidationUtils.isNull(date)) {

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            re = Calendar.getInstance();

            try {
                if (convert)
                    re.setTime(df.parse(localizeServerTime(date)));
                else
                    re.setTime(df.parse(date));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return re;
    }


    /**
     * Reformats a date string between patterns. An unparsable input leaves date1 null, and null
     * is then returned.
     */
    public static String get(String date, String currentFormat, String requiredFormat, Boolean convert) {
        String re = null;
        if (!ValidationUtils.isNull(date)) {

            Date date1 = null;
            try {
                // localizeServerTime shifts only input that matches its full date-time pattern;
                // other patterns reach the parse below unchanged.
                if (convert)
                    date1 = new SimpleDateFormat(currentFormat).parse(localizeServerTime(date));
                else {
                    date1 = new SimpleDateFormat(currentFormat).parse(date);
                }
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.log("Exception in getdate is " + e.toString());
            }

            SimpleDateFormat formatter5 = new SimpleDateFormat(requiredFormat);
            if (date1 != null)
                re = formatter5.format(date1);
        }
        return re;
    }

}
