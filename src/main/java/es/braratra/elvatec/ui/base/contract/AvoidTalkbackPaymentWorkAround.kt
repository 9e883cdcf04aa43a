/*
 * A one-method contract; implementers receive a visibility flag and act on it.
 */
package es.braratra.elvatec.ui.base.contract

interface AvoidTalkbackPaymentWorkAround {
    fun hideForTalkback(isVisible: Boolean)
}
