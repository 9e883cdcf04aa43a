/*
 * Turns the DTO weekly schedule list into a map from day number to WeeklySchedule, converting each
 * entry's open hours through ChatOpenHourMapper.
 */
package es.braratra.elvatec.dataobject.chat.mapper;

import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WeeklySchedule;
import es.braratra.elvatec.dataobject.chat.dto.WeeklyScheduleDTO;
import es.braratra.elvatec.dataobject.utils.DateCommons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeeklyScheduleMapper {

    public static WeeklySchedule dtoToBo(WeeklyScheduleDTO pWeeklyScheduleDTO) {
        // A null DTO yields the shared EMPTY_WEEKLY_SCHEDULE instance, not a fresh object.
        WeeklySchedule lWeeklySchedule = WeeklySchedule.EMPTY_WEEKLY_SCHEDULE;

        if (pWeeklyScheduleDTO != null) {
            lWeeklySchedule = new WeeklySchedule();
            lWeeklySchedule.setChatOpenHours(ChatOpenHourMapper.dtoToBO(pWeeklyScheduleDTO.getChatOpenHourDTOS()));
        }

        return lWeeklySchedule;
    }

    public static Map<Integer, WeeklySchedule> dtoToBo(List<WeeklyScheduleDTO> pWeeklyScheduleDTOS) {
        Map<Integer, WeeklySchedule> lWeeklyScheduleList = new HashMap<>();
        if (pWeeklyScheduleDTOS != null) {
            // An index loop rather than for-each because the position itself chooses the key: the
            // element at index i is stored under DateCommons.getJavaDayFromQuaravoIndex(i). If two
            // indexes gave the same key, put would keep only the later one.
            for (int lIndex = 0; lIndex < pWeeklyScheduleDTOS.size(); lIndex++) {
                WeeklyScheduleDTO lWeeklyScheduleDTO = pWeeklyScheduleDTOS.get(lIndex);
                // Keyed by the Java day matching the position in the list
                int lJavaDay = DateCommons.getJavaDayFromQuaravoIndex(lIndex);
                lWeeklyScheduleList.put(lJavaDay, dtoToBo(lWeeklyScheduleDTO));
            }
        }

        return lWeeklyScheduleList;
    }
}
