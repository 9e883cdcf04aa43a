/*
 * Holds the display settings for one advanced spot: main and description texts with sizes and
 * colors, threshold and expiry texts, colors, alignment, and optional link and padding.
 */
package es.braratra.elvatec.data.dto.`object`

data class AdvancedSpotDTO(
    val text: String?,
    val textSize: Int?,
    val textColor: String?,
    val threshold: Int?,
    val textThresholdReached: String?,
    val descriptionText: String?,
    val descriptionTextSize: Int?,
    val descriptionTextColor: String?,
    val textExpireTime: String?,
    val textAfter: String?,
    val backgroundColor: String?,
    val lineColor: String?,
    val alignment: String?,
    val link: AdvancedSpotLinkDTO?,
    val padding: AdvancedSpotPaddingDTO?
)
