/*
 * A store's opening hours as two lists of StoreScheduleDTO entries, the regular schedule and the
 * holiday openings, parsed by Gson and replaceable through setters.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreOpeningHoursDTO {

    @SerializedName("schedule")
    private List<StoreScheduleDTO> schedule;
    /**
     * Parsed separately from schedule; each list is null when its own key is missing.
     */
    @SerializedName("openHoliday")
    private List<StoreScheduleDTO> openHoliday;

    public List<StoreScheduleDTO> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<StoreScheduleDTO> pSchedule) {
        schedule = pSchedule;
    }

    public List<StoreScheduleDTO> getOpenHoliday() {
        return openHoliday;
    }

    public void setOpenHoliday(List<StoreScheduleDTO> pOpenHoliday) {
        openHoliday = pOpenHoliday;
    }

}
