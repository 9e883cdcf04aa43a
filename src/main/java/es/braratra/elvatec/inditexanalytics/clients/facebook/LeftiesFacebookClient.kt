/*
 * Lefties Facebook client builds its parent from the config's application, store and app id, and
 * reports content ids as the value PartNumberUtils.getMocaca returns.
 */
package es.braratra.elvatec.inditexanalytics.clients.facebook

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.util.PartNumberUtils

class LeftiesFacebookClient(options: ClientConfig) :
    FacebookClient(options.application, options.store, options.facebookAppId) {

    /**
     * Casts straight to ProductBO, so passing any other ProductBundleBO subtype throws
     * ClassCastException; a null product gives null.
     */
    override fun getContentId(product: ProductBundleBO?): String? {
        return PartNumberUtils.getMocaca(product as ProductBO?)
    }

    override fun getOrderContentIds(items: List<CartItemBO>?): List<String> {
        // A null list gives an empty list, and references for which getMocaca returns null are
        // dropped.
        return items?.mapNotNull { cartItem -> PartNumberUtils.getMocaca(cartItem.reference) }
            ?: emptyList()
    }
}
