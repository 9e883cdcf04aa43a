/*
 * Builds SodBO return requests from a response DTO, filling each one field by field. Nested parts
 * go to other mappers: items to SodItemMapper, status history to RmaRequestStatusMapper and the
 * credit post to RmaCreditPostMapper.
 */
package es.braratra.elvatec.data.mapper.rmareq

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper
import es.braratra.elvatec.dataobject.rma.mapper.RmaCreditPostMapper
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO
import es.braratra.elvatec.dataobject.rmareq.dto.SodDTO
import es.braratra.elvatec.dataobject.rmareq.dto.SodResponseDTO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.Template

class SodMapper : DtoBoMapper<SodDTO, SodBO>() {

    fun map(responseDTO: SodResponseDTO?): List<SodBO> {
        return when {
            // A null response, a null sods list and an empty one all give an empty list without
            // calling the mapper.
            responseDTO == null || responseDTO.sods.isNullOrEmpty() -> emptyList()
            else -> dtoToBo(responseDTO.sods)
        }
    }

    override fun dtoToBo(dto: SodDTO?): SodBO? {
        return if (dto != null) {
            SodBO().apply {
                id = dto.id
                orderId = dto.orderId
                // Uses the standard identifier lookup only; the brand-specific lookup applies just
                // to the history entries mapped below.
                sodStatus = ReturnStatus.SodStatus.getByIdentifier(dto.rmaReqStatus)
                // Skipped when the DTO has no item list, so sodItems keeps the default SodBO gives
                // it.
                dto.rmaReqItems?.let {
                    sodItems = SodItemMapper().dtoToBo(it)
                }
                val statusMapper = RmaRequestStatusMapper()
                // One status mapper serves all entries. map keeps positions, so a null entry
                // becomes a null element, and a null history leaves rmaReqChronos null.
                rmaReqChronos = dto.rmaReqChronos?.map { statusMapper.dtoToBo(it) }
                name = dto.name
                lastName = dto.lastName
                address = dto.address
                country = dto.country
                city = dto.city
                colony = dto.colony
                postCode = dto.postCode
                province = dto.province
                comments = dto.comments
                creditType = dto.creditType
                numBoxes = dto.numBoxes
                phone = dto.phone
                setReturnType(dto.returnType)
                createdAt = DateFormatterUtil.parseOrNull(dto.createdAt, Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS)
                rmaCreditPost = RmaCreditPostMapper().dtoToBo(dto.rmaCreditPost)
            }
        } else null
    }

}
