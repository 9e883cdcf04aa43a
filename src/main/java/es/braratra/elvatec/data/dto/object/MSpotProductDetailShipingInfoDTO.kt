/*
 * Groups product detail shipping entries; the property shippingInfoList is filled from the JSON
 * key shippingInfo.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class MSpotProductDetailShipingInfoDTO(
        @SerializedName("shippingInfo")
        val shippingInfoList: MutableList<MSpotProductDetailShippingInfoElementDTO>
)
