/*
 * A category with title, icon and subcategories; with no SerializedName, JSON keys must equal
 * property names.
 */
package es.braratra.elvatec.data.dto.`object`

import es.braratra.elvatec.data.dto.ShippingReturnsSubCategoryDTO

data class ShippingReturnsCategoryDTO(
    val title: String?,
    val icon: String?,
    val subCategories: List<ShippingReturnsSubCategoryDTO>?
)
