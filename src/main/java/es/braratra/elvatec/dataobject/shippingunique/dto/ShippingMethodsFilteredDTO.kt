/*
 * Describes one filtered shipping method; every field defaults to null, and orderItems and reason
 * accept any type.
 */
package es.braratra.elvatec.dataobject.shippingunique.dto

data class ShippingMethodsFilteredDTO(
    val id: Int? = null,
    val name: String? = null,
    val orderItems: Any? = null,
    val reason: Any? = null,
    val description: String? = null,
    val price: Int? = null
) {
}
