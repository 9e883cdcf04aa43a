/*
 * Groups checkout messages under one shipping method, identified by a nullable Long id read from
 * JSON.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

data class ShippingMethodMessagesDTO(
	@SerializedName("shippingMethodId")
	val shippingMethodId: Long?,
	@SerializedName("messages")
	val messages: List<CheckoutMessageDTO>?
)
