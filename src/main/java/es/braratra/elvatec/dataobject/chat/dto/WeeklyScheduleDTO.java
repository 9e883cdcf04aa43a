/*
 * Carries the openHours array of one schedule entry as a list of ChatOpenHourDTO, left null when
 * the JSON has no such key or nothing sets it.
 */
package es.braratra.elvatec.dataobject.chat.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyScheduleDTO {

    @SerializedName("openHours")
    private List<ChatOpenHourDTO> mChatOpenHourDTOS = null;


    public List<ChatOpenHourDTO> getChatOpenHourDTOS() {
        return mChatOpenHourDTOS;
    }

    public void setChatOpenHourDTOS(List<ChatOpenHourDTO> chatOpenHours) {
        mChatOpenHourDTOS = chatOpenHours;
    }
}
