/*
 * Builds a GiftOrderBO from its DTO, copying id and type and passing the nested order to
 * ShopCartMapper.dtoToBO.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.GiftOrderBO
import es.braratra.elvatec.data.dto.`object`.GiftOrderDTO

class GiftOrderMapper {

    companion object {

        fun dtoToBo(giftOrderDTO: GiftOrderDTO): GiftOrderBO = GiftOrderBO(
                id = giftOrderDTO.id,
                type = giftOrderDTO.type,
                order = ShopCartMapper.dtoToBO(giftOrderDTO.order)
        )
    }

}
