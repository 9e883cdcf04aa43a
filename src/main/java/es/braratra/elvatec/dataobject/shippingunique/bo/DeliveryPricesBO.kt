/*
 * Holds optional maximum and minimum delivery prices, both null by default.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

data class DeliveryPricesBO(
    val maxPrices: Int? = null,
    val minPrices: Int? = null
)
