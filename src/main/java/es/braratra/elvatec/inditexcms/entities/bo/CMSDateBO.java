/*
 * Holds a CMS scheduling rule: a from and to pair of long values, an all-day flag, and repeat
 * settings. The repeat settings are a range string, per-day flags, a month rate string, a
 * never-ends flag and an end repeat date. Fields are plain getters and setters with no checks
 * between them, so for example the to date may come before the from date.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSDateBO {
    /**
     * Unset values read as 0 or false rather than null.
     */
    private long mFromDate;
    private long mToDate;
    private boolean mAllDay;
    private boolean mRepeat;
    private String mRepeatRange;
    /**
     * The same array is stored and returned, so a caller's later changes show through the getter,
     * and its length is not checked.
     */
    private boolean[] mRepeatDays;
    private String mMonthRate;
    private boolean mRepeatNeverEnds;
    private long mEndRepeatDate;

    public long getFromDate() {
        return mFromDate;
    }

    public void setFromDate(long fromDate) {
        mFromDate = fromDate;
    }

    public long getToDate() {
        return mToDate;
    }

    public void setToDate(long toDate) {
        mToDate = toDate;
    }

    public boolean isAllDay() {
        return mAllDay;
    }

    public void setAllDay(boolean allDay) {
        mAllDay = allDay;
    }

    public boolean isRepeat() {
        return mRepeat;
    }

    public void setRepeat(boolean repeat) {
        mRepeat = repeat;
    }

    public String getRepeatRange() {
        return mRepeatRange;
    }

    public void setRepeatRange(String repeatRange) {
        mRepeatRange = repeatRange;
    }

    public boolean[] getRepeatDays() {
        return mRepeatDays;
    }

    public void setRepeatDays(boolean[] repeatDays) {
        mRepeatDays = repeatDays;
    }

    public String getMonthRate() {
        return mMonthRate;
    }

    public void setMonthRate(String monthRate) {
        mMonthRate = monthRate;
    }

    public boolean isRepeatNeverEnds() {
        return mRepeatNeverEnds;
    }

    public void setRepeatNeverEnds(boolean repeatNeverEnds) {
        mRepeatNeverEnds = repeatNeverEnds;
    }

    public long getEndRepeatDate() {
        return mEndRepeatDate;
    }

    public void setEndRepeatDate(long endRepeatDate) {
        mEndRepeatDate = endRepeatDate;
    }
}
