/*
 * Reads a JSON object whose keys "1" to "7" carry per-day flags and flattens it into a
 * seven-element boolean array.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

public class CMSRepeatDaysDTO {

    @SerializedName("1")
    private Boolean mDay1;

    @SerializedName("2")
    private Boolean mDay2;

    @SerializedName("3")
    private Boolean mDay3;

    @SerializedName("4")
    private Boolean mDay4;

    @SerializedName("5")
    private Boolean mDay5;

    @SerializedName("6")
    private Boolean mDay6;

    @SerializedName("7")
    private Boolean mDay7;

    public Boolean getDay1() {return mDay1;}
    public void setDay1(Boolean day1) {mDay1 = day1;}
    public Boolean getDay2() {return mDay2;}
    public void setDay2(Boolean day2) {mDay2 = day2;}
    public Boolean getDay3() {return mDay3;}
    public void setDay3(Boolean day3) {mDay3 = day3;}
    public Boolean getDay4() {return mDay4;}
    public void setDay4(Boolean day4) {mDay4 = day4;}
    public Boolean getDay5() {return mDay5;}
    public void setDay5(Boolean day5) {mDay5 = day5;}
    public Boolean getDay6() {return mDay6;}
    public void setDay6(Boolean day6) {mDay6 = day6;}
    public Boolean getDay7() {return mDay7;}
    public void setDay7(Boolean day7) {mDay7 = day7;}

    /**
     * Key n lands at index n-1, and a missing or null key counts as false, so {"2": true, "5":
     * false} yields [false, true, false, false, false, false, false]. A new array is built on
     * every call, so callers may change it without touching this object.
     */
    public boolean[] convertToBO() {
        boolean[] repeatDays = new boolean[7];
        repeatDays[0] = mDay1 != null && mDay1;
        repeatDays[1] = mDay2 != null && mDay2;
        repeatDays[2] = mDay3 != null && mDay3;
        repeatDays[3] = mDay4 != null && mDay4;
        repeatDays[4] = mDay5 != null && mDay5;
        repeatDays[5] = mDay6 != null && mDay6;
        repeatDays[6] = mDay7 != null && mDay7;

        return repeatDays;
    }
}
