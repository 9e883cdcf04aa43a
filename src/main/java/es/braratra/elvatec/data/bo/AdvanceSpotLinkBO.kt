package es.braratra.elvatec.data.bo

/**
 * Represent link to a specific section of the app
 */
data class AdvanceSpotLinkBO(val type: String?,
                             val categoryId: Long,
                             val filter: String?,
                             val productId: Long,
                             val colorId: Long,
                             val title: String?,
                             val path: String?,
                             val src: String?,
                             val section: String?)
