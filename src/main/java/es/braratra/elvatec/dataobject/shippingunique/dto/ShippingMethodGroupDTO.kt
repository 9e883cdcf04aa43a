/*
 * Holds one shipping type's id, name, description, prices, delivery info, shipping methods and
 * filtered shipping methods.
 */
package es.braratra.elvatec.dataobject.shippingunique.dto

import es.braratra.elvatec.data.dto.`object`.ShippingMethodDTO

/**
 * Every property is nullable but has no default, so callers must pass each one, even as null.
 */
data class ShippingMethodGroupDTO(
    val shippingTypeId: Int?,
    val shippingTypeName: String?,
    val shippingTypeDescription: String?,
    val prices: DeliveryPricesDTO?,
    val deliveryInfo: DeliveryInfoDTO?,
    val shippingMethods: List<ShippingMethodDTO>?,
    val shippingMethodsFiltered: List<ShippingMethodsFilteredDTO>?
) {
}
