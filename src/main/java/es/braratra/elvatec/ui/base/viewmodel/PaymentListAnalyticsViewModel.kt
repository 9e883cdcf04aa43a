/*
 * Chooses which payment screen event to report on resume from a payment mode and an origin set
 * beforehand through setters that ignore null. Cart data is read fresh from the shared cart
 * accessors on each resume.
 */
package es.braratra.elvatec.ui.base.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.getWishCart
import es.braratra.elvatec.util.StoreUtils

class PaymentListAnalyticsViewModel : ViewModel() {
    private var paymentMode = PaymentListPresenter.PaymentMode.BOTH
    private var procedence = ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER

    fun onResume() {
        val shopCart: ShopCartBO? = getShopCart()
        val wishCart: WishCartBO? = getWishCart()
        // BOTH reports the checkout screen with the item count and both carts. Any other mode
        // reports select-payment when the origin is USER and add-card otherwise; for example, a
        // non-BOTH mode with the default origin logs add-card.
        if(paymentMode == PaymentListPresenter.PaymentMode.BOTH) {
            AnalyticsHelper.onScreenCheckoutPaymentShown(shopCart?.getCartItemCount(), shopCart, wishCart,
                    StoreUtils.isFastSintStoreSelected())
        } else if (procedence == ProcedenceAnalyticsPayment.USER) {
            AnalyticsHelper.onScreenSelectPaymentShown()
        } else {
            AnalyticsHelper.onScreenAddChosenCardShown()
        }
    }

    /**
     * Null keeps the previous value, so the BOTH default survives a null argument.
     */
    fun setPaymentMode(paymentMode: PaymentListPresenter.PaymentMode?) {
        if (paymentMode != null) {
            this.paymentMode = paymentMode
        }
    }

    fun setProcedence(procedence: ProcedenceAnalyticsPayment?) {
        if (procedence != null) {
            this.procedence = procedence
        }
    }

    fun notifyPaymentModifySelected() {
        AnalyticsHelper.onSummaryModifyPaymentClicked()
    }


}
