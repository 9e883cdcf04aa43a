/*
 * Converts open-hour DTOs into ChatOpenHour objects; the list form calls the single form for each
 * element, keeping size and order.
 */
package es.braratra.elvatec.dataobject.chat.mapper;

import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.ChatOpenHour;
import es.braratra.elvatec.dataobject.chat.dto.ChatOpenHourDTO;

import java.util.ArrayList;
import java.util.List;

public class ChatOpenHourMapper {

    public static ChatOpenHour dtoToBo(ChatOpenHourDTO pChatOpenHourDTO) {
        // A null DTO yields the shared EMPTY_HOUR instance rather than a new object, so changing
        // the result would change it for every null input.
        ChatOpenHour lChatOpenHour = ChatOpenHour.EMPTY_HOUR;

        if (pChatOpenHourDTO != null) {
            lChatOpenHour = new ChatOpenHour();
            lChatOpenHour.setFromTime(pChatOpenHourDTO.getFromTime());
            lChatOpenHour.setToTime(pChatOpenHourDTO.getToTime());
        }

        return lChatOpenHour;
    }

    public static List<ChatOpenHour> dtoToBO(List<ChatOpenHourDTO> pChatOpenHourDTOS) {
        List<ChatOpenHour> lChatOpenHours = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (pChatOpenHourDTOS != null) {
            for (ChatOpenHourDTO lChatOpenHourDTO : pChatOpenHourDTOS) {
                lChatOpenHours.add(dtoToBo(lChatOpenHourDTO));
            }
        }
        return lChatOpenHours;
    }
}
