/*
 * Reports a successfully added card to analytics. It turns the payment mode into a procedence
 * value and takes the method's name and wallet flag from the payment method.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter
import es.braratra.elvatec.util.getProcedencePayment
import es.braratra.elvatec.util.isPaymentWallet

class AddCreditCardAnalyticsViewModel : ViewModel() {

    /**
     * All three arguments may be null. A null paymentMethod sends a null name, and
     * getProcedencePayment and isPaymentWallet decide how a null mode or method is treated.
     */
    fun onCardSuccessfulAdded(paymentAnalyticsType: PaymentAnalyticsType?, paymentMode: PaymentListPresenter.PaymentMode?, paymentMethod: PaymentMethodBO?) {
        val payment: ProcedenceAnalyticsPayment = getProcedencePayment(paymentMode)
        AnalyticsHelper.onPaymentAddSuccess(paymentAnalyticsType, payment, paymentMethod?.name, isPaymentWallet(paymentMethod))
    }

}
