/*
 * Converts a return-request substatus DTO into a SodSubstatusBO, and yields null for a null DTO.
 * It looks up the status identifier and parses the notification date with the full date-time
 * template.
 */
package es.braratra.elvatec.data.mapper.rmareq

import es.braratra.elvatec.data.mapper.generic.DtoBoMapper
import es.braratra.elvatec.dataobject.rmareq.bo.SodSubstatus
import es.braratra.elvatec.dataobject.rmareq.bo.SodSubstatusBO
import es.braratra.elvatec.dataobject.rmareq.dto.RmaRequestSubstatusDTO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.Template

class RmaRequestSubstatusMapper : DtoBoMapper<RmaRequestSubstatusDTO, SodSubstatusBO>() {

    override fun dtoToBo(dto: RmaRequestSubstatusDTO?): SodSubstatusBO? {
        return if (dto != null) {
            // RmaRequestStatusMapper calls this for the substatus nested in each status entry.
            SodSubstatusBO(
                SodSubstatus.getByIdentifier(dto.status),
                DateFormatterUtil.parseOrNull(dto.notificationDate, Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS)
            )
        } else null
    }

}
