/*
 * Immutable value pairing a delivery-date-changed flag with an optional ShippingMethodBO, both
 * unset by default.
 */
package es.braratra.elvatec.ui.cart.util

import es.braratra.elvatec.data.bo.ShippingMethodBO

data class DeliveryDateRestriction(
    @get:JvmName("deliveryDateHasChanged")
    val deliveryDateHasChanged: Boolean = false,
    val newShippingMethod: ShippingMethodBO? = null
)
