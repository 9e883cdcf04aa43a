/*
 * Converts a return-request status DTO into a SodStatusBO and yields null for a null DTO. It picks
 * the status lookup by brand, parses the creation timestamp, passes the substatus to
 * RmaRequestSubstatusMapper and turns the URL string into a Uri.
 */
package es.braratra.elvatec.data.mapper.rmareq

import android.net.Uri
import es.braratra.elvatec.data.mapper.generic.DtoBoMapper
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus
import es.braratra.elvatec.dataobject.rmareq.bo.SodStatusBO
import es.braratra.elvatec.dataobject.rmareq.dto.RmaRequestStatusDTO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.kotlin.BrandVar

class RmaRequestStatusMapper : DtoBoMapper<RmaRequestStatusDTO, SodStatusBO>() {

    override fun dtoToBo(dto: RmaRequestStatusDTO?): SodStatusBO? {
        return if (dto != null) {
            // When the brand flag is set, the identifier goes through the custom lookup instead of
            // the standard one.
            val status = if(BrandVar.customSODStatus())
                ReturnStatus.SodStatus.getByIdentifierCustom(dto.rmaReqStatus)
            else ReturnStatus.SodStatus.getByIdentifier(dto.rmaReqStatus)
            // The creation date goes through parseOrNull with the full date-time template, and a
            // null URL stays null instead of being parsed.
            SodStatusBO(
                status,
                DateFormatterUtil.parseOrNull(dto.createdAt, Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS),
                RmaRequestSubstatusMapper().dtoToBo(dto.rmaReqSubStatus),
                dto.trackingCode,
                dto.url?.let { Uri.parse(it) }
            )
        } else null
    }

}
