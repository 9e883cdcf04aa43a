/*
 * Holds a store's weekly hours and its date-specific exceptions, and turns them into display
 * strings and an open-now flag. getScheduleByDate asks getSpecialScheduleByDate for an exception
 * matching the calendar date and falls back to getNormalScheduleByDate, which matches on the
 * weekday. isOpenNow runs the same two lists against the device clock through compareHours. Both
 * lists are shared state, set by the setters or by the parcel constructor; either may be null or
 * empty, and then that list is skipped. Hours are kept as text and are only joined or compared,
 * never parsed.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.inditexextensions.view.CalendarExtensionsKt;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class StoreOpeningHoursBO implements Parcelable {

    public static final String NEW_LINE = "\n";
    public static final String TIME_SEPARATOR = ": ";
    public static final String HOUR_SEPARATOR = " - ";

    /**
     * Regular entries, matched by their dayOfWeek against Calendar.DAY_OF_WEEK; more than one
     * entry may share a day.
     */
    private List<StoreScheduleDayBO> weekdays;
    /**
     * Date-specific entries, matched by their date rather than by weekday; a match here wins over
     * weekdays in both getScheduleByDate and isOpenNow.
     */
    private List<StoreScheduleDayBO> holiday;

    public static final Creator<StoreOpeningHoursBO> CREATOR = new Creator<StoreOpeningHoursBO>() {
        @Override
        public StoreOpeningHoursBO createFromParcel(Parcel in) {
            return new StoreOpeningHoursBO(in);
        }

        @Override
        public StoreOpeningHoursBO[] newArray(int size) {
            return new StoreOpeningHoursBO[size];
        }
    };

    public List<StoreScheduleDayBO> getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(List<StoreScheduleDayBO> weekdays) {
        this.weekdays = weekdays;
    }

    public List<StoreScheduleDayBO> getHoliday() {
        return holiday;
    }

    public void setHoliday(List<StoreScheduleDayBO> holiday) {
        this.holiday = holiday;
    }

    /**
     * Returns the first weekday entry for the day that has a start hour, formatted as "start -
     * end". Entries without a start hour are skipped, and scheduleAux comes back unchanged when
     * nothing matches. Example: a Tuesday calendar and an entry {TUESDAY, "10:00", "21:00"} give
     * "10:00 - 21:00".
     */
    public String getNormalScheduleByDate(Calendar c, String scheduleAux) {
        if (CollectionExtensions.isNotEmpty(weekdays)) {
            for (StoreScheduleDayBO scheduleDayBO : weekdays) {
                if (scheduleDayBO.getDayOfWeek() == c.get(Calendar.DAY_OF_WEEK)) {
                    if (scheduleDayBO.getInitHour() == null)
                        continue;

                    scheduleAux = scheduleDayBO.getInitHour() + HOUR_SEPARATOR + scheduleDayBO.getEndHour();
                    break;
                }
            }
        }
        return scheduleAux;
    }

    /**
     * Unlike getNormalScheduleByDate, this picks the first entry for the weekday whose end hour is
     * set, whatever its start hour. It returns null when nothing matches or the list is empty.
     */
    public String getEndScheduleByDate(Calendar c) {
        String endHour = null;

        if (CollectionExtensions.isNotEmpty(weekdays)) {
            StoreScheduleDayBO storeScheduleDayBO = CollectionsKt.firstOrNull(weekdays,
                    scheduleDayBO -> c.get(Calendar.DAY_OF_WEEK) == scheduleDayBO.getDayOfWeek() && scheduleDayBO.getEndHour() != null);

            if (storeScheduleDayBO != null) {
                endHour = storeScheduleDayBO.getEndHour();
            }
        }

        return endHour;
    }

    /**
     * Matches by calendar day through sameDay and returns null when nothing matches, which
     * getScheduleByDate reads as "use the weekday schedule". An entry for the day with no start
     * hour is passed over, so a later entry for the same day can still match.
     */
    public String getSpecialScheduleByDate(Calendar c) {
        if (CollectionExtensions.isNotEmpty(holiday)) {
            for (StoreScheduleDayBO scheduleDayBO : holiday) {
                if (CalendarExtensionsKt.sameDay(c, scheduleDayBO.getDate())) {
                    if (scheduleDayBO.getInitHour() == null)
                        continue;

                    return scheduleDayBO.getInitHour() + HOUR_SEPARATOR + scheduleDayBO.getEndHour();
                }
            }
        }
        return null;
    }

    /**
     * Get the schedule for a specific day
     *
     * @param c        Calendar
     * @param allClose Value returned when no schedule is found for the day
     * @return Formatted schedule
     */
    public String getScheduleByDate(Calendar c, String allClose) {
        // The exception is looked up first; allClose is used only when neither list yields a
        // schedule.
        final String scheduleAux = getSpecialScheduleByDate(c);
        return scheduleAux == null ? getNormalScheduleByDate(c, allClose) : scheduleAux;
    }

    /**
     * Weekdays are checked first and holidays second, so a matching holiday overwrites the weekday
     * result. Among weekdays the store is open if any matching entry covers the current time;
     * among holidays the last matching entry wins because the loop does not break.
     */
    public boolean isOpenNow() {
        boolean open = false;
        final Calendar c = Calendar.getInstance();

        if (CollectionExtensions.isNotEmpty(weekdays)) {
            for (StoreScheduleDayBO scheduleDayBO : weekdays) {
                if (scheduleDayBO.getDayOfWeek() == c.get(Calendar.DAY_OF_WEEK)) {
                    if (scheduleDayBO.getInitHour() == null)
                        continue;

                    // The OR keeps open true once any entry for today covers the current time.
                    open = open || compareHours(scheduleDayBO);
                }
            }
        }

        if (CollectionExtensions.isNotEmpty(holiday)) {
            for (StoreScheduleDayBO scheduleDayBO : holiday) {
                // Only the day of month and the month are compared, so an entry matches that date
                // in every year.
                if (scheduleDayBO.getDate().get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH) &&
                        scheduleDayBO.getDate().get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
                    if (scheduleDayBO.getInitHour() == null)
                        continue;
                    // Plain assignment, so this entry replaces whatever the weekday pass or an
                    // earlier holiday entry decided.
                    open = compareHours(scheduleDayBO);
                }
            }
        }

        return open;
    }

    /**
     * Compares the current time, as "HH:mm" text, with the entry's bounds; this orders correctly
     * only if stored hours use the same zero-padded 24-hour form. Both bounds are inclusive: at
     * "14:30" an entry "10:00"-"21:00" gives true, and "21:00" itself still counts as open. A
     * missing start or end gives false.
     */
    private boolean compareHours(StoreScheduleDayBO item) {
        if (item.getEndHour() != null) {
            if (item.getInitHour() != null) {
                // Uses the device's default time zone, so "now" is local device time.
                final SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                final String horaActual = df.format(new Date());
                return horaActual.compareTo(item.getInitHour()) >= 0 && horaActual.compareTo(item.getEndHour()) <= 0;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.weekdays);
        dest.writeTypedList(this.holiday);
    }

    public StoreOpeningHoursBO() {
    }

    /**
     * Reads the lists in the same order writeToParcel writes them; a null list written by
     * writeTypedList comes back as null.
     */
    protected StoreOpeningHoursBO(Parcel in) {
        this.weekdays = in.createTypedArrayList(StoreScheduleDayBO.CREATOR);
        this.holiday = in.createTypedArrayList(StoreScheduleDayBO.CREATOR);
    }
}
