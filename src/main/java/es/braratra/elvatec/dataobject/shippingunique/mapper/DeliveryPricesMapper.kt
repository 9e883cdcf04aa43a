/*
 * Builds a DeliveryPricesBO from a non-null DeliveryPricesDTO. It passes maxPrices and then
 * minPrices by position, so they follow the BO constructor's parameter order.
 */
package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryPricesBO
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryPricesDTO

class DeliveryPricesMapper : DtoBoMapper<DeliveryPricesDTO, DeliveryPricesBO>() {
    override fun dtoToBo(dto: DeliveryPricesDTO): DeliveryPricesBO? = DeliveryPricesBO(dto.maxPrices, dto.minPrices)
}
