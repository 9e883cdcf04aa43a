/*
 * Holds one entry that Gson parses from lowercase JSON keys, pairing a key with category and
 * product ids, a URL and text fields.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which yields a no-argument constructor. Only categoryId is a
 * var, so it can be reassigned after parsing.
 */
data class NvgtDTO(
    @SerializedName("key") val key: String? = null,
    @SerializedName("categoryId") var categoryId: Long? = null,
    @SerializedName("productId") val productId: Long? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("spot") val spot: String? = null,
    @SerializedName("bundles") val bundles: String? = null,
    @SerializedName("type") val type: String? = null
)
