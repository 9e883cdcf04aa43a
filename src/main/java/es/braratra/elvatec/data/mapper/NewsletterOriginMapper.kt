/*
 * Copies newsletter origin id and description from DTOs into BOs, either one at a time or for a
 * whole list, keeping its order and size.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.dto.request.NewsletterOriginDTO
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO

object NewsletterOriginMapper {

    fun dtoToBO(dto: NewsletterOriginDTO): NewsletterOriginBO {
        return NewsletterOriginBO(
            id = dto.id,
            description = dto.description
        )
    }

    fun dtoToBO(dtos: List<NewsletterOriginDTO>): List<NewsletterOriginBO> {
        return dtos.map { dtoToBO(it) }
    }

}
