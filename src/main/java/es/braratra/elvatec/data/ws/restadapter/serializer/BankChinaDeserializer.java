/*
 * Extracts a bank name from a search-style response. Inside response.docs it takes the first
 * document and uses the value of that document's first property as the name, whatever its key.
 * Input that is not an object, has no response member, or has an empty docs array yields a
 * ChinaListDTO with no name set.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.data.dto.object.ChinaListDTO;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON deserializer for ChinaListDTO
 */
public class BankChinaDeserializer implements JsonDeserializer<ChinaListDTO> {


    @Override
    public ChinaListDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ChinaListDTO bunchBankChinaDTO = new ChinaListDTO();



        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            if(jsonObject.has("response")){


                JsonObject respones = jsonObject.getAsJsonObject("response");

                JsonArray docs = respones.getAsJsonArray("docs");

                if(docs.size() > 0){
                    JsonArray jsonArray = docs.getAsJsonArray();

                    // Gson keeps object members in document order, so the first entry is the first
                    // property written in the JSON. getAsString throws if that value is an object
                    // or an array.
                    JsonObject plainJsonBank = jsonArray.get(0).getAsJsonObject();

                    if (plainJsonBank != null) {
                        Iterator<Map.Entry<String,JsonElement>> entries =  plainJsonBank.entrySet().iterator();
                        if(entries.hasNext()){
                            Map.Entry<String,JsonElement> currentEntry =  entries.next();
                            JsonElement currentValue = currentEntry.getValue();

                            bunchBankChinaDTO.setName(currentEntry.getValue().getAsString());
                        }


                    }
                }
            }
        }
        return bunchBankChinaDTO;

    }


}
