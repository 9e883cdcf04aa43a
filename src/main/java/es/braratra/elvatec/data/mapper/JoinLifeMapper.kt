/*
 * Converts a nullable JoinLifeDTO into a JoinLifeBO, returning null when no DTO is given; Java
 * callers see this as JoinLifeMapper.
 */
@file:JvmName("JoinLifeMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.JoinLifeBO
import es.braratra.elvatec.data.dto.response.JoinLifeDTO

fun dtoToBo(dto: JoinLifeDTO?): JoinLifeBO? {
    if (dto == null) {
        return null
    }

    return JoinLifeBO(
        dto.description,
        dto.isJoinLife
    )
}
