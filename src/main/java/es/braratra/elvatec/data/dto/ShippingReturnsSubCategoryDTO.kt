/*
 * Pairs a nullable title with nullable content text for one subcategory.
 */
package es.braratra.elvatec.data.dto

data class ShippingReturnsSubCategoryDTO (

        val title: String?,
        val content: String?

)
