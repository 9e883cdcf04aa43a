/*
 * Groups checkout messages under a shipping kind string taken from the JSON "kind" key.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

data class ShippingTypeMessagesDTO(
	@SerializedName("kind")
	val kind: String?,
	@SerializedName("messages")
	val messages: List<CheckoutMessageDTO>?
)
