/*
 * Turns the payment-mode response DTO into its business object, mapping the nested payment-mode
 * list through PaymentModeMapper and copying the employee value. Null input gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentModeResponseBO;
import es.braratra.elvatec.data.dto.response.PaymentModeResponseDTO;

public class PaymentModeResponseMapper {

    public static PaymentModeResponseBO dtoToBO(PaymentModeResponseDTO paymentModeResponseDTO){
        PaymentModeResponseBO paymentModeResponseBO= null;

        if (paymentModeResponseDTO != null){
            paymentModeResponseBO = new PaymentModeResponseBO();
            paymentModeResponseBO.setPaymentModes(PaymentModeMapper.dtoToBO(paymentModeResponseDTO.getPaymentModes()));
            paymentModeResponseBO.setEmployee(paymentModeResponseDTO.getEmployee());

            // The government-id flag is copied only when the DTO holds a value, so a null keeps
            // the business object's own default.
            if (paymentModeResponseDTO.isGovernmnentIdMandatory() != null){
                paymentModeResponseBO.setGovernmentIdMandatory(paymentModeResponseDTO.isGovernmnentIdMandatory());
            }

        }

        return paymentModeResponseBO;
    }
}
