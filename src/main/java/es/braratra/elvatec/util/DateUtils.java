/*
 * Static helpers that turn dates into text and back, pick resource strings for weekdays, months
 * and today, tomorrow or yesterday, compute ages and day counts, and test whether a moment lies
 * inside a range. Patterns come from the public string constants, and several methods build a new
 * SimpleDateFormat with the default locale on each call. getGlobalDateFormat prefers the store's
 * configured pattern, read through DIManager. Every age check goes through getAge, which may
 * convert dd/MM/yyyy input with formatBirthDateString before parsing. The range checks parse their
 * inputs, then defer to isTimeInRange; the string variants log failures and answer false instead
 * of throwing.
 */
package es.braratra.elvatec.util;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.formatter.DateFormatter;
import es.braratra.elvatec.dataobject.utils.DateCommons;
import es.braratra.elvatec.di.DIManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * A 365-day year, with no leap days. The 1000l long literal makes the whole product long,
     * because 31,536,000,000 would overflow int.
     */
    private static final long MILLISECONDS_IN_YEAR = 1000l * 60 * 60 * 24 * 365;

    public static final String DATE_PATTERN = "dd MMM yyyy";
    public static final String FULL_DATE_WITH_SPACE = "dd MM yyyy";
    public static final String FULL_DATE_WITH_BAR = "dd/MM/yyyy";
    public static final String INVERSE_FULL_DATE_WITH_BAR = "MM/dd/yyyy";
    public static final String FULL_DATE_WITH_DASH = "dd-MM-yyyy";
    public static final String SHORT_DATE_WITH_BAR = "dd/MM";
    public static final String INVERSE_FULL_DATE_WITH_DASH = "yyyy-MM-dd";
    public static final String INVERSE_FULL_DATE_WITH_DASH_AND_TIME_WITH_MILLISECONDS = INVERSE_FULL_DATE_WITH_DASH + " HH:mm:ss.SSS";
    /**
     * Expands to yyyy-MM-dd HH:mm:ss, year first.
     */
    public static final String FULL_DATE_WITH_DASH_AND_TIME = INVERSE_FULL_DATE_WITH_DASH + " HH:mm:ss";
    /**
     * Expands to dd-MM-yyyy HH:mm:ss, day first.
     */
    public static final String FULL_DATE_WITH_DASH_AND_TIME_INVERSED_YEAR = FULL_DATE_WITH_DASH + " HH:mm:ss";

    public static final String FULL_DATE_WITH_DAY_NAME = "EEEE, dd MMMM yyyy";
    public static final String FULL_DAY_PATTERN = "EEEE dd";

    public static final String DATE_FORMAT_TIMESTAMP = "yyyyMMdd";

    public static final int NO_DAYS = -1;

    /**
     * Any exception while reading the store pattern, or an invalid store pattern rejected by the
     * constructor, sends the call to the fallback. A bad defaultDateFormat is not caught, because
     * it is built inside the catch block. Each call returns a new instance, so callers never share
     * one formatter.
     */
    public static SimpleDateFormat getGlobalDateFormat(String defaultDateFormat) {
        SimpleDateFormat formatter;
        try {
            String dateFormatString = DIManager.getAppComponent().getSessionData().getStore().getDateFormat();
            formatter = new SimpleDateFormat(dateFormatString, Locale.getDefault());
        } catch (Exception e) { // Falls back to the given format if the store format is unavailable or invalid
            formatter = new SimpleDateFormat(defaultDateFormat, Locale.getDefault());
        }
        return formatter;
    }

    /**
     * Returns the date formatted as yyyy-MM-dd with Arabic digits replaced.
     */
    public static String getDateFormatSendPersonalData(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String stringDate = formatter.format(date);
        return FormatManager.replaceArabicNumbers(stringDate);
    }

    public static String getGlobalDateFormatResult(Date date, String defaultDateFormat) {
        SimpleDateFormat format = getGlobalDateFormat(defaultDateFormat);
        return format.format(date);
    }

    /**
     * Builds copies of the evaluated date shifted one day forward and one day back, then compares
     * each with the current moment to choose a label. It uses the given formatter only when none
     * of the three days match.
     */
    public static String getDateDayNameOrFormattedDate(Date dateToEvaluate, SimpleDateFormat formatter) {
        Calendar calendarDateToEvaluate = Calendar.getInstance();
        calendarDateToEvaluate.setTime(dateToEvaluate);
        Calendar calendarTomorrow = Calendar.getInstance();
        calendarTomorrow.setTime(dateToEvaluate);
        calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.setTime(dateToEvaluate);
        calendarYesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar calendarCurrent = Calendar.getInstance();
        if (DateCommons.isSameCalendarDay(calendarDateToEvaluate, calendarCurrent)) {
            return ResourceUtil.getString(R.string.today);
        } else if (DateCommons.isSameCalendarDay(calendarYesterday, calendarCurrent)) {
            return ResourceUtil.getString(R.string.tomorrow);
        } else if (DateCommons.isSameCalendarDay(calendarTomorrow, calendarCurrent)) {
            return ResourceUtil.getString(R.string.yesterday);
        }
        return formatter.format(dateToEvaluate);

    }

    /**
     * Expects Calendar.DAY_OF_WEEK values, 1 for SUNDAY through 7 for SATURDAY. Any other number
     * yields an empty string.
     */
    public static String getTranslateDayOfWeek(int dayOfWeek) {
        String day;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                day = ResourceUtil.getString(R.string.sunday);
                break;
            case Calendar.MONDAY:
                day = ResourceUtil.getString(R.string.monday);
                break;
            case Calendar.TUESDAY:
                day = ResourceUtil.getString(R.string.tuesday);
                break;
            case Calendar.WEDNESDAY:
                day = ResourceUtil.getString(R.string.wednesday);
                break;
            case Calendar.THURSDAY:
                day = ResourceUtil.getString(R.string.thursday);
                break;
            case Calendar.FRIDAY:
                day = ResourceUtil.getString(R.string.friday);
                break;
            case Calendar.SATURDAY:
                day = ResourceUtil.getString(R.string.saturday);
                break;
            default:
                day = "";
                break;

        }
        return day;
    }

    /**
     * Calendar months are zero-based, 0 for JANUARY through 11 for DECEMBER. A one-based month is
     * shifted: 1 gives the February string and 12 gives an empty string.
     */
    public static String getTranslateMonth(int month) {
        String monthString;
        switch (month) {
            case Calendar.JANUARY:
                monthString = ResourceUtil.getString(R.string.january);
                break;
            case Calendar.FEBRUARY:
                monthString = ResourceUtil.getString(R.string.february);
                break;
            case Calendar.MARCH:
                monthString = ResourceUtil.getString(R.string.march);
                break;
            case Calendar.APRIL:
                monthString = ResourceUtil.getString(R.string.april);
                break;
            case Calendar.MAY:
                monthString = ResourceUtil.getString(R.string.may);
                break;
            case Calendar.JUNE:
                monthString = ResourceUtil.getString(R.string.june);
                break;
            case Calendar.JULY:
                monthString = ResourceUtil.getString(R.string.july);
                break;
            case Calendar.AUGUST:
                monthString = ResourceUtil.getString(R.string.august);
                break;
            case Calendar.SEPTEMBER:
                monthString = ResourceUtil.getString(R.string.september);
                break;
            case Calendar.OCTOBER:
                monthString = ResourceUtil.getString(R.string.october);
                break;
            case Calendar.NOVEMBER:
                monthString = ResourceUtil.getString(R.string.november);
                break;
            case Calendar.DECEMBER:
                monthString = ResourceUtil.getString(R.string.december);
                break;
            default:
                monthString = "";
                break;
        }
        return monthString;
    }

    /**
     * Reads a yyyy-MM-dd HH:mm:ss.SSS timestamp and renders it in the locale's short date pattern,
     * with a four-digit year.
     */
    public static String formatPurchaseStatusDateSimple(String dateStr) {
        return formatPurchaseStatusDate(dateStr, getShortFormatWithFullYear());
    }

    public static DateFormat getShortFormatWithFullYear() {
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        if (df instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) df;
            // Any run of y becomes exactly four, so a short pattern such as M/d/yy becomes
            // M/d/yyyy. Only a SimpleDateFormat exposes its pattern; any other DateFormat is
            // returned unchanged.
            sdf.applyPattern(sdf.toPattern().replaceAll("y+", "yyyy"));
        }
        return df;
    }

    /**
     * Returns an empty string for null or empty input and for input that parse rejects, so callers
     * never receive null.
     */
    public static String formatPurchaseStatusDate(String dateStr, DateFormat df) {
        String formattedDate = "";
        if (!TextUtils.isEmpty(dateStr)) {
            Date date = parse(dateStr);
            if (date != null) {
                formattedDate = df.format(date);
            }
        }
        return formattedDate;
    }

    public static Date parse(String dateStr) {
        // The input must include the time down to milliseconds. A string with only the date part
        // fails to parse, and the method logs the failure and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat(INVERSE_FULL_DATE_WITH_DASH_AND_TIME_WITH_MILLISECONDS, Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            AppUtils.log(e);
        }
        return date;
    }

    /**
     * @param birthDate The date it's a date in the form dd/MM/yyyy, for native
     *                  formatter see SimpleDateFormat.
     * @return It's the date formated in the form yyyy-MM-dd, or an empty string on failure.
     */
    public static String formatBirthDateString(String birthDate) {
        // Splits on the slash and reverses the three parts, so DD/MM/YYYY becomes YYYY-MM-DD. With
        // fewer than three parts the index access throws, which is caught and yields an empty
        // string; any parts beyond the third are dropped. birthDate must not be null, since
        // isEmpty is called outside the try.
        final String regex = "/";
        if (!birthDate.isEmpty()) {
            try {
                String[] auxFecha = birthDate.split(regex);
                return auxFecha[2] + "-" + auxFecha[1] + "-" + auxFecha[0];
            } catch (Exception e) {
                AppUtils.log(e);
            }
        }
        return "";
    }


    /**
     * Parses with the caller's formatter as given. Both null input and unparseable input return
     * null.
     */
    public static Date format(String string, SimpleDateFormat dateFormat) {
        Date formattedDate = null;
        if (string == null) {
            return formattedDate;
        }
        try {
            formattedDate = dateFormat.parse(string);
        } catch (ParseException e) {
            AppUtils.log(e);
        }
        return formattedDate;
    }


    /**
     * A null date yields an empty string instead of an exception.
     */
    public static String format(Date date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * The result starts as the current moment. Empty or unparseable input therefore returns now,
     * not null, and the caller cannot tell that parsing failed.
     */
    public static Date format(String string, String format) {
        Date date = new Date();
        if (!TextUtils.isEmpty(string)) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
                date = inputFormat.parse(string);
            } catch (ParseException e) {
                AppUtils.log(e);
            }
        }
        return date;
    }

    /**
     * Both bounds are inclusive. Because getAge returns 0 for missing or unparseable dates, such
     * input counts as in range whenever min is 0 or less.
     */
    public static boolean isBetweenTeenMinAndMaxAge(String date, int min, int max) {
        int age = DateUtils.getAge(date);
        return age >= min && age <= max;
    }

    /**
     * Strictly greater. An unparseable date gives age 0, so this is false for any non-negative
     * minimumAge.
     */
    public static boolean isOlderThanIndicatedAge(String date, int minimumAge) {
        int age = DateUtils.getAge(date);
        return age > minimumAge;
    }

    /**
     * Strictly less. An unparseable date gives age 0, so this is true for any positive maximumAge.
     */
    public static boolean isYoungerThanIndicatedAge(String date, int maximumAge) {
        int age = DateUtils.getAge(date);
        return age < maximumAge;
    }

    /**
     * Inclusive bound. An unparseable date gives age 0, so this is true for any non-negative
     * maximumAge.
     */
    public static boolean isYoungerOrEqualsThanIndicatedAge(String date, int maximumAge) {
        int age = DateUtils.getAge(date);
        return age <= maximumAge;
    }

    public static int getAge(String birthDate) {
        if (!TextUtils.isEmpty(birthDate)) {
            // The store format takes precedence over yyyy-MM-dd. A dd/MM/yyyy input is converted
            // to yyyy-MM-dd and then parsed with yyyy-MM-dd.
            SimpleDateFormat formatter = getGlobalDateFormat(INVERSE_FULL_DATE_WITH_DASH);
            // Malformed slash input becomes an empty string in formatBirthDateString. That string
            // then fails to parse, and the method falls through to return 0.
            if (birthDate.contains("/")) {
                birthDate = formatBirthDateString(birthDate);
                formatter = new SimpleDateFormat(INVERSE_FULL_DATE_WITH_DASH, Locale.getDefault());
            }

            Date date = null;
            try {
                date = formatter.parse(birthDate);
            } catch (ParseException e) {
                AppUtils.log(e);
            }

            if (date != null) {
                Calendar birth = Calendar.getInstance();
                birth.setTime(date);
                Calendar today = Calendar.getInstance();

                // Whole years: the difference in calendar year, minus one if this year's
                // month and day have not reached the birth month and day.
                int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                // For a birth on day 15 of month 6, checked on day 14 of month 6 twenty-four
                // calendar years later, the year difference is 24. The day test lowers it to 23,
                // and it reaches 24 on day 15.
                if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                        || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
                return age;
            }
        }
        return 0;
    }

    /**
     * @param futureDate The date to compare with the current time.
     * @return the number of whole days from now until futureDate.
     */
    public static int getDaysFromNow(Date futureDate) {
        // toDays truncates toward zero, then the result is cast to int. A date 36 hours ahead
        // gives 1, one 20 hours ahead gives 0, and a past date gives a negative count, such as -1
        // for 36 hours ago.
        long diffInMillies = futureDate.getTime() - System.currentTimeMillis();
        return (int) TimeUnit.MILLISECONDS.toDays(diffInMillies);
    }

    /**
     * @param pastDate The date to compare with the current time.
     * @return the number of whole days elapsed since pastDate.
     */
    public static int getDaysSinceNow(Date pastDate) {
        // Same truncation with the sign reversed: 36 hours ago gives 1, and a future date gives
        // zero or a negative count.
        long diffInMillies = System.currentTimeMillis() - pastDate.getTime();
        return (int) TimeUnit.MILLISECONDS.toDays(diffInMillies);
    }

    /**
     * @return current day from week
     */
    public static int getCurrentDayOfWeek() {
        // Returns a value from 1 for SUNDAY to 7 for SATURDAY, suitable for getTranslateDayOfWeek
        // and isTheSameDayOfWeek.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * @param beginSchedule refers to start date of schedule in the given dateFormat
     * @param endSchedule   refers to end date of schedule in the given dateFormat
     * @param dateFormat    format of the schedule dates
     * @return true if current date is between beginSchedule and endSchedule
     */
    public static boolean checkIfOnSchedule(String beginSchedule, String endSchedule, String dateFormat) {
        // Passing null as currentDate makes the four-argument overload compare against the present
        // moment.
        return checkIfOnSchedule(beginSchedule, endSchedule, null, dateFormat);
    }

    /**
     * @param beginSchedule refers to start date of schedule in the given dateFormat
     * @param endSchedule   refers to end date of schedule in the given dateFormat
     * @param currentDate   date for comparison, the current date if empty
     * @param dateFormat    format of the dates
     * @return true if currentDate date is between beginSchedule and endSchedule
     */
    public static boolean checkIfOnSchedule(String beginSchedule, String
            endSchedule, String currentDate, String dateFormat) {

        // Stays false unless every parse and normalisation step succeeds and the current moment
        // lies inside the range.
        boolean isOnSchedule = false;

        try {
            Date dateBeginSchedule = DateFormatterUtil.parseOrCurrent(beginSchedule, dateFormat, true);
            Date dateEndSchedule = DateFormatterUtil.parseOrCurrent(endSchedule, dateFormat, true);

            Date dateCurrent = null;
            if (!TextUtils.isEmpty(currentDate)) {
                dateCurrent = DateFormatterUtil.parseOrCurrent(currentDate, dateFormat, true);
            }
            // Everything must have UTC - 0 date and hours
            final Date schedule2Date = DateFormatter.parseOrCurrentDate(dateBeginSchedule, Template.UTC_FORMAT, Template.DIRTY_TIME, true);
            final Date schedule2HourEnd = DateFormatter.parseOrCurrentDate(dateEndSchedule, Template.UTC_FORMAT, Template.DIRTY_TIME, true);
            // When no currentDate is given, the present moment goes through the same normalisation
            // call as the two bounds, so all three values are compared on the same basis.
            final Date currentDateTimeUTCHour = DateFormatter.parseOrCurrentDate(dateCurrent != null ? dateCurrent : new Date(), Template.UTC_FORMAT, Template.DIRTY_TIME, true);

            // Both ends are inclusive, so a moment equal to either bound counts as on schedule.
            isOnSchedule = isTimeInRange(currentDateTimeUTCHour, schedule2Date, schedule2HourEnd);

        } catch (Exception ex) {
            // Any exception from parsing or normalisation is logged, and the result stays false.
            AppUtils.log(ex);
        }

        return isOnSchedule;
    }

    /**
     * Checks if a date is between two dates.
     *
     * @param beginSchedule Begin date in dateFormat.
     * @param endSchedule End date in dateFormat.
     * @param currentDate Date to compare in dateFormat, the current date if empty.
     * @param dateFormat Date format (E.g. FULL_DATE_WITH_DASH)
     * @return True if current date is between begin and end dates included.
     */
    public static boolean isDateInRange(String beginSchedule, String endSchedule, String currentDate, String dateFormat) {
        boolean isOnSchedule = false;
        try {

            Date beginDay = DateFormatterUtil.parseOrCurrent(beginSchedule, dateFormat, true);
            Date endDay = DateFormatterUtil.parseOrCurrent(endSchedule, dateFormat, true);
            // Unlike checkIfOnSchedule, the three dates are compared exactly as parsed, with no
            // further normalisation step.
            Date current = !TextUtils.isEmpty(currentDate) ? DateFormatterUtil.parseOrCurrent(currentDate, dateFormat, true) : new Date();

            isOnSchedule = isTimeInRange(current, beginDay, endDay);

        } catch (Exception ex) {
            AppUtils.log(ex);
        }
        return isOnSchedule;

    }

    public static boolean isDateInRange(Date startDate, Date endDate, Date currentDate) {
        boolean isOnSchedule = false;

        try {
            // Null dates do not throw here; isTimeInRange returns false for them.
            isOnSchedule = isTimeInRange(currentDate, startDate, endDate);
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
        return isOnSchedule;

    }

    /**
     * Compares milliseconds with both ends inclusive. Any null argument gives false, and so does a
     * start later than the end, because no moment can satisfy both comparisons.
     */
    public static boolean isTimeInRange(Date current, Date startDate, Date endDate) {
        return current != null && startDate != null && endDate != null
                && current.getTime() <= endDate.getTime() && current.getTime() >= startDate.getTime();
    }

    /**
     * day must be a Calendar.DAY_OF_WEEK value, 1 for SUNDAY to 7 for SATURDAY, compared against
     * the device's current calendar.
     */
    public static boolean isTheSameDayOfWeek(int day) {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_WEEK) == day;
    }

    public static String getStringDateInMediumFormat(String day, String month) {
        // The first argument is parsed using the second as its pattern. If the text is empty or
        // unparseable, format returns the current moment, so today's date is shown in medium
        // style.
        Date date = DateUtils.format(day, month);
        return SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    public static String appendUrlCurrentTimestamp() {
        // The millisecond value changes on every call, so each generated query string differs.
        return "?timeStamp=" + Calendar.getInstance().getTimeInMillis();
    }

    public static String appendUrlStaticTimestamp() {
        // The %s conversion prints whatever getRegistryTs returns, including the text null if it
        // returns null.
        return String.format("?t=%s", StoreUtils.getRegistryTs());
    }

    public static SimpleDateFormat getDateFormatter(Object object) {
        // Delegates to the provider held by the app component. The choice of pattern for a given
        // object lives there.
        return DIManager.getAppComponent().getDateFormatterProvider().getDateFormatter(object);
    }

    /**
     * A year here is a fixed 365 days, so n years means n times that span back from now. With a
     * null lastDate the result is false.
     */
    public static boolean isMoreThanYear(int n, Date lastDate) {
        boolean moreYear = false;

        if (lastDate != null) {
            Calendar cDate = new GregorianCalendar();
            cDate.setTime(lastDate);

            Calendar oneYearAgoCalendar = new GregorianCalendar();
            // For n = 2 the cutoff is 730 days before the current moment. n = 0 puts the cutoff at
            // now, and a negative n moves it into the future.
            long oneYearAgo = oneYearAgoCalendar.getTimeInMillis() - MILLISECONDS_IN_YEAR * n;
            oneYearAgoCalendar.setTimeInMillis(oneYearAgo);

            // Strictly before, so a lastDate exactly at the cutoff does not count.
            moreYear = cDate.before(oneYearAgoCalendar);
        }

        return moreYear;
    }
}
