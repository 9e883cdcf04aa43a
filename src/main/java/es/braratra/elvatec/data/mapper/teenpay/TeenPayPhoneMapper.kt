/*
 * Converts phone numbers between the business object and the transfer object, copying country
 * code, subscriber number and prefix code in the same order.
 */
package es.braratra.elvatec.data.mapper.teenpay

import es.braratra.elvatec.data.bo.teenpay.TeenPayPhoneBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayPhoneDTO

class TeenPayPhoneMapper {

    companion object {

        fun boToDto(bo: TeenPayPhoneBO) = TeenPayPhoneDTO(bo.mCountryCode, bo.mSubscribeNumber, bo.mPrefixCode)

        fun dtoToBo(dto: TeenPayPhoneDTO?): TeenPayPhoneBO? {

            return if (dto != null) TeenPayPhoneBO(dto.mCountryCode, dto.mSubscribeNumber, dto.mPrefixCode)
            else null

        }
    }
}
