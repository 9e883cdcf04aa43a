/*
 * Converts promo code DTOs into PromoCodeBO objects, singly or as a list, with null input giving
 * null output.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.dto.object.PromoCodeDTO;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeMapper {

    public static PromoCodeBO dtoToBO(PromoCodeDTO promoCodeDTO) {
        PromoCodeBO promoCodeBO = null;
        if (promoCodeDTO != null) {
            promoCodeBO = new PromoCodeBO();

            // A non-null code takes priority over promoCode. Example: code "A" and promoCode "B"
            // gives "A"; code null and promoCode "B" gives "B".
            if (promoCodeDTO.getCode() != null) {
                promoCodeBO.setCode(promoCodeDTO.getCode());
            } else {
                promoCodeBO.setCode(promoCodeDTO.getPromoCode());
            }

            promoCodeBO.setDescription(promoCodeDTO.getDescription());
        }
        return promoCodeBO;
    }

    public static List<PromoCodeBO> dtoToBO(List<PromoCodeDTO> promoCodeDTOList) {
        // A null list gives null, and each null element becomes a null entry.
        List<PromoCodeBO> promoCodeBOList = null;
        if (promoCodeDTOList != null) {
            promoCodeBOList = new ArrayList<>();
            for (PromoCodeDTO promoCodeDTO : promoCodeDTOList) {
                promoCodeBOList.add(dtoToBO(promoCodeDTO));
            }
        }
        return promoCodeBOList;
    }

}
