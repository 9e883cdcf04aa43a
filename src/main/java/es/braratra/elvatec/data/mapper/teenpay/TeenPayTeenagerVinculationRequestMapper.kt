/*
 * Builds the teenager vinculation request transfer object from its business object, converting
 * phone, shipping data and notification types to their transfer forms.
 */
package es.braratra.elvatec.data.mapper.teenpay

import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerVinculationRequestBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerVinculationRequestDTO

class TeenPayTeenagerVinculationRequestMapper {

    companion object {

        fun boToDto(bo: TeenPayTeenagerVinculationRequestBO): TeenPayTeenagerVinculationRequestDTO {

            // A null notification list stays null rather than becoming empty; otherwise each type
            // is sent as its value.
            val notificationsDTO = bo.mNotificationType?.map { it -> it.value }

            // A null phone skips the phone mapper and stays null.
            return TeenPayTeenagerVinculationRequestDTO(bo.mFirstName, bo.mLastName, bo.mEmail, bo.mPhone?.let { TeenPayPhoneMapper.boToDto(it) },
                    bo.mAge, bo.mAccepted, bo.mShippingMethodId, TeenPayShippingDataMapper.boToDto(bo.mShippingData),
                    bo.mCardHash, notificationsDTO)
        }
    }
}
