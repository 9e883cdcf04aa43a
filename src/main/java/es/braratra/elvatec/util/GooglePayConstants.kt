package es.braratra.elvatec.util

import es.braratra.elvatec.BuildConfig
import es.braratra.elvatec.R

object GooglePayConstants {

    /**
     * Google Pay environments, as its Wallet API numbers them: production charges real cards, test
     * returns test tokens.
     */
    private const val ENVIRONMENT_PRODUCTION = 1
    private const val ENVIRONMENT_TEST = 3

    /**
     * Debug builds pay in the test environment.
     */
    @JvmField
    val PAYMENTS_ENVIRONMENT = if (BuildConfig.DEBUG) ENVIRONMENT_TEST else ENVIRONMENT_PRODUCTION

    /**
     * The shop's account at the payment gateway, which receives the Google Pay tokens; it is part
     * of the app's configuration resources.
     */
    val GATEWAY_MERCHANT_ID: String
        get() = ResourceUtil.getString(R.string.google_pay_gateway_merchant_id)

    /**
     * Card authentication methods accepted: cards stored in the Google account and device tokens.
     */
    @JvmField
    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
}
