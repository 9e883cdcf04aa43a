/*
 * A cart item whose price Gson reads from the JSON key price; getPrice returns it and never
 * returns null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class BookingItemDTO(
    @SerializedName("price")
    val bookingPrice: Int,
) : CartItemDTO() {
    override fun getPrice(): Int? {
        return bookingPrice
    }

}
