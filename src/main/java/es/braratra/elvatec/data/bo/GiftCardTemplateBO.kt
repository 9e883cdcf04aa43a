/*
 * Gift card template data in which every field is nullable and has no default.
 */
package es.braratra.elvatec.data.bo

data class GiftCardTemplateBO(
    val templateId: Int?,
    val pathHeader: String?,
    val pathMiniature: String?,
    val imageEmailUrl: Int?,
)
