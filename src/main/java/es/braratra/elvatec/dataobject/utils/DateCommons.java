package es.braratra.elvatec.dataobject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers for common date operations.
 */
public class DateCommons {

    public static final String HH_MM_SS = "HH:mm:ss";

    /**
     * One shared instance, used by isRangeCurrent(String, String).
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_TIME = new SimpleDateFormat(HH_MM_SS);

    /**
     * Checks if 2 Calendars have the same day.
     *
     * @param calendar1 {@link java.util.Calendar}
     * @param calendar2 {@link java.util.Calendar}
     * @return true: the day were the same, false: otherwise
     */
    public static boolean isSameCalendarDay (Calendar calendar1, Calendar calendar2) {
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }


    public static boolean isTimeInRange (Date timeToCheck, Date startTime, Date endTime) {
        if (timeToCheck == null || startTime == null || endTime == null) {
            return false;
        }

        // Both bounds are inclusive. If startTime is after endTime, nothing matches.
        return timeToCheck.getTime() <= endTime.getTime()
                && timeToCheck.getTime() >= startTime.getTime();
    }

    public static boolean isRangeCurrent (String start, String end) {
        return isRangeCurrent(start, end, SIMPLE_DATE_FORMAT_TIME);
    }

    /**
     * Formatting the current time and parsing it back drops the date, so only the time of day is
     * compared with start and end. A range that crosses midnight, such as 22:00:00 to 02:00:00,
     * therefore always returns false.
     */
    public static boolean isRangeCurrent (String start, String end, SimpleDateFormat simpleDateFormat) {
        String currentTime = simpleDateFormat.format(new Date());

        try {
            return DateCommons.isTimeInRange(simpleDateFormat.parse(currentTime),
                    simpleDateFormat.parse(start),
                    simpleDateFormat.parse(end));
        } catch (ParseException e) {
        }

        // Also reached when start or end does not match the format.
        return false;
    }

    /**
     * Converts [0,..., 6] backend day format (Monday=0) to Java Calendar day format (Sunday=1)
     *
     * @param quaravoDayIndex backend day - first day of week is Monday with the value 0
     * @return java day - first day of week is Sunday with the value 1
     */
    public static int getJavaDayFromQuaravoIndex (int quaravoDayIndex) {
        // Backend timetables indexation -> sunday = 6 / monday = 0
        return ((quaravoDayIndex + 1) % 7) + 1;
    }
}
