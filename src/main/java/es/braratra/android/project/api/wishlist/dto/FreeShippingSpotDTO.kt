/*
 * Pairs a shipping method id with a minimum price, and either one may be null.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class FreeShippingSpotDTO(
    @SerializedName("shippingMethodId") val shippingMethodId: Long?,
    @SerializedName("minPrice") val minPrice: Int?
)
