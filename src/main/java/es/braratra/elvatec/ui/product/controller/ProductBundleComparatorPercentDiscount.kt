/*
 * Sorts bundles by percent discount from highest to lowest, treating a missing detail or discount
 * as 0.
 */
package es.braratra.elvatec.ui.product.controller

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ProductBundleComparatorPercentDiscount : Comparator<ProductBundleBO> {

    override fun compare(firstProduct: ProductBundleBO, secondProduct: ProductBundleBO): Int {

        val firstPercent: Int? = firstProduct.productDetail?.percentDiscount
        val secondPercent: Int? = secondProduct.productDetail?.percentDiscount

        return when {
            (firstPercent ?: 0) == (secondPercent ?: 0) -> 0

            (firstPercent ?: 0) > (secondPercent ?: 0) -> -1

            else -> 1
        }
    }
}
