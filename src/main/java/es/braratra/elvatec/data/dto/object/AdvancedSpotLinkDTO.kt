/*
 * Describes a spot's link target; productId and colorId are non-null, unlike every other field.
 */
package es.braratra.elvatec.data.dto.`object`

data class AdvancedSpotLinkDTO(
    val type: String?,
    val categoryId: Long?,
    val filter: String?,
    val productId: Long,
    val colorId: Long,
    val title: String?,
    val path: String?,
    val src: String?,
    val section: String?
)
