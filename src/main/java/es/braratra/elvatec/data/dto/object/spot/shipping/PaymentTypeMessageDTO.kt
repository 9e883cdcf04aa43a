/*
 * Groups checkout messages under a single payment type string read from the JSON "type" key.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

data class PaymentTypeMessageDTO(
	@SerializedName("type")
	val type: String?,
	@SerializedName("messages")
	val messages: List<CheckoutMessageDTO>?
)
