/*
 * Two-way mapper between subfamily transfer and business objects for the generic DTO-BO-DTO base,
 * copying code, id and name; a null input gives an object whose three fields are all null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.product.SubFamilyInfoBO
import es.braratra.elvatec.data.dto.`object`.SubFamilyInfoDTO
import es.braratra.elvatec.data.mapper.generic.DtoBoDtoMapper

object SubFamilyInfoMapper :  DtoBoDtoMapper<SubFamilyInfoDTO, SubFamilyInfoBO>() {

    override fun boToDto(bo: SubFamilyInfoBO?): SubFamilyInfoDTO {
        return SubFamilyInfoDTO(bo?.subFamilyCode, bo?.subFamilyId, bo?.subFamilyName)
    }

    override fun dtoToBo(dto: SubFamilyInfoDTO?): SubFamilyInfoBO {
        return SubFamilyInfoBO(dto?.subFamilyCode, dto?.subFamilyId, dto?.subFamilyName)
    }
}
