/*
 * Converts Klarna payment data between the business object and the DTO, and a null argument in
 * either direction returns null. Both directions copy gender, PNO, method kind, method type and
 * authorization token. Only dtoToBO also carries the payment code.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentKlarnaBO;
import es.braratra.elvatec.data.dto.object.PaymentKlarnaDTO;

public class PaymentKlarnaMapper {

    /**
     * A fresh DTO instance is created on each call, so the returned object is never one held by
     * the business object.
     */
    public static PaymentKlarnaDTO boToDTO(PaymentKlarnaBO paymentKlarnaBO) {
        PaymentKlarnaDTO paymentKlarnaDTO = null;

        if (paymentKlarnaBO != null){
            paymentKlarnaDTO = new PaymentKlarnaDTO();
            paymentKlarnaDTO.setKbGender(paymentKlarnaBO.getKbGender());
            paymentKlarnaDTO.setKbPNO(paymentKlarnaBO.getKbPNO());
            paymentKlarnaDTO.setPaymentMethodKind(paymentKlarnaBO.getPaymentMethodKind());
            paymentKlarnaDTO.setPaymentMethodType(paymentKlarnaBO.getPaymentMethodType());
            paymentKlarnaDTO.setAuthorizationToken(paymentKlarnaBO.getAuthorizationToken());
        }

        return paymentKlarnaDTO;
    }

    public static PaymentKlarnaBO dtoToBO(PaymentKlarnaDTO paymentKlarnaDTO) {
        PaymentKlarnaBO paymentBO = null;

        if (paymentKlarnaDTO != null){
            paymentBO = new PaymentKlarnaBO();
            paymentBO.setKbGender(paymentKlarnaDTO.getKbGender());
            paymentBO.setKbPNO(paymentKlarnaDTO.getKbPNO());
            paymentBO.setPaymentMethodType(paymentKlarnaDTO.getPaymentMethodType());
            paymentBO.setPaymentMethodKind(paymentKlarnaDTO.getPaymentMethodKind());
            paymentBO.setPaymentCode(paymentKlarnaDTO.getPaymentCode());
            paymentBO.setAuthorizationToken(paymentKlarnaDTO.getAuthorizationToken());
        }

        return paymentBO;
    }
}
