/*
 * Pairs a size with a colour id and passes both to onWishSizeSelected when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.SizeBO

internal class WishSizeSelectedAction(
    private val sizeBO: SizeBO,
    private val colorId: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishSizeSelected(sizeBO, colorId)
    }
}
