/*
 * Carries the available shipping methods and whether the shipment is hazardous.
 */
package es.braratra.elvatec.data.bo

class ShippingMethodsResponseBO(
    val shippingMethodBOList : List<ShippingMethodBO>, val isHazardousShipping : Boolean
)
