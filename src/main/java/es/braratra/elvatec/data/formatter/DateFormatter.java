package es.braratra.elvatec.data.formatter;

import android.text.TextUtils;

import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.DateFormatterUtil;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.Template;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <b>Description</b>: Date Formatter helper. <br>
 */
public final class DateFormatter {
    private static final String TAG = DateFormatter.class.getSimpleName();
    public static final String GMT = "GMT";

    /**
     * Interface to get a formatted FORMATTER string from a Date.
     */
    public interface Formatter {
        String format(Date date);
    }

    private DateFormatter() {
        throw new AssertionError();
    }

    /**
     * An empty or null date gives "" rather than a parsed current time, so callers never see
     * today's date for missing input.
     */
    public static String format(String date, Template inputTemplate, Template outputTemplate, boolean utc) {
        return !TextUtils.isEmpty(date) ?
                DateFormatterUtil.format(DateFormatterUtil.parseOrCurrent(date, inputTemplate, utc), outputTemplate, utc) : "";
    }

    /**
     * The date is formatted with the input template and reparsed with the output template, which
     * drops any fields the output template lacks; a null date yields the current time.
     */
    public static Date parseOrCurrentDate(Date date, Template templateInput, Template templateOutput, boolean utc){

        final Date dateToProcess = new Date();
        if (date != null){
            final String formattedDate = format(DateFormatterUtil.format(date,
                        templateInput, utc), templateInput, templateOutput, utc);
            return DateFormatterUtil.parseOrCurrent(formattedDate, templateOutput, utc);
        }


        return dateToProcess;
    }

    /**
     * Returns the current time when the string is empty or fails to parse; the parse error is only
     * logged. An empty time zone leaves the device default in place.
     */
    public static Date parseOrCurrentDate(String date, String template, String timeZone) {

        Date dateToProcess = new Date();
        if (!TextUtils.isEmpty(date)){
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(template, Locale.getDefault());
            if (!TextUtils.isEmpty(timeZone)){
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }

            try {
                dateToProcess = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                AppUtils.log(e);
            }
        }
        return dateToProcess;
    }
    /**
     * Formats the date in the given time zone, then parses that text back in the default zone, so
     * the wall-clock fields are carried over. With 12:00 GMT and a GMT+2 default the result reads
     * 14:00 local. An empty zone returns the date unchanged, and a null date returns the current
     * time.
     */
    public static Date parseOrCurrentDate(Date date, String template, String timeZone) {

        final Date dateToProcess = new Date();
        if (date != null){
            if (TextUtils.isEmpty(timeZone)) {
                return date;
            }
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(template, Locale.getDefault());
            final SimpleDateFormat cloneSimpleDateFormat = new SimpleDateFormat(template, Locale.getDefault());
            cloneSimpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            try {
                return simpleDateFormat.parse(cloneSimpleDateFormat.format(date));
            } catch (ParseException e) {
                AppUtils.log(e);
            }
        }


        return dateToProcess;
    }

    /**
     * Check if a dates are the same day
     *
     * @param date1 The first date
     * @param date2 The second date
     * @return True if the dates are same day, false otherwise
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // A null on either side gives false rather than throwing.
        if (date1 != null && date2 != null) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);

            return isSameDay(calendar1, calendar2);
        }

        return false;
    }

    /**
     * Check if two dates are the same day
     *
     * @param date1 The first date to compare
     * @param date2 The second date to compare
     * @return True if the dates are same day, false otherwise
     */
    public static boolean isSameDay(Calendar date1, Calendar date2) {
        if (date1 != null && date2 != null) {
            // Era and year are compared before day of year, since day of year alone repeats every
            // year.
            if (date1.get(GregorianCalendar.ERA) == date2.get(GregorianCalendar.ERA)
                && date1.get(GregorianCalendar.YEAR) == date2.get(GregorianCalendar.YEAR)) {
                return date1.get(GregorianCalendar.DAY_OF_YEAR) == date2.get(GregorianCalendar.DAY_OF_YEAR);
            }
        }

        return false;
    }

