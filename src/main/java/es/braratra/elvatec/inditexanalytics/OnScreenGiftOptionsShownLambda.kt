package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton whose invoke calls onScreenGiftOptionsShown on the passed Trackeable.
 */
internal object OnScreenGiftOptionsShownLambda : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenGiftOptionsShown()
    }
}
