/*
 * Builds a ScheduleBO from a schedule DTO: seven weekday flags plus a start and an end time.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ScheduleBO;
import es.braratra.elvatec.data.dto.object.ScheduleDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class ScheduleMapper {

    public static ScheduleBO dtoToBO(ScheduleDTO scheduleDSO) {
        // Created before the null check, so a null DTO still returns a ScheduleBO with default
        // fields.
        ScheduleBO scheduleBO = new ScheduleBO();

        if (scheduleDSO != null) {
            List<Boolean> weekDays = scheduleDSO.getWeekDays();
            // Day flags are set only when the list has exactly seven entries, read from index 0 as
            // Monday through index 6 as Sunday. A list of six or eight entries leaves all days at
            // their defaults.
            if (CollectionExtensions.hasExactlyXElements(weekDays, 7)) {
                scheduleBO.setMonday(weekDays.get(0));
                scheduleBO.setTuesday(weekDays.get(1));
                scheduleBO.setWednesday(weekDays.get(2));
                scheduleBO.setThursday(weekDays.get(3));
                scheduleBO.setFriday(weekDays.get(4));
                scheduleBO.setSaturday(weekDays.get(5));
                scheduleBO.setSunday(weekDays.get(6));
            }
            // Times are copied whether or not the weekday list was usable.
            scheduleBO.setTimeStart(scheduleDSO.getTimeStart());
            scheduleBO.setTimeEnd(scheduleDSO.getTimeEnd());
        }

        return scheduleBO;
    }
}
