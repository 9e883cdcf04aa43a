/*
 * Holds checkout extra information as a two-level map of string keys down to per-language message
 * sets; EMPTY_EXTRA_INFO is one shared instance that starts with an empty map.
 */
package es.braratra.elvatec.data.dto.object.spot.checkout;

import java.util.HashMap;
import java.util.Map;

public class MSpotCheckoutExtraInfoDTO {

    public static final MSpotCheckoutExtraInfoDTO EMPTY_EXTRA_INFO = new MSpotCheckoutExtraInfoDTO();

    private Map<String, Map<String, MSpotLanguageMessagesDTO>> mExtraInfo = new HashMap<>();

    public Map<String, Map<String, MSpotLanguageMessagesDTO>> getExtraInfo() {
        return mExtraInfo;
    }

    public void setExtraInfo(Map<String, Map<String, MSpotLanguageMessagesDTO>> extraInfo) {
        mExtraInfo = extraInfo;
    }

}
