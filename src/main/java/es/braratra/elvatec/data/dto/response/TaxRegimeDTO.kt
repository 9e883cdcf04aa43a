/*
 * A name and value pair that Gson fills, each null if absent.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class TaxRegimeDTO(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
