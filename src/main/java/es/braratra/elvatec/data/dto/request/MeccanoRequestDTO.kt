/*
 * Request body in which only key, cid and recType are required; every other field defaults to
 * null.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than a data class, so equality is by identity and no toString is generated.
 */
class MeccanoRequestDTO(
    @SerializedName("key")
    val key: String,
    @SerializedName("cid")
    val cid: String,
    @SerializedName("rectype")
    val recType: Int,
    @SerializedName("storeid")
    val storeId: Int? = null,
    @SerializedName("tmocacoca")
    val mocacoca: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("catalog")
    val catalog: Long? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("countryISO")
    val countryISO: String? = null

)
