/*
 * Builds a StoreOpeningHoursBO from a DTO, splitting it into a weekday schedule and a list of
 * holiday openings. Weekday entries expand into one object per listed day. Each holiday entry
 * becomes one object whose date comes from a millisecond timestamp through getFromTimeStamp.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.StoreOpeningHoursBO;
import es.braratra.elvatec.data.bo.StoreScheduleDayBO;
import es.braratra.elvatec.data.dto.object.StoreOpeningHoursDTO;
import es.braratra.elvatec.data.dto.object.StoreScheduleDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StoreOpeningHoursMapper {

    /**
     * Returns null for null input; otherwise both lists are always set, empty when the DTO has
     * none.
     */
    public static StoreOpeningHoursBO dtoToBO(StoreOpeningHoursDTO storeOpeningHoursDTO) {
        StoreOpeningHoursBO result = null;

        if (storeOpeningHoursDTO != null) {
            result = new StoreOpeningHoursBO();

            List<StoreScheduleDayBO> schedule = new ArrayList<>();

            if (CollectionExtensions.isNotEmpty(storeOpeningHoursDTO.getSchedule())) {
                for (StoreScheduleDTO storeScheduleDTO : storeOpeningHoursDTO.getSchedule()) {

                    // One schedule entry lists several days that share one timetable. Each day
                    // string is parsed with Integer.valueOf, so a non-numeric value throws
                    // NumberFormatException.
                    for (String day : storeScheduleDTO.getDays()) {
                        StoreScheduleDayBO dayBO = new StoreScheduleDayBO();

                        dayBO.setDayOfWeek(Integer.valueOf(day));

                        // Only the first time strip is used, and a day whose entry has no strips
                        // is not added at all.
                        if (CollectionExtensions.isNotEmpty(storeScheduleDTO.getTimeStripList())) {
                            dayBO.setInitHour(storeScheduleDTO.getTimeStripList().get(0).getInitHour());
                            dayBO.setEndHour(storeScheduleDTO.getTimeStripList().get(0).getEndHour());

                            schedule.add(dayBO);
                        }
                    }
                }
            }

            result.setWeekdays(schedule);


            List<StoreScheduleDayBO> holidays = new ArrayList<>();

            if (CollectionExtensions.isNotEmpty(storeOpeningHoursDTO.getOpenHoliday())) {
                for (StoreScheduleDTO openHoliday : storeOpeningHoursDTO.getOpenHoliday()) {

                    // Unlike weekdays, a holiday object is added even without days or time strips,
                    // leaving its date or hours null.
                    StoreScheduleDayBO holidayBO = new StoreScheduleDayBO();

                    if (CollectionExtensions.isNotEmpty(openHoliday.getDays())) {
                        holidayBO.setDate(getFromTimeStamp(openHoliday.getDays().get(0)));
                    }

                    if (CollectionExtensions.isNotEmpty(openHoliday.getTimeStripList())) {
                        holidayBO.setEndHour(openHoliday.getTimeStripList().get(0).getEndHour());
                        holidayBO.setInitHour(openHoliday.getTimeStripList().get(0).getInitHour());
                    }

                    holidays.add(holidayBO);
                }
            }

            result.setHoliday(holidays);
        }

        return result;
    }

    /**
     * Reads the string as milliseconds since the epoch and returns a Calendar in the default time
     * zone and locale. Null gives null; a non-numeric string throws NumberFormatException.
     */
    private static Calendar getFromTimeStamp(String timeStamp) {
        Calendar calendar = null;
        if (timeStamp != null) {
            long miliseconds = Long.parseLong(timeStamp);
            Date date = new Date(miliseconds);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        }
        return calendar;
    }
}
