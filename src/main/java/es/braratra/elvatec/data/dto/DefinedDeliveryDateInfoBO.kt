/*
 * Mutable counterpart of DefinedDeliveryDateInfoDTO that uses AllowedDayBO; its JSON keys match
 * the DTO's, but allowedDays is declared non-null.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.bo.AllowedDayBO

data class DefinedDeliveryDateInfoBO(
    @SerializedName("shipmodeId")
    var shipmodeId: Int?,
    @SerializedName("shippingType")
    var shippingType: Int?,
    @SerializedName("isGuaranteed")
    var isGuaranteed: Boolean?,
    @SerializedName("allowedDays")
    var allowedDays: List<AllowedDayBO>

)
