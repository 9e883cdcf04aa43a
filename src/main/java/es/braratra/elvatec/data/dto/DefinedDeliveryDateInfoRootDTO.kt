/*
 * Outer JSON envelope holding a nullable list of delivery date info entries.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class DefinedDeliveryDateInfoRootDTO (
    @SerializedName("definedDeliveryDateInfo")
    val definedDeliveryDateInfo: List<DefinedDeliveryDateInfoDTO>?
)
