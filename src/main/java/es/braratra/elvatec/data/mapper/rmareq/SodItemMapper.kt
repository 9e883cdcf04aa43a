/*
 * Copies each field of a return item DTO into a SodItemBO in constructor order, with no conversion
 * or defaults, and yields null for a null DTO.
 */
package es.braratra.elvatec.data.mapper.rmareq

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper
import es.braratra.elvatec.dataobject.rmareq.bo.SodItemBO
import es.braratra.elvatec.dataobject.rmareq.dto.SodItemDTO

class SodItemMapper : DtoBoMapper<SodItemDTO, SodItemBO>() {

    override fun dtoToBo(dto: SodItemDTO?): SodItemBO? {
        return if (dto != null) {
            SodItemBO(
                dto.id,
                dto.orderItemId,
                dto.catentryId,
                dto.quantity,
                dto.reasonId,
                dto.reason,
                dto.comment
            )
        } else null
    }

}
