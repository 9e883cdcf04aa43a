package es.braratra.elvatec.inditexanalytics

internal object OnFastSintGoToCartClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        // Reports through onFastSintToolbarCartClick, the same client method
        // OnFastSintToolbarCartClick calls.
        client.onFastSintToolbarCartClick()
    }
}
