/*
 * Immutable snapshot of checkout data passed to order-confirmation tracking; as a data class it
 * gets value equality and copy.
 */
package es.braratra.elvatec.inditexanalytics.dto

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.WishCartBO

/**
 * Only wishCart, the two numeric totals and isPaymentUsedForWallet are non-null; adjustment, gift
 * card, tax, shipping, date and time arrive as nullable strings, and isFastSint is a nullable
 * Boolean.
 */
data class OrderConfirmationParams(
    val address: AddressBO?,
    val isPaymentUsedForWallet: Boolean,
    val checkoutRequest: CheckoutRequestBO?,
    val shopCart: ShopCartBO?,
    val wishCart: WishCartBO,
    val cartManagerTotal: Double,
    val formattedTotalProductPrice: Float,
    val instalmentsType: String?,
    val totalAdjustment: String?,
    val totalGiftCardAmount: String?,
    val totalTax: String?,
    val totalShipping: String?,
    val date: String?,
    val time: String?,
    val user: UserBO?,
    val order: WalletOrderBO?,
    val isFastSint: Boolean?
)
