package es.braratra.elvatec.inditexanalytics

/**
 * Element type is unchecked, so clients must handle any item kind.
 */
class ShowWishlistClickedCallback(
  private val list: List<*>
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowWishlistClicked(list)
    }
}
