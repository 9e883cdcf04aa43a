/*
 * Builds MSpotCheckoutExtraInfoDTO from a two-level JSON object. Each top-level key names a group,
 * and each group maps keys to objects holding a default text and a specific array of messages.
 * parseObject walks the groups, getDefaultMessage and getBunchOfSpecificMessages read each inner
 * object, and createMessage turns each array entry into an id and a text. A group that throws
 * while parsing is dropped.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotCheckoutExtraInfoDTO;
import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotLanguageMessagesDTO;
import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotSpecificMessageDTO;
import es.braratra.elvatec.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON deserializer for MSpotCheckoutExtraInfoDTO
 */
public class MSpotCheckoutExtraInfoMessagesDeserializer implements JsonDeserializer<MSpotCheckoutExtraInfoDTO> {

    private static final String TEXT_KEY = "text";
    private static final String CODE_KEY = "code";
    private static final String ID_KEY = "id";
    private static final String DEFAULT_KEY = "default";
    private static final String SPECIFIC_KEY = "specific";

    @Override
    public MSpotCheckoutExtraInfoDTO deserialize(JsonElement json, Type typeOfT,
                                                 JsonDeserializationContext context)
            throws JsonParseException {

        // A fresh DTO is created only when at least one group was parsed, so callers get the
        // EMPTY_EXTRA_INFO constant for empty input.
        MSpotCheckoutExtraInfoDTO extraInfoDTO = MSpotCheckoutExtraInfoDTO.EMPTY_EXTRA_INFO;
        JsonObject extraInfoObject = json.getAsJsonObject();

        Map<String, Map<String, MSpotLanguageMessagesDTO>> finalMessages =  parseObject(extraInfoObject);
        if (finalMessages != null && !finalMessages.isEmpty()) {
            extraInfoDTO = new MSpotCheckoutExtraInfoDTO();
            extraInfoDTO.setExtraInfo(finalMessages);
        }

        return extraInfoDTO;
    }



    /**
     * Example: {"a":{"es":{"default":"Hi","specific":[{"code":"X","text":"T"}]}}} gives a → {es →
     * default Hi, one message with id X and text T}. Never returns null; an empty map means
     * nothing was parsed.
     */
    private Map<String, Map<String, MSpotLanguageMessagesDTO>> parseObject(JsonObject extraInfoObject) {
        Map<String, Map<String, MSpotLanguageMessagesDTO>> finalMessages = new HashMap<>();

        if (extraInfoObject != null) {
            try {
                if (extraInfoObject.isJsonObject()) {
                    Set<Map.Entry<String, JsonElement>> objectMap = extraInfoObject.entrySet();
                    for (Map.Entry<String, JsonElement> currentNode : objectMap) {
                        // A malformed group is logged and skipped; the remaining groups are
                        // still parsed.
                        try {
                            Map<String, MSpotLanguageMessagesDTO> messagesByLanguage = new HashMap<>();
                            // A group whose value is not an object still gets an entry, mapped to
                            // an empty inner map.
                            if (currentNode.getValue() != null && currentNode.getValue().isJsonObject()) {
                                Set<Map.Entry<String, JsonElement>> messagesSet = currentNode.getValue().getAsJsonObject().entrySet();
                                for (Map.Entry<String, JsonElement> currentMessageNode : messagesSet) {
                                    MSpotLanguageMessagesDTO languageMessages = new MSpotLanguageMessagesDTO();
                                    // Inner entries whose value is not an object are skipped
                                    // without error. The others are stored under their own key.
                                    if (currentMessageNode != null && currentMessageNode.getValue().isJsonObject()) {
                                        JsonObject messagesObj = currentMessageNode.getValue().getAsJsonObject();
                                        String defaultMessageText = getDefaultMessage(messagesObj);
                                        List<MSpotSpecificMessageDTO> specificMessages = getBunchOfSpecificMessages(messagesObj);

                                        languageMessages.setSpecificMessages(specificMessages);
                                        languageMessages.setDefaultMessage(defaultMessageText);
                                        messagesByLanguage.put(currentMessageNode.getKey(), languageMessages);
                                    }
                                }

                            }

                            finalMessages.put(currentNode.getKey(), messagesByLanguage);
                        } catch (Exception e) {
                            AppUtils.log(e);
                        }
                    }



                }
            } catch (Exception e) {
                // Guards iteration of the top-level entries; exceptions from a single group are
                // already caught inside the loop.
                AppUtils.log(e);
            }
        }


        return finalMessages;
    }

    /**
     * Returns an empty list when specific is absent or not an array. An array element that is not
     * an object throws and drops the whole group.
     */
    private List<MSpotSpecificMessageDTO> getBunchOfSpecificMessages(JsonObject messagesObj) {

        List<MSpotSpecificMessageDTO> specificMessages= new ArrayList<>();
        if (messagesObj.has(SPECIFIC_KEY) && messagesObj.get(SPECIFIC_KEY).isJsonArray()) {
            JsonArray messagesArray = messagesObj.get(SPECIFIC_KEY).getAsJsonArray();
            for (JsonElement message : messagesArray) {
                specificMessages.add(createMessage(message.getAsJsonObject()));
            }
        }

        return specificMessages;
    }

    private String getDefaultMessage(JsonObject messages) {
        // A missing default gives "". A JSON null default throws, which drops its whole group.
        return messages.has(DEFAULT_KEY) ? messages.get(DEFAULT_KEY).getAsString() : "";
    }

    /**
     * id wins over code when both are present. An entry with neither, or without text, throws, and
     * the caller's catch drops the group.
     */
    private MSpotSpecificMessageDTO createMessage(JsonObject messageObject) {
        MSpotSpecificMessageDTO msg = MSpotSpecificMessageDTO.EMPTY_MESSAGE;
        if (messageObject != null) {
            msg = new MSpotSpecificMessageDTO();

            if(messageObject.has(ID_KEY)){
                msg.setId(messageObject.get(ID_KEY).getAsString());
            }else{
                msg.setId(messageObject.get(CODE_KEY).getAsString());
            }
            msg.setText(messageObject.get(TEXT_KEY).getAsString());
        }

        return msg;
    }


}
