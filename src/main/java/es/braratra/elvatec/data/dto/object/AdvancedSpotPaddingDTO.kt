/*
 * Holds four optional padding values for a spot, one per side.
 */
package es.braratra.elvatec.data.dto.`object`

data class AdvancedSpotPaddingDTO(
    val top: Int?,
    val bottom: Int?,
    val right: Int?,
    val left: Int?
)
