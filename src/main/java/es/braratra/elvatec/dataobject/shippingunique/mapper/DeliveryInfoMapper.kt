/*
 * Copies the seven delivery-date fields unchanged between DeliveryInfoDTO and DeliveryInfoBO, in
 * both directions. A null input gives null in either direction.
 */
package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.data.mapper.generic.DtoBoDtoMapper
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryInfoDTO

class DeliveryInfoMapper : DtoBoDtoMapper<DeliveryInfoDTO, DeliveryInfoBO>() {
    /**
     * bo?.run makes the BO the receiver, so each named argument reads the property of the same
     * name. A null BO returns null without building anything.
     */
    override fun boToDto(bo: DeliveryInfoBO?): DeliveryInfoDTO? = bo?.run {
        DeliveryInfoDTO(minimumGlobalDeliveryDate = minimumGlobalDeliveryDate,
                minimumGlobalDeliveryDateUTC = minimumGlobalDeliveryDateUTC,
                maximumGlobalDeliveryDate = maximumGlobalDeliveryDate,
                maximumGlobalDeliveryDateUTC = maximumGlobalDeliveryDateUTC,
                dateLocalFormat = dateLocalFormat, deliveryDate = deliveryDate,
                deliveryDateUTC = deliveryDateUTC)
    }

    /**
     * Mirrors boToDto. The map helpers call this once per entry and skip any null result.
     */
    override fun dtoToBo(dto: DeliveryInfoDTO?): DeliveryInfoBO? = dto?.run {
        DeliveryInfoBO(minimumGlobalDeliveryDate = minimumGlobalDeliveryDate,
                minimumGlobalDeliveryDateUTC = minimumGlobalDeliveryDateUTC,
                maximumGlobalDeliveryDate = maximumGlobalDeliveryDate,
                maximumGlobalDeliveryDateUTC = maximumGlobalDeliveryDateUTC,
                dateLocalFormat = dateLocalFormat, deliveryDate = deliveryDate,
                deliveryDateUTC = deliveryDateUTC)
    }
}
