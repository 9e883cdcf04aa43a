/*
 * Converts promotion DTOs to business objects, one at a time or as a list, keeping the id,
 * description and color.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.product.PromotionProductBO
import es.braratra.elvatec.data.dto.`object`.PromotionProductDTO

object PromotionProductMapper {

    @JvmStatic
    fun dtoToBO(promotionDTO: PromotionProductDTO?): PromotionProductBO? {
        return promotionDTO?.let{
            PromotionProductBO(
                promotionDTO.promotionID,
                promotionDTO.description,
                promotionDTO.color
            )
        }
    }

    @JvmStatic
    fun dtoToBO(promotionDTOList: List<PromotionProductDTO>?): List<PromotionProductBO?>?{
        // Reuses the nullable single-item overload, so the element type stays nullable. A null
        // list returns null.
        return promotionDTOList?.map {dtoToBO(it)}
    }
}
