/*
 * Copies a teen-pay sponsor's id, first and last names, email and status from transfer object to
 * business object unchanged.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySponsorDTO

class TeenPaySponsorMapper {

    companion object {

        fun dtoToBo(dto: TeenPaySponsorDTO): TeenPaySponsorBO {
            return TeenPaySponsorBO(dto.mId, dto.mFirstName, dto.mLastName, dto.mEmail, dto.mStatusEnum)
        }
    }
}
