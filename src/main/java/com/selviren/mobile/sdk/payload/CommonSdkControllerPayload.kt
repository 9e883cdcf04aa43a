package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.payment.Integration
import com.selviren.mobile.sdk.payment.KlarnaWebViewController

/**
 *  To describe payload for a [KlarnaWebViewController].
 *
 *  @property instanceId The id of a given controller.
 *  @property integration The form of integration.
 */
data class CommonSdkControllerPayload internal constructor(
    val instanceId: String?,
    val integration: Integration?
) : Payload {

    companion object {
        /**
         * Values are copied at call time; later changes to the controller are not reflected.
         */
        internal fun fromController(controller: KlarnaWebViewController): CommonSdkControllerPayload {
            return CommonSdkControllerPayload(
                instanceId = controller.instanceId,
                integration = controller.integration
            )
        }
    }

    /**
     * Being a body property, this is left out of the data class equals and hashCode.
     */
    private val payloadName: String = "commonSdkController"

    override val type: String
        get() = payloadName

    /**
     * The integration goes out as its value string, or null when no integration is set.
     */
    override fun toMap(): MutableMap<String, String?> {
        return mutableMapOf(
            "instanceId" to instanceId,
            "integration" to integration?.value
        )
    }
}
