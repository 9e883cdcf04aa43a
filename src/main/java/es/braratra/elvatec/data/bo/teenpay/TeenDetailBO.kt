/*
 * Bundles optional shipping and payment data into one Serializable value, and either part may be
 * null.
 */
package es.braratra.elvatec.data.bo.teenpay

import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShippingBundleBO

import java.io.Serializable

data class TeenDetailBO(val shipping: ShippingBundleBO?, val paymentDataBO: PaymentDataBO?) : Serializable
