/*
 * Maps payment data between DTOs and business objects. dtoToBO always builds a plain PaymentDataBO
 * with kind, type and code. boToDTO checks the BO's runtime class and hands affinity, card, gift
 * card, Klarna and PSE data to their own mappers, falling back to a generic DTO for anything else.
 * The list overloads apply the single-item methods element by element, keeping order and mapping
 * null elements to null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentAffinityBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentKlarnaBO;
import es.braratra.elvatec.data.bo.PaymentPseBO;
import es.braratra.elvatec.data.dto.object.PaymentDataDTO;

import java.util.ArrayList;
import java.util.List;

public class PaymentDataMapper {

    /**
     * The result is always the base PaymentDataBO with three fields. Even when the DTO is one of
     * the subtypes that boToDTO produces, its method-specific fields are not carried over.
     */
    public static PaymentDataBO dtoToBO(PaymentDataDTO dto) {
        PaymentDataBO bo = null;
        if (dto != null){
            bo = new PaymentDataBO();
            bo.setPaymentMethodKind(dto.getPaymentMethodKind());
            bo.setPaymentMethodType(dto.getPaymentMethodType());
            bo.setPaymentCode(dto.getPaymentCode());
        }
        return bo;
    }

    public static List<PaymentDataBO> dtoToBO(List<PaymentDataDTO> listDTO) {
        List<PaymentDataBO> listBO = null;
        if (listDTO != null) {
            listBO = new ArrayList<>();
            for (PaymentDataDTO dto : listDTO) {
                PaymentDataBO bo = dtoToBO(dto);
                listBO.add(bo);
            }
        }
        return listBO;
    }

    public static PaymentDataDTO boToDTO(PaymentDataBO bo) {
        PaymentDataDTO dto = null;
        if (bo != null) {

            // The first matching instanceof branch wins. If any of these BO classes extends
            // another, the subclass must be tested before its parent, or the parent's mapper would
            // handle it.
            if(bo instanceof PaymentAffinityBO){
                dto = PaymentAffinityMapper.boToDTO((PaymentAffinityBO) bo);
            } else if (bo instanceof PaymentCardBO) {
                dto = PaymentCardMapper.boToDTO((PaymentCardBO) bo);
            } else if (bo instanceof PaymentGiftCardBO) {
                dto = PaymentGiftCardMapper.boToDTO((PaymentGiftCardBO) bo);
            } else if (bo instanceof PaymentKlarnaBO) {
                dto = PaymentKlarnaMapper.boToDTO((PaymentKlarnaBO) bo);
            } else if (bo instanceof PaymentPseBO) {
                dto = PaymentPseMapper.boToDto((PaymentPseBO) bo);
            } else {
                dto = new PaymentDataDTO();
                dto.setPaymentMethodKind(bo.getPaymentMethodKind());
                dto.setPaymentMethodType(bo.getPaymentMethodType());
                dto.setGooglePayToken(bo.getGooglePayToken());
                dto.setEShopperCode(bo.getEShopperCode());
            }
        }
        return dto;
    }

    /**
     * Each BO goes through the runtime-type dispatch on its own, so one list can mix DTO subtypes;
     * a null list gives null.
     */
    public static List<PaymentDataDTO> boToDTO(List<PaymentDataBO> listBO) {
        List<PaymentDataDTO> listDTO = null;
        if (listBO != null) {
            listDTO = new ArrayList<>();
            for (PaymentDataBO bo : listBO) {
                PaymentDataDTO dto = boToDTO(bo);
                listDTO.add(dto);
            }
        }
        return listDTO;
    }
}
