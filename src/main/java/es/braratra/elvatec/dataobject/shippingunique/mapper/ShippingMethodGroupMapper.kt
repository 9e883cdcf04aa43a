/*
 * Builds a ShippingMethodGroupBO from its DTO. It copies the shipping type's id, name and
 * description, and hands the prices, the delivery info and both shipping-method lists to their own
 * mappers.
 */
package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.data.mapper.ShippingMethodFilteredMapper
import es.braratra.elvatec.data.mapper.ShippingMethodMapper
import es.braratra.elvatec.data.mapper.generic.DtoBoMapper
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.dataobject.shippingunique.dto.ShippingMethodGroupDTO

class ShippingMethodGroupMapper : DtoBoMapper<ShippingMethodGroupDTO, ShippingMethodGroupBO>() {
    override fun dtoToBo(dto: ShippingMethodGroupDTO): ShippingMethodGroupBO {
        return dto.run {
            // DeliveryPricesMapper takes a non-null DTO, so let guards the call and leaves prices
            // null when the DTO has none.
            val prices = prices?.let {
                DeliveryPricesMapper().dtoToBo(it)
            }
            // DeliveryInfoMapper already accepts null, so this let gives the same null result
            // either way.
            val deliveryInfo = deliveryInfo?.let {
                DeliveryInfoMapper().dtoToBo(it)
            }

            ShippingMethodGroupBO(shippingTypeId = shippingTypeId,
                    shippingTypeName = shippingTypeName,
                    shippingTypeDescription = shippingTypeDescription,
                    prices = prices,
                    deliveryInfo = deliveryInfo,
                    shippingMethods = ShippingMethodMapper.dtoToBO(shippingMethods),
                    shippingMethodsFiltered = ShippingMethodFilteredMapper.dtoToBO(shippingMethodsFiltered))
        }
    }
}
