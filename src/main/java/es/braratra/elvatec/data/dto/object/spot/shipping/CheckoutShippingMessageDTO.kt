/*
 * Shipping-step checkout messages, split three ways: global ones, ones grouped by shipping kind,
 * and ones keyed by a numeric shipping method id.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

data class CheckoutShippingMessageDTO(
	@SerializedName("globalMessages")
	val globalMessages: List<CheckoutMessageDTO>?,
	@SerializedName("shippingTypeMessages")
	val shippingTypeMessages: List<ShippingTypeMessagesDTO>?,
	@SerializedName("shippingMethodMessages")
	val shippingMethodMessages: List<ShippingMethodMessagesDTO>?
)
