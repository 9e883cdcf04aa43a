package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * A tax code, which may hold nested codes in values.
 */
data class TaxCodeValueDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("values")
    val values: List<TaxCodeValueDTO>?
)
