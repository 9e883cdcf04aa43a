/*
 * Holds a path string and passes it to onShopByProductClicked when applied.
 */
package es.braratra.elvatec.inditexanalytics

class ShopByProductClickedCallback (
  private val path: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShopByProductClicked(path)
    }
}
