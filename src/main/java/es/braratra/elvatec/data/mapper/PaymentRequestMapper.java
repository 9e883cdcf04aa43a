/*
 * Builds a PaymentModeRequestDTO from a PaymentModeRequestBO by copying number, vatin and amount,
 * and returns null when the business object is null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.data.dto.request.PaymentModeRequestDTO;

public class PaymentRequestMapper {

    public static PaymentModeRequestDTO boToDTO(PaymentModeRequestBO paymentModeRequestBO) {

        PaymentModeRequestDTO paymentModeRequestDTO = null;

        if (paymentModeRequestBO != null){
            // The DTO type comes from the request package; PaymentModeRequestMapper fills the same
            // type with the same three fields.
            paymentModeRequestDTO = new PaymentModeRequestDTO();
            paymentModeRequestDTO.setNumber(paymentModeRequestBO.getNumber());
            paymentModeRequestDTO.setVatin(paymentModeRequestBO.getVatin());
            paymentModeRequestDTO.setAmount(paymentModeRequestBO.getAmount());
        }

        return paymentModeRequestDTO;
    }
}
