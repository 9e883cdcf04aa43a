/*
 * Clamps a time picker dialog to a range: each change the picker reports passes through
 * onTimeChanged, which snaps an out-of-range time to the nearest limit before the base dialog gets
 * it. updateTime keeps the tracked current time in step, so setMin and setMax can check the shown
 * time when a limit arrives.
 */
package es.braratra.elvatec.ui.widget;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * Time picker that keeps the chosen time inside a range: a time before the minimum (or after the
 * maximum) set with {@link #setMin}/{@link #setMax} is moved back to that limit as soon as the
 * user picks it. With no limits set it behaves like a plain {@link TimePickerDialog}.
 */
public class TimePickerDialogRange extends TimePickerDialog {

    /**
     * The starting limits can't be reached by a real time: -1 is before hour 0 and 25:61 is after
     * 23:59, so isBefore reports no time out of range until a limit is set.
     */
    private int minHour = -1;
    private int minMinute = -1;
    private int maxHour = 25;
    private int maxMinute = 61;

    private int currentHour;
    private int currentMinute;

    public TimePickerDialogRange(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
        this.currentHour = hourOfDay;
        this.currentMinute = minute;
    }

    public TimePickerDialogRange(Context context, int themeResId, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, callBack, hourOfDay, minute, is24HourView);
        this.currentHour = hourOfDay;
        this.currentMinute = minute;
    }

    public void setMin(int hour, int minute) {
        this.minHour = hour;
        this.minMinute = minute;
        if (isBefore(currentHour, currentMinute, minHour, minMinute)) {
            updateTime(minHour, minMinute);
        }
    }

    public void setMax(int hour, int minute) {
        this.maxHour = hour;
        this.maxMinute = minute;
        if (isBefore(maxHour, maxMinute, currentHour, currentMinute)) {
            updateTime(maxHour, maxMinute);
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        boolean valid = true;
        // For example, with a minimum of 9:30 a pick of 9:15 gives isBefore(9, 15, 9, 30) true, so
        // the picker is moved to 9:30 and the base dialog gets 9:30.
        if (isBefore(hourOfDay, minute, minHour, minMinute)) {
            valid = false;
            hourOfDay = minHour;
            minute = minMinute;
        } else if (isBefore(maxHour, maxMinute, hourOfDay, minute)) {
            valid = false;
            hourOfDay = maxHour;
            minute = maxMinute;
        }
        currentHour = hourOfDay;
        currentMinute = minute;
        if (!valid) {
            updateTime(hourOfDay, minute);
        }
        super.onTimeChanged(view, hourOfDay, minute);
    }

    @Override
    public void updateTime(int hourOfDay, int minuteOfHour) {
        currentHour = hourOfDay;
        currentMinute = minuteOfHour;
        super.updateTime(hourOfDay, minuteOfHour);
    }

    /**
     * Hours are compared first and minutes only on equal hours; equal times are not before each
     * other, so a limit itself is allowed.
     */
    private static boolean isBefore(int hour, int minute, int otherHour, int otherMinute) {
        return hour < otherHour || (hour == otherHour && minute < otherMinute);
    }
}
