/*
 * Maps payment bank DTOs to business objects. A missing id defaults to 0 and a missing name to an
 * empty string.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.PaymentBankBO
import es.braratra.elvatec.data.dto.response.PaymentBankDTO
import kotlin.jvm.JvmStatic

class PaymentBankMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(paymentBank: PaymentBankDTO): PaymentBankBO {
            return PaymentBankBO(paymentBank.id ?: 0L, paymentBank.name ?: "")
        }

        @JvmStatic
        fun dtoToBo(paymentBanks: List<PaymentBankDTO>?): List<PaymentBankBO> {
            return paymentBanks?.map { dtoToBo(it) } ?: emptyList()
        }
    }

}
