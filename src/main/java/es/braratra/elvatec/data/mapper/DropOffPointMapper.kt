/*
 * Maps drop-off point DTOs to BOs, turning the list around as it maps.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.data.dto.response.DropOffPointDTO

import kotlin.jvm.JvmStatic

class DropOffPointMapper {

    companion object {

        @JvmStatic
        fun dtoListToBoList(dropOffPointsDTO: List<DropOffPointDTO>): List<DropOffPointBO> {
            // The output order is reversed, so [A, B, C] becomes [C', B', A'].
            return dropOffPointsDTO.reversed().map { dropPoint -> dtoToBo(dropPoint) }
        }

        @JvmStatic
        fun dtoToBo(dto: DropOffPointDTO): DropOffPointBO {
            // Id, description and url are passed through unchanged, with no defaults applied.
            return DropOffPointBO(dto.id, dto.description, dto.url)
        }
    }
}
