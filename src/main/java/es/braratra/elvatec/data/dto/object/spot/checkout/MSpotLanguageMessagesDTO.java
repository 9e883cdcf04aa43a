/*
 * Groups the messages for one language: a list of specific messages plus a fallback default
 * message. Both start empty, so a fresh instance returns no null until a setter is passed null.
 */
package es.braratra.elvatec.data.dto.object.spot.checkout;

import java.util.ArrayList;
import java.util.List;

public class MSpotLanguageMessagesDTO {

    private List<MSpotSpecificMessageDTO> mBunchOfSpecificMessages = new ArrayList<>();
    private String mDefaultMessage = "";

    public List<MSpotSpecificMessageDTO> getSpecificMessages() {
        return mBunchOfSpecificMessages;
    }

    public void setSpecificMessages(List<MSpotSpecificMessageDTO> bunchOfSpecificMessages) {
        mBunchOfSpecificMessages = bunchOfSpecificMessages;
    }

    public String getDefaultMessage() {
        return mDefaultMessage;
    }

    public void setDefaultMessage(String defaultMessage) {
        mDefaultMessage = defaultMessage;
    }

}
