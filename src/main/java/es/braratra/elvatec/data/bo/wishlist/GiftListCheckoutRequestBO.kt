/*
 * Groups cart items, event details and a payment bundle into one value; addressId, invoice and
 * vatin default to null and can be set later.
 */
package es.braratra.elvatec.data.bo.wishlist

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.PaymentBundleBO

data class GiftListCheckoutRequestBO(
    val cartItemList: List<CartItemBO>,
    val eventInfo: EventInfoBO,
    val paymentBundle: PaymentBundleBO,
    var addressId: String? = null,
    var invoice: String? = null,
    var vatin: String? = null
)
