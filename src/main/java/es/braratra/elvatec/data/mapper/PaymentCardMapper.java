/*
 * Converts payment cards between business objects and DTOs, one at a time or in lists. boToDTO
 * cuts the expiry year to its last two digits and copies the government id only when it is
 * non-empty. dtoToBO wraps the payment mode id in a new PaymentModeBO. Each list overload returns
 * null for a null list and otherwise keeps the input's size and order.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.dto.object.PaymentCardDTO;

import java.util.ArrayList;
import java.util.List;

public class PaymentCardMapper {

    public static PaymentCardDTO boToDTO(PaymentCardBO bo) {

        PaymentCardDTO dto = null;
        if (bo != null) {
            dto = new PaymentCardDTO();
            dto.setCvv2(bo.getCvv2());
            dto.setHolder(bo.getHolder());
            dto.setMonth(bo.getMonth());
            dto.setNumber(bo.getNumber());
            if (bo.getPaymentMode() != null) {
                dto.setPaymentModeId(bo.getPaymentMode().getId());
            }
            // The year is copied as-is first and replaced below when it is non-null, so a null
            // year stays null.
            dto.setYear(bo.getYear());
            dto.setCardGuid(bo.getCardGuid());
            // Keeps the last two characters of the year's string form and parses them back. For
            // example, 2027 gives "27" and then 27, and 2005 gives "05" and then 5.
            if (bo.getYear() != null)
                dto.setYear(Integer.valueOf(bo.getYear().toString().substring(bo.getYear().toString().length() - 2)));
            dto.setPaymentMethodKind(bo.getPaymentMethodKind());
            dto.setPaymentMethodType(bo.getPaymentMethodType());

            dto.setHash(bo.getHash());

            // TextUtils.isEmpty treats null and "" the same, so in both cases the DTO's government
            // id is left unset.
            if (!TextUtils.isEmpty(bo.getGovernmentId())) {
                dto.setGovernmentId(bo.getGovernmentId());
            }
        }
        return dto;
    }

    public static List<PaymentCardDTO> boToDTO(List<PaymentCardBO> listBO) {
        List<PaymentCardDTO> listDTO = null;
        if (listBO != null) {
            listDTO = new ArrayList<>();
            for (PaymentCardBO bo : listBO) {
                PaymentCardDTO dto = boToDTO(bo);
                listDTO.add(dto);
            }
        }
        return listDTO;
    }

    /**
     * Unlike boToDTO, the year is copied unchanged, the card guid and hash are not carried over,
     * and the payment code is read here although boToDTO never sends it.
     */
    public static PaymentCardBO dtoToBO(PaymentCardDTO dto) {
        PaymentCardBO bo = null;
        if (dto != null) {
            bo = new PaymentCardBO();

            bo.setYear(dto.getYear());
            bo.setPaymentMethodType(dto.getPaymentMethodType());
            bo.setPaymentMethodKind(dto.getPaymentMethodKind());
            bo.setPaymentCode(dto.getPaymentCode());
            // The payment mode object is always created, even when the DTO's id is null.
            PaymentModeBO modeBO = new PaymentModeBO();
            modeBO.setId(dto.getPaymentModeId());
            bo.setPaymentMode(modeBO);
            bo.setCvv2(dto.getCvv2());
            bo.setHolder(dto.getHolder());
            bo.setMonth(dto.getMonth());
            bo.setNumber(dto.getNumber());
            bo.setGovernmentId(dto.getGovernmentId());
        }
        return bo;
    }

    /**
     * A null list gives null, and each element, null included, is mapped through dtoToBO in order.
     */
    public static List<PaymentCardBO> dtotoBO(List<PaymentCardDTO> listDTO) {
        List<PaymentCardBO> listBO = null;
        if (listDTO != null) {
            listBO = new ArrayList<>();
            for (PaymentCardDTO dto : listDTO) {
                PaymentCardBO bo = dtoToBO(dto);
                listBO.add(bo);
            }
        }
        return listBO;
    }

}
