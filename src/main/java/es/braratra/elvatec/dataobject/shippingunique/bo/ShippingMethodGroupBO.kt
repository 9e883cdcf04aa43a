/*
 * Holds one shipping type's id, name and description together with its price range, delivery info,
 * full method list and a separate filtered method list.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

import es.braratra.elvatec.data.bo.ShippingMethodBO

/**
 * No field has a default, so every argument must be passed, even if only as null.
 */
data class ShippingMethodGroupBO(
    val shippingTypeId: Int?,
    val shippingTypeName: String?,
    val shippingTypeDescription: String?,
    val prices: DeliveryPricesBO?,
    val deliveryInfo: DeliveryInfoBO?,
    val shippingMethods: List<ShippingMethodBO>?,
    val shippingMethodsFiltered: List<ShippingMethodsFilteredBO>?
)
