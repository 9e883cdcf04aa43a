/*
 * Copies family code, id and name from a non-null DTO into a FamilyInfoBO, unchanged.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.product.FamilyInfoBO
import es.braratra.elvatec.data.dto.`object`.FamilyInfoDTO

import kotlin.jvm.JvmStatic

object FamilyInfoMapper {

    @JvmStatic
    fun dtoToBO(dto: FamilyInfoDTO): FamilyInfoBO {
        return FamilyInfoBO(dto.familyCode, dto.familyId, dto.familyName)
    }
}
