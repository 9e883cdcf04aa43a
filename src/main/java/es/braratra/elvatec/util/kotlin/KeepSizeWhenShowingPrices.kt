/*
 * Exposes one resource-backed boolean as a function object, called as KeepSizeWhenShowingPrices().
 */
package es.braratra.elvatec.util.kotlin

import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil

internal object KeepSizeWhenShowingPrices : () -> Boolean {

    override fun invoke() = ResourceUtil.getBoolean(R.bool.keep_in_mind_out_of_stock_sizes_when_showing_prices_for_non_bundle_products)
}
