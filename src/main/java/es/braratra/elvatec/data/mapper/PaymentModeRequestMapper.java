/*
 * Builds the outgoing payment-mode request DTO from its business object by copying amount, vatin
 * and number. A null business object gives a null DTO.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.data.dto.request.PaymentModeRequestDTO;

public class PaymentModeRequestMapper {

    public static PaymentModeRequestDTO boToDTO(PaymentModeRequestBO paymentModeRequestBO) {

        PaymentModeRequestDTO paymentModeRequestDTO = null;

        if (paymentModeRequestBO != null){
            // A new DTO is made on each call, so one instance is never shared between requests.
            paymentModeRequestDTO = new PaymentModeRequestDTO();
            paymentModeRequestDTO.setAmount(paymentModeRequestBO.getAmount());
            paymentModeRequestDTO.setVatin(paymentModeRequestBO.getVatin());
            paymentModeRequestDTO.setNumber(paymentModeRequestBO.getNumber());
        }

        return paymentModeRequestDTO;
    }
}
