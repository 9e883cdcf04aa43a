/*
 * Maps shipping and returns subcategory transfer objects to business objects, singly or as a list,
 * where null titles or contents become empty strings.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.ShippingReturnsBO
import es.braratra.elvatec.data.dto.ShippingReturnsSubCategoryDTO

class ShippingReturnsMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(dtoList: List<ShippingReturnsSubCategoryDTO>?): List<ShippingReturnsBO>? {
            // A null list stays null rather than becoming empty.
            return dtoList?.map { dto ->
                dtoToBo(dto)
            }
        }

        @JvmStatic
        fun dtoToBo(dto: ShippingReturnsSubCategoryDTO): ShippingReturnsBO {
            return ShippingReturnsBO(dto.title ?: "", dto.content ?: "")
        }
    }
}
