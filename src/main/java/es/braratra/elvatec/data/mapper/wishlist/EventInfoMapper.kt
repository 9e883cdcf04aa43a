/*
 * Converts wishlist event info between business and transfer objects, copying the event token and
 * the total free amount unchanged in both directions.
 */
package es.braratra.elvatec.data.mapper.wishlist

import es.braratra.elvatec.data.bo.wishlist.EventInfoBO
import es.braratra.elvatec.data.dto.`object`.wishlist.EventInfoDTO

object EventInfoMapper {

    fun dtoToBO(itemDTO: EventInfoDTO): EventInfoBO {

        return EventInfoBO(itemDTO.eventToken, itemDTO.eventTotalFreeAmount)

    }

    fun boToDTO(itemBO: EventInfoBO): EventInfoDTO {
        return EventInfoDTO(itemBO.eventToken, itemBO.eventTotalFreeAmount)
    }

}
