package es.braratra.elvatec.inditexanalytics

internal object OnFastSintGoToCartClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        // Reports through its own client method, onFastSintGoToCartClicked, not the toolbar
        // cart click.
        client.onFastSintGoToCartClicked()
    }
}
