/*
 * Payment-step checkout messages: global ones, plus messages grouped by payment type, with each
 * group holding CheckoutMessageDTO entries.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

data class CheckoutPaymentMessageDTO(
	@SerializedName("globalMessages")
	val globalMessages: List<CheckoutMessageDTO>?,
	@SerializedName("paymentTypeMessages")
	val paymentTypeMessages: List<PaymentTypeMessageDTO>?
)
