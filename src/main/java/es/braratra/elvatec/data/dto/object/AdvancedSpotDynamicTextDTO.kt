/*
 * Pairs optional spot content with a type string, whose expected values are the companion
 * constants.
 */
package es.braratra.elvatec.data.dto.`object`

data class AdvancedSpotDynamicTextDTO(
        val type: String?,
        val content: AdvancedSpotDTO?
) {
    companion object {
        const val TEXT = "text"
        const val THRESHOLD = "threshold"
        const val COUNTDOWN = "countdown"
    }
}
