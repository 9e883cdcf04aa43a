/*
 * Holds a nullable product and opening source and passes both unchanged to the client's
 * onChatOpened each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom

internal class ChatOpenedAction(
    private val product: ProductBundleBO?,
    private val from: ChatOpenedFrom?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onChatOpened(product, from)
    }
}
