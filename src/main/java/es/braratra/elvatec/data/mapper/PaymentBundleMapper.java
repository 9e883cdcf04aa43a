/*
 * Wraps the payment data of a payment bundle and hands the inner conversion in both directions to
 * PaymentDataMapper. In boToDTO that mapper picks the DTO subtype from the BO's runtime class, so
 * the bundle's DTO carries method-specific fields.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.dto.object.PaymentBundleDTO;

public class PaymentBundleMapper {

    public static PaymentBundleBO dtoToBO(PaymentBundleDTO dto) {
        PaymentBundleBO bo = null;
        if (dto != null){
            bo = new PaymentBundleBO();
            bo.setPaymentData(PaymentDataMapper.dtoToBO(dto.getPaymentData()));
        }
        return bo;
    }

    public static PaymentBundleDTO boToDTO(PaymentBundleBO bo) {
        PaymentBundleDTO dto = null;
        if (bo != null){
            dto = new PaymentBundleDTO();
            dto.setPaymentData(PaymentDataMapper.boToDTO(bo.getPaymentData()));
        }
        return dto;
    }
}
