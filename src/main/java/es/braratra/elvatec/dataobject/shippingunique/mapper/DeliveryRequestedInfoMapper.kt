/*
 * Copies the requested delivery date, the time range and the isDDDInfoChecked flag between DTO and
 * BO, in both directions. A null input gives null out.
 */
package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.data.mapper.generic.DtoBoDtoMapper
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryRequestedInfoBO
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryRequestedInfoDTO

class DeliveryRequestedInfoMapper : DtoBoDtoMapper<DeliveryRequestedInfoDTO, DeliveryRequestedInfoBO>() {

    override fun boToDto(bo: DeliveryRequestedInfoBO?): DeliveryRequestedInfoDTO? {
        return bo?.run {
            // The arguments are passed by position, so they depend on the constructor parameter
            // order of DeliveryRequestedInfoDTO and DeliveryRequestedInfoBO.
            DeliveryRequestedInfoDTO(deliveryRequestedDate, deliveryRequestedTimeRange, isDDDInfoChecked)
        }
    }

    override fun dtoToBo(dto: DeliveryRequestedInfoDTO?): DeliveryRequestedInfoBO? {
        return dto?.run {
            DeliveryRequestedInfoBO(deliveryRequestedDate, deliveryRequestedTimeRange, isDDDInfoChecked)
        }
    }
}
