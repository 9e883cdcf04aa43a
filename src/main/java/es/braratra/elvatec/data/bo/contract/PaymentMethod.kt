/*
 * Contract for types exposing an optional payment method code string.
 */
package es.braratra.elvatec.data.bo.contract

interface PaymentMethod {
    val paymentMethodCode: String?
}
