/*
 * Converts between server timestamps, compact digit strings and text shown to users, choosing the
 * display form from the default locale's language. Server timestamps in "yyyy-MM-dd'T'HH:mm:ssZ"
 * form are parsed by getLocalDateWithUtc into a Date, which most display methods then format. A
 * failed parse yields null, and formatting a null Date throws, so those methods fall into their
 * catch and return an error string, "" or null. Most display methods share three branches: Korean
 * builds a pattern from the year, month, day, hour and minute string resources, Thai uses the
 * MEDIUM style, and every other language uses LONG. No state is shared, since each call builds
 * fresh formatters and reads Locale.getDefault() again.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;

import app.config.CountryFeatures;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeFormats {

    /**
     * Decides Korean through CommonUtils.isKorean(), not through the locale-language test the
     * other methods use. When it is true the date uses a fixed zero-padded dot pattern; otherwise
     * it uses the default locale's MEDIUM style. Only getWaitDateWithUtc calls it.
     */
    private static String formatLocalizedDate(Date date) {
        if (CommonUtils.isKorean()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            return formatter.format(date);
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /**
     * Fallback birth date: the current moment moved back 30 years, keeping the month, day and time
     * of day. Calendar.add clamps a 29th of February to the 28th when the target year is not a
     * leap year.
     */
    private static Calendar getDefaultBirthCalendar() {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(new Date());
        cal.add(Calendar.YEAR, -30);
        return cal;
    }

    /**
     * SHORT time in the default locale, for example "2:05 PM" in US English; both wait-range
     * methods use it.
     */
    private static String formatTimeOfDay(Date date) {
        return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    public static String get24HourWithDateUtc(String utcDate) {
        try {
            // The minutes in "HH:00" are literal zeros, so a local time of 14:45 prints as
            // "14:00".
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:00", Locale.getDefault());
            // A fresh GregorianCalendar carries the default time zone, so the hour shown is the
            // device's local hour for the parsed instant.
            dateFormat.setCalendar(new GregorianCalendar());
            return dateFormat.format(getLocalDateWithUtc(utcDate));
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Reads a birth date stored as eight digits: year, month, day. Empty input or a parse failure
     * returns the 30-years-ago default, so callers never get null. Parsing is lenient, so a month
     * of 13 rolls into the next year instead of failing.
     */
    public static Calendar getBirth(String birthStr) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(birthStr)) {
            return getDefaultBirthCalendar();
        }

        try {
            SimpleDateFormat bdFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date bd = bdFormatter.parse(birthStr);
            calendar.setTime(bd);
        } catch (Exception e) {
            return getDefaultBirthCalendar();
        }

        return calendar;
    }

    /**
     * Formats a server timestamp as a date only. Any failure, including an unparsable timestamp
     * that makes getLocalDateWithUtc return null, returns errorStr.
     */
    public static String getDate(Context context, String errorStr, String utcDate) {
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                SimpleDateFormat format;
                // The resource texts are placed into the pattern unquoted, so they must hold no
                // ASCII letters, or SimpleDateFormat reads those letters as fields.
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day), Locale.getDefault());

                return format.format(getLocalDateWithUtc(utcDate));
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                // Forcing a GregorianCalendar keeps the year Gregorian even where the locale's
                // default calendar is a different one.
                df.setCalendar(new GregorianCalendar());
                return df.format(getLocalDateWithUtc(utcDate));
            } else {
                DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
                df.setCalendar(new GregorianCalendar());
                return df.format(getLocalDateWithUtc(utcDate));
            }
        } catch (Exception e) {
            return errorStr;
        }
    }

    /**
     * Parses display text back into a Date using the same three patterns that getDate produces, so
     * text made under another default locale will not parse. Returns null on any failure.
     */
    public static Date getDateByStr(Context context, String dateStr) {
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                SimpleDateFormat format;
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day), Locale.getDefault());

                format.setCalendar(new GregorianCalendar());
                return format.parse(dateStr);
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                df.setCalendar(new GregorianCalendar());
                return df.parse(dateStr);
            } else {
                DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
                df.setCalendar(new GregorianCalendar());
                return df.parse(dateStr);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns display text back into the compact "yyyyMMdd" form, for example the LONG US English
     * text "March 7, …" becomes "…0307". Empty input or a parse failure returns "".
     */
    public static String getDateStr(Context context, String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        simpleDateFormat.setCalendar(new GregorianCalendar());
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                SimpleDateFormat format;
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day), Locale.getDefault());
                // The Korean branch parses with the resource-built pattern, so it only accepts
                // text shaped exactly as getDate would print it.
                return simpleDateFormat.format(format.parse(dateStr));
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                return simpleDateFormat.format(df.parse(dateStr));
            } else {
                DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
                return simpleDateFormat.format(df.parse(dateStr));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Expects the input in the fixed Korean year-month-day pattern with zero-padded month and day.
     * Under a Korean locale the input is returned unchanged. Under other languages it is reparsed
     * and printed in the MEDIUM (Thai) or LONG style, and a parse failure returns "".
     */
    public static String getDateStrByKRFormatStr(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return "";

        SimpleDateFormat format;
        format = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.getDefault());

        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                return dateStr;
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                return df.format(format.parse(dateStr));
            } else {
                DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
                return df.format(format.parse(dateStr));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The month is zero-based as in Calendar.MONTH, so 0 is January and 11 is December. The time
     * of day stays at the current time, because the Calendar is not cleared. Leniency lets day 32
     * roll into the next month.
     */
    public static String getDateStrForDisplay(Context context, int year, int month, int day) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            return getDate(context, cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Maps addType to a number of weeks: 1 gives 4, 2 gives 2, 4 gives 1, and any other value
     * gives 0, which leaves the date unchanged. Adding to WEEK_OF_MONTH moves 7 days per unit and
     * carries across month ends. On failure this returns null rather than "", so callers must
     * handle null.
     */
    public static String getDateStrWithAddWeek(Context context, String utcDate, int addType) {
        int addWeek = 0;
        if (addType == 1) {
            addWeek = 4;
        } else if (addType == 2) {
            addWeek = 2;
        } else if (addType == 4) {
            addWeek = 1;
        }

        try {
            Date date = getLocalDateWithUtc(utcDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.WEEK_OF_MONTH, addWeek);
            return getDate(context, cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats a server timestamp as date and time. The Korean pattern uses "a h", a 12-hour clock
     * with an AM/PM marker, followed by two-digit minutes. Any failure returns errorStr.
     */
    public static String getDateTime(Context context, String errorStr, String utcDate) {
        SimpleDateFormat format;
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day) +
                        " a h" + context.getString(R.string.hour) +
                        " mm" + context.getString(R.string.minute), Locale.getDefault());
                return format.format(getLocalDateWithUtc(utcDate));
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(getLocalDateWithUtc(utcDate));
            } else {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(getLocalDateWithUtc(utcDate));
            }
        } catch (Exception e) {
            return errorStr;
        }
    }

    /**
     * Only the Korean pattern stops at the hour. The Thai and default branches use the SHORT time
     * style, which includes minutes.
     */
    public static String getDateTimeNotIncludeMinute(Context context, Date date) {
        try {
            SimpleDateFormat format;
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day) +
                        " a h" + context.getString(R.string.hour), Locale.getDefault());
                return format.format(date);
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(date);
            } else {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(date);
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDateTimeWithDayOfWeek(Context context, String dateStr, int hour, int min) {
        try {
            SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Joins the parts without padding. For example, hour 9 and minute 5 give "… 9:5",
            // which "HH:mm" still parses because each numeric field ends at a delimiter or at the
            // end of the text.
            Date toDate = origFormat.parse(dateStr + " " + hour + ":" + min);

            DateFormat normalDf = DateFormat.getDateInstance();
            // FULL date style with a SHORT time style. The parse pattern above has no locale
            // argument, so it uses the default locale.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT);
            df.setCalendar(new GregorianCalendar());
            return df.format(toDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unpadded dot pattern, so day 7 of month 3 prints as "….3.7". Null input returns "" before
     * any parsing, and other failures also return "".
     */
    public static String getDateToDot(String utcDate) {
        if (utcDate == null) return "";
        SimpleDateFormat dotFormatter = new SimpleDateFormat("yyyy.M.d", Locale.getDefault());
        try {
            return dotFormatter.format(getLocalDateWithUtc(utcDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    // Localized date followed by the "from~to" hour range
    public static String getDateWaitingTime(Context context, String dateStr,
                                            int fromHour, int toHour) {
        try {
            String startDate = "", endDate = "";
            SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date fromDate = origFormat.parse(dateStr);
            startDate = getDate(context, fromDate);
            // The hours become "H:00" strings that getTimeWithHour renders in SHORT style. For
            // example, 9 and 18 in US English give "<date> 9:00 AM~6:00 PM".
            startDate += " " + DateTimeFormats.getTimeWithHour(fromHour + ":00");
            endDate = DateTimeFormats.getTimeWithHour(toHour + ":00");
            return startDate + "~" + endDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Zero-padded year and month, for example "….03". Null returns "".
     */
    public static String getDateYearMonth(Date date) {
        if (date == null) return "";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
        try {
            return dateFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses "yyyy-MM-dd" input. format is assigned only in the Korean branch, and every other
     * branch returns early, so the final format call runs only for Korean. A parse failure returns
     * "".
     */
    public static String getFormattedDateStr(Context context, String dateStr) {
        SimpleDateFormat inputFormat;
        inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        inputFormat.setCalendar(new GregorianCalendar());

        SimpleDateFormat format;
        try {
            Date date = inputFormat.parse(dateStr);
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day), Locale.getDefault());
            } else {
                DateFormat df;
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                    df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                    return df.format(date);
                } else {
                    // FULL style, which includes the weekday, is used when
                    // CountryFeatures.reserveTimeWithDayOfWeek accepts the language; otherwise
                    // LONG.
                    if (CountryFeatures.reserveTimeWithDayOfWeek(Locale.getDefault().getLanguage())) {
                        df = DateFormat.getDateInstance(DateFormat.FULL);
                        return df.format(date);
                    } else {
                        df = DateFormat.getDateInstance(DateFormat.LONG);
                        return df.format(date);
                    }
                }
            }
            return format.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Zero-padded 24-hour time in the device zone, for example "14:05". The pattern holds only
     * digits and a colon.
     */
    public static String getHourStrWithMinute(String utcDate) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.KOREA);
        try {
            return format.format(getLocalDateWithUtc(utcDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hour 9 parses as "9" and prints as "09:00". Lenient parsing rolls 25 into the next day,
     * which prints "01:00".
     */
    public static String getHourStrWithZeroMinute(int hour) {
        try {
            SimpleDateFormat FORMATTER = new SimpleDateFormat("HH", Locale.KOREA);
            Date date = FORMATTER.parse(String.valueOf(hour));
            if (date == null)
                return "";

            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.KOREA);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * SHORT locale time of a server timestamp in the device zone. Returns "" on failure.
     */
    public static String getHourWithDateUtc(String utcDate) {
        try {
            DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
            df.setCalendar(new GregorianCalendar());
            return df.format(getLocalDateWithUtc(utcDate));
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * "14:30" gives 14. A parse failure returns -1, which callers must treat as meaning no hour.
     * Printing back through "HH" keeps the result within 0–23.
     */
    public static int getHourWithHourAndMinuteStr(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.KOREA);
            Date convertedDate = format.parse(date);
            if (convertedDate == null)
                return -1;

            SimpleDateFormat minFormatter = new SimpleDateFormat("HH", Locale.KOREA);
            String hour = minFormatter.format(convertedDate);
            return Integer.parseInt(hour);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Central parser for server timestamps. Empty input returns null, and newlines become spaces
     * before parsing. The "Z" field takes an RFC 822 offset such as "+0000". The result is an
     * absolute instant, so "…T00:00:00+0000" shows as 09:00 on a device at +09:00.
     */
    public static Date getLocalDateWithUtc(String utcDate) {
        if (TextUtils.isEmpty(utcDate)) return null;

        utcDate = utcDate.replace("\n", " ");

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        dateFormatter.setCalendar(new GregorianCalendar());
        try {
            return dateFormatter.parse(utcDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Works the other way from getLocalDateWithUtc: it reads a local date, hour and minute and
     * writes a UTC API timestamp. For example, 09:00 on a +09:00 device becomes "…T00:00:00+0000"
     * on the same day. Failures return "".
     */
    public static String getReservationAtDate(String dateStr, int hour, int minute) {
        try {
            SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date toDate = origFormat.parse(dateStr + " " + hour + ":" + minute);

            SimpleDateFormat apiFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            apiFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return apiFormatter.format(toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Like getHourWithDateUtc but without forcing a Gregorian calendar. A null parse result
     * returns "" before formatting.
     */
    public static String getTime(String utcTime) {
        try {
            Date d = getLocalDateWithUtc(utcTime);
            if (d == null)
                return "";

            DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
            return df.format(d);
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Turns an "HH:mm" string into the locale's SHORT time, for example "18:00" becomes "6:00 PM"
     * in US English.
     */
    public static String getTimeWithHour(String hour) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date d = format.parse(hour);
            if (d == null)
                return "";

            DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
            return df.format(d);
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Reads an hour-only string such as "14" and renders it in the SHORT time style.
     */
    public static String getTimeWithKorea(String hour) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
            Date d = format.parse(hour);
            if(d == null)
                return "";

            DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
            return df.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getToday() {
        // Unpadded dot pattern for the current local date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.M.d", Locale.getDefault());
        try {
            Calendar cal = Calendar.getInstance();
            return formatter.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getTomorrow() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.M.d", Locale.getDefault());
        try {
            Calendar cal = Calendar.getInstance();
            // Adding to DAY_OF_YEAR carries over the year end, so the last day of a year yields
            // the first day of the next.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            return formatter.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWaitDateAndHourWithUtc(Context context, String fromTime, String toTime) {
        try {
            Date fromDate = getLocalDateWithUtc(fromTime);
            Date toDate = getLocalDateWithUtc(toTime);
            // Builds "<date> <from time> ~ <to time>". Only the from-timestamp supplies the date,
            // so the date of toTime is never shown. Any failure returns "".
            return getDate(context, fromDate) + " " + formatTimeOfDay(fromDate) + " ~ " + formatTimeOfDay(toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWaitDateWithUtc(String time) {
        try {
            // Uses formatLocalizedDate, so the Korean decision here follows CommonUtils.isKorean()
            // rather than the locale language.
            return formatLocalizedDate(getLocalDateWithUtc(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWaitHourWithUtc(String fromTime, String toTime) {
        try {
            Date fromDate = getLocalDateWithUtc(fromTime);
            Date toDate = getLocalDateWithUtc(toTime);
            // Times only, joined as "<from> ~ <to>"; failure returns "".
            return formatTimeOfDay(fromDate) + " ~ " + formatTimeOfDay(toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * dayOfWeek는 1이일요일부터 7까지로 1은 일요일, 7은 토요일을 나타냄
     */
    public static String getWeek(int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();

        // 일요일을 1로 표기함
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // The returned name depends only on this field value, not on which week the calendar lands
        // in.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

        // Short weekday name in the default locale, for example "Sun" for 1 in English.
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

    public static String getDateStrForDisplay(Context context, String birthStr) {
        try {
            // Goes through getBirth, so empty or unparsable input shows the 30-years-ago default
            // instead of "".
            Calendar cal = getBirth(birthStr);
            return getDate(context, cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Date-only display for a Date, with the same three branches as the timestamp overload, except
     * that the Thai and default branches here do not force a Gregorian calendar. On an exception
     * it falls back to Date.toString().
     */
    public static String getDate(Context context, Date date) {
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                SimpleDateFormat format;
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day), Locale.getDefault());

                return format.format(date);
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                return df.format(date);
            } else {
                DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
                return df.format(date);
            }
        } catch (Exception e) {
            return date.toString();
        }
    }

    /**
     * Same output as the errorStr overload, but returns "" on failure.
     */
    public static String getDateTime(Context context, String utcDate) {
        SimpleDateFormat format;
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day) +
                        " a h" + context.getString(R.string.hour) +
                        " mm" + context.getString(R.string.minute), Locale.getDefault());
                return format.format(getLocalDateWithUtc(utcDate));
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(getLocalDateWithUtc(utcDate));
            } else {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(getLocalDateWithUtc(utcDate));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The month is zero-based, so month 0, day 5 gives "…0105". The time of day is irrelevant
     * because only the date digits are printed.
     */
    public static String getDateStr(int year, int month, int day) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            simpleDateFormat.setCalendar(new GregorianCalendar());
            return simpleDateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses "yyyyMMdd" and returns null on empty input or failure, with no default date as
     * getBirth has.
     */
    public static Date getDate(String dateString) {
        if (TextUtils.isEmpty(dateString))
            return null;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            return formatter.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Date-and-time display for a Date already in hand, with the same three branches and "" on
     * failure.
     */
    public static String getDateTime(Context context, Date date) {
        SimpleDateFormat format;
        try {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage())) {
                format = new SimpleDateFormat("yyyy" + context.getString(R.string.year) +
                        " M" + context.getString(R.string.month) +
                        " d" + context.getString(R.string.day) +
                        " a h" + context.getString(R.string.hour) +
                        " mm" + context.getString(R.string.minute), Locale.getDefault());
                return format.format(date);
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("th")) {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(date);
            } else {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
                df.setCalendar(new GregorianCalendar());
                return df.format(date);
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDateTime(Context context, String dateStr, int hour, int min) {
        try {
            SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Joins the parts unpadded as getDateTimeWithDayOfWeek does, then hands the result to
            // getDateTime(Context, Date). Failures return "".
            Date toDate = origFormat.parse(dateStr + " " + hour + ":" + min);

            return getDateTime(context, toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