    /**
     * Check if a dates are the same year
     *
     * @param date1 The first date
     * @param date2 The second date
     * @return True if the dates are same year, false otherwise
     */
    public static boolean isSameYear(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);

            return isSameYear(calendar1, calendar2);
        }

        return false;
    }

    /**
     * Check if two dates are the same year
     *
     * @param date1 The first date to compare
     * @param date2 The second date to compare
     * @return True if the dates are same year, false otherwise
     */
    public static boolean isSameYear(Calendar date1, Calendar date2) {
        if (date1 != null && date2 != null) {
            if (date1.get(GregorianCalendar.ERA) == date2.get(GregorianCalendar.ERA)
                && date1.get(GregorianCalendar.YEAR) == date2.get(GregorianCalendar.YEAR)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if a date is the same day as the current day
     *
     * @param date The date to compare
     * @return True if the date is today, false otherwise
     */
    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    /**
     * Check if a date is outside the next seven days
     *
     * @param date The date to compare
     *
     * @return True if the date is more than seven days away or in the past, false otherwise
     */
    public static boolean isNextSevenDays(Date date) {

        // Both sides of this test call getDaysFromNow, so it is worked out twice.
        return (DateUtils.getDaysFromNow(date) > 7 || DateUtils.getDaysFromNow(date) < 0);
    }

    /**
     * Check if a date is the same day as the current day
     *
     * @param date The date to compare
     * @return True if the date is today, false otherwise
     */
    public static boolean isToday(Calendar date) {
        return isSameDay(date, Calendar.getInstance());
    }

    /**
     * Check if a date is the same day as the previous day
     *
     * @param date The date to compare
     * @return True if the date is yesterday, false otherwise
     */
    public static boolean isYesterday(Date date) {
        // Yesterday is found by moving the current time back one calendar day, so month and year
        // boundaries are handled by Calendar.
        final Calendar previousCal = Calendar.getInstance();
        previousCal.add(Calendar.DATE, -1);

        return isSameDay(date, previousCal.getTime());
    }

    /**
     * Check if a date is in the same year as the current year date
     *
     * @param date The date to compare
     * @return True if the date is from current year, false otherwise
     */
    public static boolean isCurrentYear(Date date) {
        return isSameYear(date, Calendar.getInstance().getTime());
    }

    /**
     * Check if a date is the same day as the previous day
     *
     * @param date The date to compare
     * @return True if the date is yesterday, false otherwise
     */
    public static boolean isYesterday(Calendar date) {
        final Calendar previousCal = Calendar.getInstance();
        previousCal.add(Calendar.DATE, -1);

        return isSameDay(date, previousCal);
    }

    /**
     * Check if a date is in the same year as the current year date
     *
     * @param date The date to compare
     * @return True if the date is from current year, false otherwise
     */
    public static boolean isCurrentYear(Calendar date) {
        return isSameYear(date, Calendar.getInstance());
    }

    /**
     * Check if a date is from tomorrow
     *
     * @param date Date to compare
     * @return True if is tomorrow, false otherwise
     */
    public static boolean isTomorrow(Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        return isSameDay(date, calendar.getTime());
    }

    /**
     * Returns the hour in 24-hour form with no leading zero, for example "9" for 09:30. A null
     * date is not checked.
     */
    public static String getHours(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Returns null when the text does not match the pattern "yyyy-MM-dd HH:mm:ss.SSS"; the parse
     * error is only logged. The text is read in the default time zone.
     */
    public static Date formatDeliveryDate(String dateToFormat) {
        Date deliveryDateFormatted = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        try {
            deliveryDateFormatted = sdf.parse(dateToFormat);
        } catch (ParseException e) {
            AppUtilsObjects.log(TAG, e);
        }
        return deliveryDateFormatted;
    }
}
