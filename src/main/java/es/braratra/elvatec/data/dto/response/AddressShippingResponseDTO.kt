/*
 * Response with two nullable string lists, availableData and requiredData, both null unless set.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class AddressShippingResponseDTO(
    @SerializedName("availableData")
    val availableData: List<String>? = null,
    @SerializedName("requiredData")
    val requiredData: List<String>? = null
)
