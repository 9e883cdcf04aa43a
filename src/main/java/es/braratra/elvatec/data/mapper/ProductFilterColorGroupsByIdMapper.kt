/*
 * Maps color-group filter DTOs, keyed by product type, to business objects and hands the color
 * groups to AttributeMapper.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.ProductFilterColorGroupsByIdBO
import es.braratra.elvatec.data.dto.`object`.ProductFilterColorGroupsByIdDTO
import kotlin.jvm.JvmStatic

class ProductFilterColorGroupsByIdMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(dto: List<ProductFilterColorGroupsByIdDTO?>?): List<ProductFilterColorGroupsByIdBO?>? {
            // A null list and null entries are both kept as null, so the output lines up index for
            // index with the input.
            return dto?.map { if (it != null) dtoToBo(it) else null }
        }

        @JvmStatic
        fun dtoToBo(dto: ProductFilterColorGroupsByIdDTO): ProductFilterColorGroupsByIdBO {
            return ProductFilterColorGroupsByIdBO(dto.productType, AttributeMapper.dtoToBO(
                dto.colorGroups))
        }

    }

}
