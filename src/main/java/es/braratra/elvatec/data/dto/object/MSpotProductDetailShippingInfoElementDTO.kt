/*
 * Describes one shipping option on product detail: icon image, name, price and price color, all
 * kept as strings, with the image property filled from the JSON key iconImage.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class MSpotProductDetailShippingInfoElementDTO(
    @SerializedName("iconImage")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("priceColor")
    val priceColor: String
)
