/*
 * Turns a promotions wrapper DTO into a list of PromotionBO by mapping each entry through
 * PromotionMapper.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PromotionBO;
import es.braratra.elvatec.data.dto.response.PromotionDTO;
import es.braratra.elvatec.data.dto.response.PromotionsDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class PromotionsMapper {

    public static List<PromotionBO> dtoToBO(PromotionsDTO promotionsDTO) {
        List<PromotionBO> promotionBOList = null;
        // Returns null, not an empty list, when the wrapper is null or holds no promotions.
        if (promotionsDTO != null && CollectionExtensions.isNotEmpty(promotionsDTO.getPromotions())) {
            promotionBOList = new ArrayList<>();
            for (PromotionDTO promotionDTO : promotionsDTO.getPromotions()) {
                promotionBOList.add(PromotionMapper.dtoToBO(promotionDTO));
            }
        }

        return promotionBOList;
    }

}
