/*
 * Converts one PromotionDTO into a PromotionBO and delegates the nested schedule to
 * ScheduleMapper.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PromotionBO;
import es.braratra.elvatec.data.dto.response.PromotionDTO;

public class PromotionMapper {

    public static PromotionBO dtoToBO(PromotionDTO promotionDTO) {
        PromotionBO promotionBO = null;
        if (promotionDTO != null) {
            promotionBO = new PromotionBO();
            // A missing id becomes -1, because unboxing a null Long into the primitive would
            // throw.
            long id = promotionDTO.getId() == null ? -1 : promotionDTO.getId();
            promotionBO.setId(id);
            promotionBO.setName(promotionDTO.getName());
            promotionBO.setType(promotionDTO.getType());
            promotionBO.setShippingMethod(promotionDTO.getShippingMethod());
            // Minimum price comes from the DTO's simple-price getter.
            promotionBO.setMinPrice(promotionDTO.getMinPriceSimple());
            promotionBO.setAdminDesc(promotionDTO.getAdminDesc());
            promotionBO.setLongDesc(promotionDTO.getLongDesc());
            promotionBO.setShortDesc(promotionDTO.getShortDesc());
            // ScheduleMapper returns a non-null ScheduleBO even for a null schedule, so every
            // promotion gets one.
            promotionBO.setSchedule(ScheduleMapper.dtoToBO(promotionDTO.getSchedule()));
        }
        return promotionBO;
    }
}
