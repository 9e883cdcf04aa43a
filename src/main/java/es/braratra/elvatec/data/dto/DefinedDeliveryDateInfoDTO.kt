/*
 * Gson model of one ship mode's delivery date options.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class DefinedDeliveryDateInfoDTO (
    @SerializedName("shipmodeId")
    val shipmodeId: Int?,
    @SerializedName("shippingType")
    val shippingType: Int?,
    @SerializedName("isGuaranteed")
    val isGuaranteed: Boolean?,
    @SerializedName("allowedDays")
    val allowedDayList: List<AllowedDayDTO>?
)
