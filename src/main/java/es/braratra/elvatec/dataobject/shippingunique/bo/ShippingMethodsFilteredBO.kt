/*
 * Describes one entry of a filtered shipping method list, with every field defaulting to null.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

/**
 * orderItems and reason are typed Any?, so readers must check their type before use.
 */
data class ShippingMethodsFilteredBO (
    val id: Int? = null,
    val name: String? = null,
    val orderItems: Any? = null,
    val reason: Any? = null,
    val description: String? = null,
    val price: Int? = null
)
