/*
 * Holds a maximum and minimum price as nullable integers, both defaulting to null.
 */
package es.braratra.elvatec.dataobject.shippingunique.dto

data class DeliveryPricesDTO (
    val maxPrices: Int? = null,
    val minPrices: Int? = null
)
