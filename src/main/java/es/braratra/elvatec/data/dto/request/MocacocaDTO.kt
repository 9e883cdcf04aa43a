/*
 * Product line for MeccanoTrackingRequestDTO.products.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

data class MocacocaDTO(
    @SerializedName("tmocacoca")
    val key: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("units")
    val units: Int? = null
){
    /**
     * Key X, size M and units 2 render as "X: M - 2 uds."; null fields print as null.
     */
    override fun toString(): String = "$key: $size - $units uds."
}
