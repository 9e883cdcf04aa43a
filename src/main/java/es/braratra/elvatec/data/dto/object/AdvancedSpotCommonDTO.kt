/*
 * Shared settings of an advanced spot; with no SerializedName, JSON keys must match these property
 * names exactly.
 */
package es.braratra.elvatec.data.dto.`object`

data class AdvancedSpotCommonDTO(
    val fixed: Boolean?,
    val closable: Boolean?,
    val backgroundColor: String?,
    val textDuration: Int?,
    val advancedLink: AdvancedSpotLinkDTO?,
    val texts: List<AdvancedSpotDynamicTextDTO>?
)
