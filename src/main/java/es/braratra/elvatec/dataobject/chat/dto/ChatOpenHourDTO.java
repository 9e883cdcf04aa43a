/*
 * Carries one open-hours range as read by Gson, binding the fromTime and toTime JSON keys to two
 * string fields that the getters and setters pass through unchanged.
 */
package es.braratra.elvatec.dataobject.chat.dto;

import com.google.gson.annotations.SerializedName;

public class ChatOpenHourDTO {

    @SerializedName("fromTime")
    private String mFromTime;

    @SerializedName("toTime")
    private String mToTime;

    public String getFromTime() {
        return mFromTime;
    }

    public void setFromTime(String fromTime) {
        mFromTime = fromTime;
    }

    public String getToTime() {
        return mToTime;
    }

    public void setToTime(String toTime) {
        mToTime = toTime;
    }
}
