/*
 * Decides whether a promotion applies right now from seven weekday flags and an optional "HH:mm"
 * window. isActive first checks today's weekday through isDayActive, then turns the current time
 * and both window ends into minutes since midnight with toMinutes and compares them. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * When a promotion runs: the days of the week and, optionally, a time window ("HH:mm") within
 * those days.
 */
public class ScheduleBO implements Parcelable {

    private static final String TIME_PATTERN = "HH:mm";

    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;
    /**
     * Kept as text and parsed again on every isActive call; null or empty means no bound on that
     * side.
     */
    private String timeStart;
    private String timeEnd;

    /**
     * A fresh schedule has every day false, so isActive returns false until some day is set.
     */
    public ScheduleBO() {
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * True when today is one of the schedule days and the current time is inside the window. A
     * missing or unreadable start or end leaves that side of the window open.
     */
    public boolean isActive() {
        Calendar now = Calendar.getInstance();
        if (!isDayActive(now.get(Calendar.DAY_OF_WEEK))) {
            return false;
        }
        // Minutes since midnight: 09:30 gives 9 * 60 + 30 = 570.
        int minutesNow = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        Integer start = toMinutes(timeStart);
        Integer end = toMinutes(timeEnd);
        // Both ends are inclusive, so with "09:00" (540) to "18:00" (1080), 18:00 still counts. A
        // start later than the end, such as 22:00 to 02:00, never matches, since no minute is both
        // at least 1320 and at most 120.
        return (start == null || minutesNow >= start) && (end == null || minutesNow <= end);
    }

    private boolean isDayActive(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                return monday;
            case Calendar.TUESDAY:
                return tuesday;
            case Calendar.WEDNESDAY:
                return wednesday;
            case Calendar.THURSDAY:
                return thursday;
            case Calendar.FRIDAY:
                return friday;
            case Calendar.SATURDAY:
                return saturday;
            // Calendar.SUNDAY lands here, as would any value outside the six cases above.
            default:
                return sunday;
        }
    }

    private static Integer toMinutes(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so an hour above 23 rolls into the next day:
            // "25:30" comes back as 1:30, giving 90.
            Date date = new SimpleDateFormat(TIME_PATTERN, Locale.ROOT).parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        } catch (ParseException e) {
            // Unreadable text leaves that side of the window open, just like a missing value.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The days travel as one array in Monday-to-Sunday order, then the two times; the Parcel
        // constructor reads them by the same index and order, so both sides must change together.
        dest.writeBooleanArray(new boolean[]{monday, tuesday, wednesday, thursday, friday, saturday, sunday});
        dest.writeString(this.timeStart);
        dest.writeString(this.timeEnd);
    }

    protected ScheduleBO(Parcel in) {
        boolean[] days = new boolean[7];
        // readBooleanArray needs an array of the length that was written, here seven.
        in.readBooleanArray(days);
        this.monday = days[0];
        this.tuesday = days[1];
        this.wednesday = days[2];
        this.thursday = days[3];
        this.friday = days[4];
        this.saturday = days[5];
        this.sunday = days[6];
        this.timeStart = in.readString();
        this.timeEnd = in.readString();
    }

    public static final Creator<ScheduleBO> CREATOR = new Creator<ScheduleBO>() {
        @Override
        public ScheduleBO createFromParcel(Parcel source) {
            return new ScheduleBO(source);
        }

        @Override
        public ScheduleBO[] newArray(int size) {
            return new ScheduleBO[size];
        }
    };
}
