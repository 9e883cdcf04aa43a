/*
 * Immutable value bundling show and block flags with an optional DeliveryDateRestriction.
 */
package es.braratra.elvatec.ui.cart.util

data class ShippingConditionState(
    @get:JvmName("shouldShow")
    val shouldShow: Boolean,
    val isBlocked: Boolean,
    val deliveryDateRestriction: DeliveryDateRestriction? = null
)
