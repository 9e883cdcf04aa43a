/*
 * Maps stores to texts per language: each StoreLanguage pairs a store value with a list of
 * Translation entries, each holding a language and its text.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class MSpotRussiaUnboundDiscountDTO {

    /**
     * Has no SerializedName, so Gson matches it by the property name storeLanguages.
     */
    var storeLanguages: List<StoreLanguage>? = null

    inner class StoreLanguage(
        @SerializedName("store")
        var store: String? = null,
        @SerializedName("languages")
        var languages: List<Translation>? = null
    )

    inner class Translation(
        @SerializedName("language")
        val language: String? = null,
        @SerializedName("text")
        val text: String? = null
    )

}
