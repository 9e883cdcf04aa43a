/*
 * Holds display settings for an advance spot: texts with sizes and colour strings, a kind of text,
 * threshold or countdown, a threshold and an optional date with alternate texts, alignment, and an
 * optional link and padding.
 */
package es.braratra.elvatec.data.bo

import java.util.Date

/**
 * Represents the info of an advance spot
 */
data class AdvanceSpotBO(
        val text: String?,
        val textSize: Int,
        val textColor: String?,
        val type: SpotType,
        val descriptionText: String?,
        val descriptionTextSize: Int,
        val descriptionTextColor: String?,
        val threshold: Int,
        val textThresholdReached: String?,
        val localDateTime: Date?,
        val textAfter: String?,
        val backgroundColor: String?,
        val lineColor: String?,
        val alignment: AlignH,
        val link: AdvanceSpotLinkBO?,
        val padding : AdvanceSpotPaddingBO?,
) {
    enum class SpotType {
        TEXT, THRESHOLD, COUNTDOWN
    }

    enum class AlignH {
        RIGHT, LEFT, CENTER
    }
}
