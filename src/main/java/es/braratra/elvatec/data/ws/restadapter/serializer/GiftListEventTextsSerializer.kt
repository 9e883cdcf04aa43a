/*
 * Gson deserializer that reads a JSON object keyed by country code, whose values are objects keyed
 * by language id, and returns the text for the session store's current country and language. It
 * returns null when the JSON is null, the country key is missing or the language key is missing.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import es.braratra.android.project.api.wishlist.dto.GiftlistEventTypeTextsDTO
import es.braratra.elvatec.di.DIManager

import java.lang.reflect.Type

class GiftListEventTextsSerializer : JsonDeserializer<GiftlistEventTypeTextsDTO> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GiftlistEventTypeTextsDTO? {
        val store = DIManager.getAppComponent().sessionData.store
        val currentLanguageId = store.selectedLanguage.id.toString()
        val countryCode = store.countryCode
        if (json != null) {
            val rootJsonObject = json.asJsonObject
            val countriesList = rootJsonObject.keySet()
            // Country keys match case-insensitively, so a store code "es" finds the key "ES". The
            // language key on the next lookup must equal the id's string form exactly.
            val countryKey = countriesList.firstOrNull { it.equals(countryCode, true) }
            val languagesObject = countryKey?.let { rootJsonObject.getAsJsonObject(it) } ?: return null
            val currentLanguageKey = languagesObject.keySet().firstOrNull { it == currentLanguageId } ?: return null
            return GiftlistEventTypeTextsDTO(languagesObject[currentLanguageKey].asString)
        }
        return null
    }

}
