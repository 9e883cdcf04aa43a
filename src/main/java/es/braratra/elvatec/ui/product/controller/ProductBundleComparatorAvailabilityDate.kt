/*
 * Orders product bundles by availability date, each parsed with the shared full date-time pattern
 * before comparison.
 */
package es.braratra.elvatec.ui.product.controller

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.util.DateFormatterUtil

class ProductBundleComparatorAvailabilityDate : Comparator<ProductBundleBO> {

    override fun compare(firstProduct: ProductBundleBO, secondProduct: ProductBundleBO): Int {
        val productBundleBOFirst = firstProduct.productBO
        val firstDate = DateFormatterUtil.parseOrCurrent(productBundleBOFirst.availabilityDate, hourMinutesSecondsFormat, false)

        val productBundleBOLast = secondProduct.productBO
        val secondDate = DateFormatterUtil.parseOrCurrent(productBundleBOLast.availabilityDate, hourMinutesSecondsFormat, false)

        // Comparing second against first reverses natural order, so bundles with later
        // availability dates sort before earlier ones.
        return secondDate.compareTo(firstDate)
    }
}
