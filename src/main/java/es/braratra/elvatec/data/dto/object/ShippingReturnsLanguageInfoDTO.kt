/*
 * Wraps the top-level list of shipping and returns categories, possibly null.
 */
package es.braratra.elvatec.data.dto.`object`

data class ShippingReturnsLanguageInfoDTO(
        val mainCategories: List<ShippingReturnsCategoryDTO>?
)
