package es.braratra.elvatec.util.newsletter

import es.braratra.elvatec.data.dto.request.NewsletterOriginDTO

/**
 * Class used to send to the newsletter service the originId and the description as different parameters.
 * @param id: originId
 * @param description: description of the origin
 */
data class NewsletterOriginBO(val id: Int, val description: String) {

    /**
     * Copies both fields as they are into the request DTO, with no check or default on either.
     */
    fun toDto(): NewsletterOriginDTO = NewsletterOriginDTO(id, description)
}
