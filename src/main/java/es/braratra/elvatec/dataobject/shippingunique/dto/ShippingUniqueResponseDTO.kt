/*
 * Top-level wrapper whose nullable list holds the response's shipping method groups.
 */
package es.braratra.elvatec.dataobject.shippingunique.dto

data class ShippingUniqueResponseDTO(
    val shippingUnique: List<ShippingMethodGroupDTO>?
) {
}
