/*
 * Builds WorkgroupBO objects from WorkgroupDTO through WorkgroupBO.Builder, copying each field one
 * to one except the weekly schedule, which WeeklyScheduleMapper turns from a list into a day-keyed
 * map. The list form applies the single form to each element in order.
 */
package es.braratra.elvatec.dataobject.chat.mapper;

import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkgroupBO;
import es.braratra.elvatec.dataobject.chat.dto.WorkgroupDTO;

import java.util.ArrayList;
import java.util.List;

public class WorkgroupMapper {

    public static WorkgroupBO dtoToBO(WorkgroupDTO pWorkgroupDTO) {
        // A null DTO yields the shared EMPTY_WORKGROUP instance instead of a built object.
        WorkgroupBO lWorkgroupBO = WorkgroupBO.EMPTY_WORKGROUP;

        if (pWorkgroupDTO != null) {
            // Boxed values such as languageId and the two flags pass to the builder as is,
            // including null.
            lWorkgroupBO = new WorkgroupBO.Builder().withId(pWorkgroupDTO.getId())
                    .withName(pWorkgroupDTO.getName())
                    .withLanguageId(pWorkgroupDTO.getLanguageId())
                    .withBusiness(pWorkgroupDTO.getBusiness())
                    .withWeeklySchedule(WeeklyScheduleMapper.dtoToBo(pWorkgroupDTO.getWeeklyScheduleDTO()))
                    .withIsOutOfService(pWorkgroupDTO.isOutOfService())
                    .withIsClosed(pWorkgroupDTO.isClosed())
                    .withWelcomeMessage(pWorkgroupDTO.getWelcomeMessage())
                    .withHoldMessage(pWorkgroupDTO.getHoldMessage())
                    .withIdleMessage(pWorkgroupDTO.getIdleMessage())
                    .withDestroyMessage(pWorkgroupDTO.getDestroyMessage())
                    .withDisabledMessage(pWorkgroupDTO.getDisabledMessage())
                    .withContactCloseMessage(pWorkgroupDTO.getContactCloseMessage())
                    .withUserCloseMessage(pWorkgroupDTO.getUserCloseMessage())
                    .withOutOfServiceMessage(pWorkgroupDTO.getOutOfServiceMessage())
                    .withOutOfScheduleMessage(pWorkgroupDTO.getOutOfScheduleMessage())
                    .build();
        }
        return lWorkgroupBO;
    }


    public static List<WorkgroupBO> dtoToBO(List<WorkgroupDTO> pWorkgroupDTOS) {
        List<WorkgroupBO> lWorkgroupBOS = new ArrayList<>();

        // A null list yields an empty list; a null element becomes EMPTY_WORKGROUP, so output size
        // matches input size.
        if (pWorkgroupDTOS != null) {
            for (WorkgroupDTO lWorkgroupDTO : pWorkgroupDTOS) {
                lWorkgroupBOS.add(dtoToBO(lWorkgroupDTO));
            }
        }

        return lWorkgroupBOS;
    }
}
