/*
 * Describes a time window by a data type and from and to times, all kept as strings.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

public class TimeWindowDTO {

    @SerializedName("datatype")
    private String mDataType;
    /**
     * Times are stored as given; nothing here parses them or checks that fromTime comes before
     * toTime.
     */
    @SerializedName("fromTime")
    private String mFromTime;
    @SerializedName("toTime")
    private String mToTime;

    public TimeWindowDTO() {
    }

    public String getDataType() {
        return mDataType;
    }

    public void setDataType(String dataType) {
        mDataType = dataType;
    }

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
