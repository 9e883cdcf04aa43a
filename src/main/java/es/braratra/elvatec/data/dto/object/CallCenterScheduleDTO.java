/*
 * Holds a language id and schedule text that Gson fills from JSON; with no setters, values come
 * only from deserialization.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class CallCenterScheduleDTO {

    //region Model
    @SerializedName("langId")
    private Integer langId;

    @SerializedName("scheduleText")
    private String scheduleText;
    //endregion

    public Integer getLangId() {
        return langId;
    }

    public String getScheduleText() {
        return scheduleText;
    }
}
