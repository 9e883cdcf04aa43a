/*
 * Holds two flags, a nullable colour string, a text duration, a nullable link and a nullable spot
 * list.
 */
package es.braratra.elvatec.data.bo

data class AdvanceSpotsCommonBO(
    val fixed: Boolean,
    val closable: Boolean,
    val backgroundColor: String?,
    val textDuration: Int,
    val link: AdvanceSpotLinkBO?,
    val spots: List<AdvanceSpotBO>?
)
