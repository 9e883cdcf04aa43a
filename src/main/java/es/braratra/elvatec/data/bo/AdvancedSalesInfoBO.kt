/*
 * Immutable holder of two nullable strings and a nullable list of category ids.
 */
package es.braratra.elvatec.data.bo

data class AdvancedSalesInfoBO(
    val fromVip: String?,
    val fromNoVip: String?,
    val categoriesIds: List<String>?,
)
