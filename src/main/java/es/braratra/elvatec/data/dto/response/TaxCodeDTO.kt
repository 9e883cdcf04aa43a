package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The tax codes a company and a private customer can choose from.
 */
data class TaxCodeDTO(
    @SerializedName("company")
    val company: List<TaxCodeValueDTO>?,
    @SerializedName("particular")
    val particular: List<TaxCodeValueDTO>?
)
