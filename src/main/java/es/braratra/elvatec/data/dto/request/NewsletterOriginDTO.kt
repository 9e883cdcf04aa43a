/*
 * Required id and description pair, with no SerializedName annotations.
 */
package es.braratra.elvatec.data.dto.request

data class NewsletterOriginDTO(
    val id: Int,
    val description: String
)
