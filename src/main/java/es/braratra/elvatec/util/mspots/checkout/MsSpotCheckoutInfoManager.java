/*
 * Parses a JSON string of checkout messages keyed by country code and then by language code, and
 * picks the one set that matches the session store's country and selected language. All selection
 * happens once in the constructor. getSpecificMessageForId and getGeneralMessage only read the
 * chosen set and return null when nothing was chosen. A null or EMPTY_EXTRA_INFO parse result, a
 * missing session, store or language, or a country or language code absent from the maps leaves
 * the selection null. The views in this package build a new instance for each value they receive.
 */
package es.braratra.elvatec.util.mspots.checkout;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotCheckoutExtraInfoDTO;
import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotLanguageMessagesDTO;
import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotSpecificMessageDTO;
import es.braratra.elvatec.data.ws.restadapter.serializer.MSpotCheckoutExtraInfoMessagesDeserializer;
import es.braratra.elvatec.di.DIManager;

import java.util.Map;

public class MsSpotCheckoutInfoManager {
    /**
     * Stays null unless both the country lookup and the language lookup succeed, and every getter
     * checks it first.
     */
    private MSpotLanguageMessagesDTO mSelectedBunchOfLanguageMessages;
    private String mJson;


    public MsSpotCheckoutInfoManager(String json) {
        mJson = json;
        initializeValuesByCountryAndLanguage();
    }

    /**
     * Returns the specific message for the id, or null if not found.
     */
    public MSpotSpecificMessageDTO getSpecificMessageForId(long id) {
        MSpotSpecificMessageDTO specificMessage = null;
        if (mSelectedBunchOfLanguageMessages != null) {
            boolean isSpecificMessageFound = false;

            // Scans in list order and stops at the first match, so when ids repeat the earliest
            // entry wins.
            int specificMessagesSize = mSelectedBunchOfLanguageMessages.getSpecificMessages().size();
            for (int i = 0; i < specificMessagesSize && !isSpecificMessageFound; i++) {
                MSpotSpecificMessageDTO mSpotSpecificMessageDTO =
                        mSelectedBunchOfLanguageMessages.getSpecificMessages().get(i);
                // The numeric id is compared as text, so id 42 matches an entry whose id string is
                // "42".
                if (hasTheSameId(id, mSpotSpecificMessageDTO)) {
                    specificMessage = mSpotSpecificMessageDTO;
                    isSpecificMessageFound = true;
                }
            }
        }
        return specificMessage;
    }

    /**
     * Returns the default message of the selected language set, or null when no set was selected.
     */
    public String getGeneralMessage() {
        String generalMessage = null;
        if (mSelectedBunchOfLanguageMessages != null) {
            generalMessage = mSelectedBunchOfLanguageMessages.getDefaultMessage();
        }
        return generalMessage;
    }

    private void initializeValuesByCountryAndLanguage() {
        MSpotCheckoutExtraInfoDTO mSpotCheckoutExtraInfoDTO = getMSpotCheckoutExtraInfoDTO();
        // EMPTY_EXTRA_INFO is checked by identity, so only that exact instance counts as empty.
        if (mSpotCheckoutExtraInfoDTO != null && mSpotCheckoutExtraInfoDTO != MSpotCheckoutExtraInfoDTO.EMPTY_EXTRA_INFO) {
            SessionData sessionData = DIManager.getAppComponent().getSessionData();
            if (sessionData != null) {
                StoreBO currentStore = sessionData.getStore();
                if (currentStore != null) {
                    String currentCountry = currentStore.getCountryCode();
                    LanguageBO currentLanguage = currentStore.getSelectedLanguage();
                    if (currentLanguage != null) {
                        String currentLanguageCode = currentLanguage.getCode();
                        // The country lookup must succeed before the nested language map is read.
                        // For example, with store country "ES" and language "es", the set stored
                        // under extraInfo["ES"]["es"] is chosen.
                        if (containsCountryCode(mSpotCheckoutExtraInfoDTO.getExtraInfo(), currentCountry)) {
                           Map<String, MSpotLanguageMessagesDTO> languagesMessagesMap =
                                    mSpotCheckoutExtraInfoDTO.getExtraInfo().get(currentCountry);
                            if (containsLanguageId(currentLanguageCode, languagesMessagesMap)) {
                                mSelectedBunchOfLanguageMessages = languagesMessagesMap.get(currentLanguageCode);
                            }
                        }
                    }
                }
            }
        }
    }

    private MSpotCheckoutExtraInfoDTO getMSpotCheckoutExtraInfoDTO() {
        MSpotCheckoutExtraInfoDTO mSpotCheckoutExtraInfoDTO = null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registering the custom deserializer makes Gson build the DTO through it rather than by
        // reflection on its fields.
        gsonBuilder.registerTypeAdapter(MSpotCheckoutExtraInfoDTO.class, new MSpotCheckoutExtraInfoMessagesDeserializer());
        Gson gson = gsonBuilder.create();
        // The registered deserializer builds the DTO; a null JSON string makes Gson return null,
        // which the caller treats like EMPTY_EXTRA_INFO.
        mSpotCheckoutExtraInfoDTO = gson.fromJson(mJson, MSpotCheckoutExtraInfoDTO.class);
        return mSpotCheckoutExtraInfoDTO;
    }

    /**
     * Returns false for a null or empty map or an empty country code, so the caller reads the map
     * only under a key that is present.
     */
    private boolean containsCountryCode(Map<String, Map<String, MSpotLanguageMessagesDTO>> languagesByCountries, String currentCountryCode) {
        return languagesByCountries != null && !languagesByCountries.isEmpty()
                && !TextUtils.isEmpty(currentCountryCode) && languagesByCountries.containsKey(currentCountryCode);
    }

    /**
     * Applies the empty-map, empty-code and key checks to the language level of the nested map.
     */
    private boolean containsLanguageId(String currentLanguageCode, Map<String, MSpotLanguageMessagesDTO> languageMessagesMap) {
        return !languageMessagesMap.isEmpty() && !TextUtils.isEmpty(currentLanguageCode)
                && languageMessagesMap.containsKey(currentLanguageCode);
    }

    private boolean hasTheSameId(long id, MSpotSpecificMessageDTO mSpotSpecificMessageDTO) {
        // A null entry in the list counts as no match and does not stop the scan.
        return mSpotSpecificMessageDTO != null ?
                mSpotSpecificMessageDTO.getId().equalsIgnoreCase(String.valueOf(id))
                : false;
    }

}
