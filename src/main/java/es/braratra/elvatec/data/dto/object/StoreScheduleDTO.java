/*
 * Holds one store schedule: a list of day names and a list of time strips, each null when its key
 * is missing from the JSON.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreScheduleDTO {

    /**
     * When reading, Gson accepts either "days" or "weekdays". It always writes "days".
     */
    @SerializedName(value = "days", alternate = { "weekdays" })
    private List<String> days;

    @SerializedName("timeStripList")
    private List<StoreTimeStripListDTO> timeStripList;

    public List<StoreTimeStripListDTO> getTimeStripList() {
        return timeStripList;
    }

    public void setTimeStripList(List<StoreTimeStripListDTO> timeStripList) {
        this.timeStripList = timeStripList;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }
}
