package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * When a promotion runs: seven day flags from Monday to Sunday and the start and end times.
 */
public class ScheduleDTO {

    @SerializedName("weekDays")
    private List<Boolean> weekDays;

    @SerializedName("timeStart")
    private String timeStart;

    @SerializedName("timeEnd")
    private String timeEnd;

    public List<Boolean> getWeekDays() {
        return weekDays;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }
}
