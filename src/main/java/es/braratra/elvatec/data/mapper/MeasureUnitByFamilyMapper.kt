/*
 * Maps lists of measure-unit-by-family DTOs to BOs, keeping order and size; a null list gives
 * null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.MeasureUnitByFamilyBO
import es.braratra.elvatec.data.dto.`object`.MeasureUnitByFamilyDTO
import kotlin.jvm.JvmStatic

class MeasureUnitByFamilyMapper {

    companion object {

        @JvmStatic
        fun dtoToBo(dtoList: List<MeasureUnitByFamilyDTO>?): List<MeasureUnitByFamilyBO>? {
            return dtoList?.map { dto ->
                dtoToBo(dto)
            }
        }

        /**
         * Even a null element becomes a BO, with null subfamily codes, coefficient and new unit
         * code.
         */
        private fun dtoToBo(dto: MeasureUnitByFamilyDTO?): MeasureUnitByFamilyBO {
            return MeasureUnitByFamilyBO(
                dto?.subfamilyCodes,
                dto?.coef,
                dto?.newMeasureUnitCode
            )
        }
    }
}
