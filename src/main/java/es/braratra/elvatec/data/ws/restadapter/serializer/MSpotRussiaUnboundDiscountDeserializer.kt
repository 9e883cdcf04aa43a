/*
 * Gson deserializer that builds a MSpotRussiaUnboundDiscountDTO from a JSON array by parsing each
 * element as a StoreLanguage with the app component's shared Gson instance.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import es.braratra.elvatec.data.dto.`object`.MSpotRussiaUnboundDiscountDTO
import es.braratra.elvatec.di.DIManager

import java.lang.reflect.Type

class MSpotRussiaUnboundDiscountDeserializer : JsonDeserializer<MSpotRussiaUnboundDiscountDTO> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MSpotRussiaUnboundDiscountDTO {
        // Null or non-array input gives an empty storeLanguages list rather than null, so a DTO is
        // always returned.
        val storeLanguages = (json as? JsonArray)?.map { jsonElement ->
            DIManager.getAppComponent().gson.fromJson(jsonElement, MSpotRussiaUnboundDiscountDTO.StoreLanguage::class.java)
        } ?: emptyList()

        return MSpotRussiaUnboundDiscountDTO().apply {
            this.storeLanguages = storeLanguages
        }
    }
}
