/*
 * Builds a PhoneDTO either from a JSON object with countryCode, subscriberNumber and prefixCode
 * members or from a plain string such as "+34 600123456". Each object member is copied in its own
 * guard, so one bad member does not stop the others.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.data.dto.object.PhoneDTO;

import java.lang.reflect.Type;

public class PhoneDeserializer implements JsonDeserializer<PhoneDTO> {

    @Override
    public PhoneDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PhoneDTO phone = null;
        try {
            phone = new PhoneDTO();
            final JsonElement contactCode = json.getAsJsonObject().get("countryCode");
            final JsonElement subscriberNumber = json.getAsJsonObject().get("subscriberNumber");
            final JsonElement prefixCode = json.getAsJsonObject().get("prefixCode");

            // A missing member makes get return null, so the call throws and the field stays
            // unset; a JSON null also throws on getAsString.
            try {
                if (subscriberNumber.getAsString() != null) {
                    phone.setSubscriberNumber(subscriberNumber.getAsString());
                }
            } catch (Exception e) {
                // do nothing
            }

            try {
                if (contactCode.getAsString() != null) {
                    phone.setCountryCode(contactCode.getAsString());
                }
            } catch (Exception e) {
                // do nothing
            }

            // prefixCode is written through setCountryCode after countryCode, so when both are
            // present the prefix value is kept.
            try {
                if (prefixCode.getAsString() != null) {
                    phone.setCountryCode(prefixCode.getAsString());
                }
            } catch (Exception e) {
                // do nothing
            }

        } catch (Exception E) {
            // Reached when the element is not an object; phone already holds the empty DTO created
            // above, and that is returned unless this branch replaces it.
            try {
                if (json.getAsString().contains("+")) {
                    phone = new PhoneDTO();
                    // Splits on a space: "+34 600123456" gives country code "+34" and number
                    // "600123456"; a string with no space yields an empty DTO.
                    String[] tmpString = json.getAsString().split(" ");
                    if (tmpString.length > 1) {
                        phone.setCountryCode(tmpString[0]);
                        phone.setSubscriberNumber(tmpString[1]);
                    }
                }
            } catch (Exception e) {
                // do nothing
            }


        }

        return phone;
    }

}
