/*
 * Builds the PSE payment DTO from its business object by copying nine fields one for one.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.PaymentPseBO
import es.braratra.elvatec.data.dto.`object`.PaymentPseDTO
import kotlin.jvm.JvmStatic

class PaymentPseMapper {

    companion object {

        @JvmStatic
        fun boToDto(paymentPSE: PaymentPseBO): PaymentPseDTO {
            // The arguments are positional, so their order must match the PaymentPseDTO
            // constructor. A field added to either type needs its own slot here.
            return PaymentPseDTO(
                paymentPSE.paymentMethodKind,
                paymentPSE.paymentMethodType,
                paymentPSE.bankId,
                paymentPSE.personType,
                paymentPSE.name,
                paymentPSE.documentISOCode,
                paymentPSE.documentNumber,
                paymentPSE.prefixPhoneNumber,
                paymentPSE.phoneNumber
            )
        }

    }

}
