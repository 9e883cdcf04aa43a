package com.selviren.mobile.sdk.payment

import java.util.UUID

/**
 * Controller of the web views of one integration.
 */
internal class KlarnaWebViewController(val integration: Integration?) {
    val instanceId: String = UUID.randomUUID().toString()
}
