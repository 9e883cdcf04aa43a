/*
 * Builds the sponsor vinculation request transfer object from its business object, copying name
 * and email and converting the phone through the phone mapper.
 */
package es.braratra.elvatec.data.mapper.teenpay

import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorVinculationRequestBO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySponsorVinculationRequestDTO

class TeenPaySponsorVinculationRequestMapper {

    companion object {

        fun boToDto(bo: TeenPaySponsorVinculationRequestBO) =
            TeenPaySponsorVinculationRequestDTO(bo.mFirstName, bo.mLastName, bo.mEmail, TeenPayPhoneMapper.boToDto(bo.mPhone))
    }
}
