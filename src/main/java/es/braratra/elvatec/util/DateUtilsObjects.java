/*
 * Static helpers that read yyyy-MM-dd HH:mm:ss.SSS timestamps for short locale display, reorder
 * dd/MM/yyyy strings into yyyy-MM-dd, parse and format with patterns given by the caller, and
 * compute whole-year ages for threshold checks. Pattern constants come from DateUtils, and parse
 * failures are logged through AppUtilsObjects instead of being thrown. Every age check goes
 * through getAge, which converts slash input with formatBirthDateString and then parses with a
 * fixed yyyy-MM-dd pattern.
 */
package es.braratra.elvatec.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtilsObjects {

    public static String formatPurchaseStatusDateSimple(String dateStr) {
        return formatPurchaseStatusDate(dateStr, getShortFormatWithFullYear());
    }

    public static DateFormat getShortFormatWithFullYear() {
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        if (df instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) df;
            // Any run of y becomes four, so M/d/yy turns into M/d/yyyy. A DateFormat that is not a
            // SimpleDateFormat is returned unchanged.
            sdf.applyPattern(sdf.toPattern().replaceAll("y+", "yyyy"));
        }
        return df;
    }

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
        // Input without the time and milliseconds fails to parse, and the method logs the failure
        // and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.INVERSE_FULL_DATE_WITH_DASH_AND_TIME_WITH_MILLISECONDS, Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            AppUtilsObjects.log(e);
        }
        return date;
    }

    /**
     * @param birthDate The date it's a date in the form dd/MM/yyyy, for native
     *                  formatter see SimpleDateFormat.
     * @return It's the date formated in the form yyyy-MM-dd, or an empty string on failure.
     */
    public static String formatBirthDateString(String birthDate) {
        // DD/MM/YYYY becomes YYYY-MM-DD. Fewer than three parts throw an index exception, which is
        // caught and yields an empty string. A null argument is not guarded, because isEmpty runs
        // outside the try.
        final String regex = "/";
        if (!birthDate.isEmpty()) {
            try {
                String[] auxFecha = birthDate.split(regex);
                return auxFecha[2] + "-" + auxFecha[1] + "-" + auxFecha[0];
            } catch (Exception e) {
                AppUtilsObjects.log(e);
            }
        }
        return "";
    }

    /**
     * Null input and unparseable input both return null.
     */
    public static Date format(String string, SimpleDateFormat dateFormat) {
        Date formattedDate = null;
        if (string == null) {
            return formattedDate;
        }
        try {
            formattedDate = dateFormat.parse(string);
        } catch (ParseException e) {
            AppUtilsObjects.log(e);
        }
        return formattedDate;
    }

    public static String format(Date date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Empty or unparseable input returns the current moment instead of null.
     */
    public static Date format(String string, String format) {
        Date date = new Date();
        if (!TextUtils.isEmpty(string)) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
                date = inputFormat.parse(string);
            } catch (ParseException e) {
                AppUtilsObjects.log(e);
            }
        }
        return date;
    }

    /**
     * Inclusive on both ends. An unparseable date gives age 0, which passes whenever min is 0 or
     * less.
     */
    public static boolean isBetweenTeenMinAndMaxAge(String date, int min, int max) {
        int age = DateUtilsObjects.getAge(date);
        return age >= min && age <= max;
    }

    public static boolean isOlderThanIndicatedAge(String date, int minimumAge) {
        int age = DateUtilsObjects.getAge(date);
        return age > minimumAge;
    }

    public static boolean isYoungerThanIndicatedAge(String date, int maximumAge) {
        int age = DateUtilsObjects.getAge(date);
        return age < maximumAge;
    }

    public static boolean isYoungerOrEqualsThanIndicatedAge(String date, int maximumAge) {
        int age = DateUtilsObjects.getAge(date);
        return age <= maximumAge;
    }

    public static int getAge(String birthDate) {
        if (!TextUtils.isEmpty(birthDate)) {
            // Malformed slash input becomes an empty string, which fails to parse below, so the
            // method returns 0.
            if (birthDate.contains("/")) {
                birthDate = formatBirthDateString(birthDate);
            }

            // The pattern is always yyyy-MM-dd with the default locale, and no configured store
            // pattern is consulted. After conversion the input must be in that form.
            SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.INVERSE_FULL_DATE_WITH_DASH);

            Date date = null;
            try {
                date = formatter.parse(birthDate);
            } catch (ParseException e) {
                AppUtilsObjects.log(e);
            }

            if (date != null) {
                Calendar birth = Calendar.getInstance();
                birth.setTime(date);
                Calendar today = Calendar.getInstance();

                // Calendar-year difference, decremented when today's month and day are before the
                // birth month and day.
                int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                // The year difference is reduced by one while this year's birth month and day have
                // not yet come. For example, a difference of 24 becomes 23 the day before the
                // birthday.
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

}
