/*
 * Holds the selected color plus the look and related lists; each instance gets its own new mutable
 * lists, which are filled in place.
 */
package es.braratra.elvatec.manager

import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

data class ProductRelatedResult(
    val lookProducts: MutableList<ProductBundleBO> = mutableListOf(),
    val relatedProducts: MutableList<ProductBundleBO> = mutableListOf(),
    val colorSelected: ColorBO?,
)
