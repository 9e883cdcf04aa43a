/*
 * Maps affinity payment data between DTO and business object. The DTO holds only a payment mode
 * id: dtoToBO wraps it in a new PaymentModeBO, and boToDTO takes the id back out.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentAffinityBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.dto.object.PaymentAffinityDTO;

public class PaymentAffinityMapper {

    public static PaymentAffinityBO dtoToBO(PaymentAffinityDTO dto) {
        PaymentAffinityBO bo = null;
        if (dto != null) {
            bo = new PaymentAffinityBO();
            bo.setNumber(dto.getNumber());
            bo.setHolder(dto.getHolder());

            // A PaymentModeBO is created even when the DTO's id is null. After this mapping the
            // BO's payment mode object is never null; only its id may be.
            PaymentModeBO paymentBO = new PaymentModeBO();
            paymentBO.setId(dto.getPaymentModeId());
            bo.setPaymentMode(paymentBO);

            bo.setVatin(dto.getVatin());
            bo.setPaymentMethodKind(dto.getPaymentMethodKind());
            bo.setPaymentMethodType(dto.getPaymentMethodType());

            bo.setPaymentCode(dto.getPaymentCode());
        }
        return bo;
    }

    /**
     * The two directions copy different fields. Only this method sends cvv2, month and year, and
     * only dtoToBO reads the payment code. A BO to DTO to BO trip therefore does not bring back
     * every field.
     */
    public static PaymentAffinityDTO boToDTO(PaymentAffinityBO bo) {
        PaymentAffinityDTO dto = null;
        if (bo != null) {
            dto = new PaymentAffinityDTO();
            dto.setVatin(bo.getVatin());
            // If the BO has no payment mode, the DTO's payment mode id is left unset rather than
            // dereferencing null.
            if (bo.getPaymentMode() != null) {
                dto.setPaymentModeId(bo.getPaymentMode().getId());
            }
            dto.setHolder(bo.getHolder());
            dto.setNumber(bo.getNumber());
            dto.setPaymentMethodKind(bo.getPaymentMethodKind());
            dto.setPaymentMethodType(bo.getPaymentMethodType());
            dto.setCvv2(bo.getCvv2());
            dto.setMonth(bo.getMonth());
            dto.setYear(bo.getYear());
        }
        return dto;
    }
}
