/*
 * Builds the Google Pay API request JSON and the payments client that uses it. Both public request
 * builders start from the version-2 base request and add one card payment method built from the
 * caller's list of card networks. Only the payment-data request adds gateway tokenization and
 * transaction info taken from the session store. Either builder returns null if any JSON step
 * throws. createGooglePaymentMethod wraps a token and a method code in a PaymentDataBO.
 */
package es.braratra.elvatec.util

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.di.DIManager
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayUtils {

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     */
    @Throws(JSONException::class)
    private fun getBaseRequest(): JSONObject =
        JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)

    /**
     * Provide Google Pay API with a payment environment and optional properties.
     */
    @JvmStatic
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // The environment comes from a constant, so every client this creates uses the same one.
        return Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder()
                .setEnvironment(GooglePayConstants.PAYMENTS_ENVIRONMENT)
                .build())
    }

    /**
     * Tokenization parameters for the payment gateway.
     */
    @Throws(JSONException::class)
    private fun getGatewayTokenizationSpecification(): JSONObject {
        // Anonymous JSONObject subclasses fill themselves in their init blocks, giving a
        // PAYMENT_GATEWAY spec whose parameters hold a fixed gateway name and the merchant id
        // constant.
        return object : JSONObject() {
            init {
                put("type", "PAYMENT_GATEWAY")
                put("parameters", object : JSONObject() {
                    init {
                        put("gateway", "adyen")
                        put("gatewayMerchantId", GooglePayConstants.GATEWAY_MERCHANT_ID)
                    }
                })
            }
        }
    }

    /**
     * Card authentication methods supported by the app and your gateway.
     */
    private fun getAllowedCardAuthMethods(): JSONArray = JSONArray(GooglePayConstants.SUPPORTED_METHODS)

    @Throws(JSONException::class)
    private fun getBaseCardPaymentMethod(availablePaymentListType: List<String>): JSONObject =
        JSONObject().apply {
            put("type", "CARD")

            put("parameters", JSONObject().apply {
                put("allowedAuthMethods", getAllowedCardAuthMethods())
                // Each string in availablePaymentListType becomes one allowed card network; an
                // empty list gives an empty array.
                put("allowedCardNetworks", JSONArray(availablePaymentListType))
                put("billingAddressRequired", false)
            })
        }

    @Throws(JSONException::class)
    private fun getCardPaymentMethod(availablePaymentListType: List<String>): JSONObject =
        getBaseCardPaymentMethod(availablePaymentListType).apply {
            // Tokenization is added only here, so the readiness request, which uses the base
            // method, carries none.
            put("tokenizationSpecification", getGatewayTokenizationSpecification())
        }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay
     */
    fun getIsReadyToPayRequest(availablePaymentListType: List<String>): JSONObject? {
        return try {
            getBaseRequest().apply {
                put("allowedPaymentMethods", JSONArray()
                    .put(getBaseCardPaymentMethod(availablePaymentListType)))
                // Readiness is asked for only when the user already has a matching payment method,
                // not just when the API is available.
                put("existingPaymentMethodRequired", true)
            }
        }
        catch (e: JSONException) {
            // Any JSONException turns the whole request into null, so callers must cope with a
            // missing request.
            null
        }
    }

    /**
     * Information about the transaction: price, country and currency
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(price: String): JSONObject =
        JSONObject().apply {
            put("totalPrice", price)
            // The price string is sent as given, marked as an estimate.
            put("totalPriceStatus", "ESTIMATED")
            // Country and currency are read from the current session store on each call.
            put("countryCode", DIManager.getAppComponent().sessionData.store.countryCode)
            put("currencyCode", DIManager.getAppComponent().sessionData.store.locale.currencyCode)
        }

    /**
     * An object describing information requested in a Google Pay payment sheet
     */
    fun getPaymentDataRequest(price: String, availablePaymentListType: List<String>): JSONObject? {
        return try {
            getBaseRequest().apply {
                put("allowedPaymentMethods", JSONArray()
                    .put(getCardPaymentMethod(availablePaymentListType)))
                put("transactionInfo", getTransactionInfo(price))
                put("shippingAddressRequired", false)
            }
        }
        catch (e: JSONException) {
            // As with the readiness request, any JSON failure gives null.
            null
        }
    }

    @JvmStatic
    fun createGooglePaymentMethod(googlePayToken: String?, paymentMethodCode: Int?): PaymentDataBO {
        return PaymentDataBO().apply {
            title = ResourceUtil.getString(R.string.google_pay)
            // A null token leaves googlePayToken at its default.
            googlePayToken?.let {
                this.googlePayToken = it
            }
            paymentMethodKind = "googlePay"
            paymentMethodType = "GooglePay"
            // A null method code becomes an empty string.
            paymentCode = paymentMethodCode?.toString().orEmpty()
        }
    }
}
