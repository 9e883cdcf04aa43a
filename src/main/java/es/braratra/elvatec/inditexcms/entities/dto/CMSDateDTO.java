/*
 * Describes one scheduling rule from JSON: a from/to range, an all-day flag, repeat settings with
 * range, weekdays and month rate, and an optional end of repetition. convertToBO turns every
 * nullable field into a concrete value for CMSDateBO.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSDateBO;

public class CMSDateDTO {

    /**
     * The time values are boxed Long so that a missing JSON value stays null here until
     * conversion.
     */
    @SerializedName("fromDate")
    private Long mFromDate;

    @SerializedName("toDate")
    private Long mToDate;

    @SerializedName("allDay")
    private Boolean mAllDay;

    @SerializedName("repeat")
    private Boolean mRepeat;

    @SerializedName("repeatRange")
    private String mRepeatRange;

    @SerializedName("repeatDays")
    private CMSRepeatDaysDTO mRepeatDays;

    @SerializedName("monthRate")
    private String mMonthRate;

    @SerializedName("repeatNeverEnds")
    private Boolean mRepeatNeverEnds;

    @SerializedName("endRepeatDate")
    private Long mEndRepeatDate;

    public Long getFromDate() {
        return mFromDate;
    }

    public void setFromDate(Long fromDate) {
        mFromDate = fromDate;
    }

    public Long getToDate() {
        return mToDate;
    }

    public void setToDate(Long toDate) {
        mToDate = toDate;
    }

    public Boolean getAllDay() {
        return mAllDay;
    }

    public void setAllDay(Boolean allDay) {
        mAllDay = allDay;
    }

    public Boolean getRepeat() {
        return mRepeat;
    }

    public void setRepeat(Boolean repeat) {
        mRepeat = repeat;
    }

    public String getRepeatRange() {
        return mRepeatRange;
    }

    public void setRepeatRange(String repeatRange) {
        mRepeatRange = repeatRange;
    }

    public CMSRepeatDaysDTO getRepeatDays() {
        return mRepeatDays;
    }

    public void setRepeatDays(CMSRepeatDaysDTO repeatDays) {
        mRepeatDays = repeatDays;
    }

    public String getMonthRate() {
        return mMonthRate;
    }

    public void setMonthRate(String monthRate) {
        mMonthRate = monthRate;
    }

    public Boolean getRepeatNeverEnds() {
        return mRepeatNeverEnds;
    }

    public void setRepeatNeverEnds(Boolean repeatNeverEnds) {
        mRepeatNeverEnds = repeatNeverEnds;
    }

    public Long getEndRepeatDate() {
        return mEndRepeatDate;
    }

    public void setEndRepeatDate(Long endRepeatDate) {
        mEndRepeatDate = endRepeatDate;
    }

    public CMSDateBO convertToBO() {
        CMSDateBO cmsDateBO = new CMSDateBO();

        // A missing start or end time becomes 0; the values are otherwise copied unchanged, with
        // no unit conversion.
        cmsDateBO.setFromDate(mFromDate == null ? 0 : mFromDate);
        cmsDateBO.setToDate(mToDate == null ? 0 : mToDate);
        cmsDateBO.setAllDay(mAllDay != null && mAllDay);
        cmsDateBO.setRepeat(mRepeat != null && mRepeat);
        // The repeat range and month rate strings are passed through as they are and may be null.
        cmsDateBO.setRepeatRange(mRepeatRange);
        // Without repeat days the result gets seven false entries, so its array always has length
        // 7 when the default applies.
        cmsDateBO.setRepeatDays(mRepeatDays == null ? new boolean[7] : mRepeatDays.convertToBO());
        cmsDateBO.setMonthRate(mMonthRate);
        cmsDateBO.setRepeatNeverEnds(mRepeatNeverEnds != null && mRepeatNeverEnds);
        // A missing end-of-repeat time becomes 0, whether or not the repeat never ends.
        cmsDateBO.setEndRepeatDate(mEndRepeatDate == null ? 0 : mEndRepeatDate);

        return cmsDateBO;
    }
}
