/*
 * Runs Google Pay in checkout. It asks the PaymentsClient whether the user can pay and publishes
 * the answer as LiveData, then opens the payment sheet through AutoResolveHelper. After that it
 * forwards payment, shipping and address changes to the cart repository. The payment method code
 * given to requestPayment is kept and later sent by updatePaymentDataToGooglePay, so calling that
 * method first sends null or an older code.
 */
package es.braratra.elvatec.ui.order.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.GooglePayUtils
import es.braratra.elvatec.util.PaymentUtils
import javax.inject.Inject
import org.json.JSONObject

class GooglePayViewModel : ViewModel() {
    @Inject
    lateinit var setWsShippingMethodUC: SetWsShippingMethodUC

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    /**
     * Stays without a value if the readiness JSON or request cannot be built, because those paths
     * return early.
     */
    private var _isGooglePayAvailableLiveData = MutableLiveData<Boolean>()
    val isGooglePayAvailableLiveData: LiveData<Boolean>
        get() = _isGooglePayAvailableLiveData

    /**
     * Set by requestPayment and read only when payment data is sent to the repository.
     */
    private var paymentMethodCode: Int? = null

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun possiblyShowGooglePayButton(paymentsClient: PaymentsClient) {
        // With no allowed methods the client is never asked and availability is false at once.
        if (PaymentUtils.getAllowedGooglePayMethods().isNotEmpty()) {
            val isReadyToPayJson = GooglePayUtils.getIsReadyToPayRequest(PaymentUtils.getAllowedGooglePayMethods())
                    ?: return
            // A null request leaves the availability LiveData unchanged, so observers get no
            // update.
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return

            // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
            // OnCompleteListener to be triggered when the result of the call is known.
            val task = paymentsClient.isReadyToPay(request)
            task.addOnCompleteListener(object : OnCompleteListener<Boolean> {
                override fun onComplete(callbackTask: Task<Boolean>) {
                    // Any failed or unfinished task counts as unavailable; a successful task
                    // also needs a true Boolean result.
                    _isGooglePayAvailableLiveData.value = callbackTask.isSuccessful && callbackTask.result == true
                }
            })
        } else {
            _isGooglePayAvailableLiveData.value = false
        }
    }

    fun requestPayment(activity: Activity, paymentsClient: PaymentsClient, totalPriceWithTaxs: String, paymentMethodCode: Int?) {
        // Stored before the request is built, so the code changes even when no payment sheet
        // opens.
        this.paymentMethodCode = paymentMethodCode
        // Create PaymentDataRequest object for the PaymentsClient
        val paymentDataRequestJson = GooglePayUtils.getPaymentDataRequest(totalPriceWithTaxs, PaymentUtils.getAllowedGooglePayMethods())
        // A null JSON or request opens no sheet and gives the caller no result or error.
        if (paymentDataRequestJson != null) {
            val request: PaymentDataRequest? = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
            if (request != null) {
                // 991 is the request code the payment result comes back with
                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), activity, 991)
            }
        }
    }

    /**
     * Java callers also get an overload without the token, which passes null.
     */
    @JvmOverloads
    fun updatePaymentDataToGooglePay(checkoutRequestBO: CheckoutRequestBO, googlePayToken: String? = null) {
        // Sends the code stored by the last requestPayment call, or null if requestPayment has not
        // been called.
        cartRepository.changePaymentDataToGooglePay(checkoutRequestBO, googlePayToken, paymentMethodCode)
    }

    fun updateShippingData(shippingBundle: ShippingBundleBO) {
        cartRepository.setShippingBundle(shippingBundle)
    }

    fun changeAddressCheckout(addressBO: AddressBO) {
        cartRepository.changeAddressCheckout(addressBO)
    }

}
