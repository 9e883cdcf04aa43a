/*
 * Stateless singleton that reports a listed physical store search to the Trackeable client passed
 * in.
 */
package es.braratra.elvatec.inditexanalytics

internal object OnSearchPhysicalStoreListedTracking : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onSearchPhysicalStoreListed()
    }
}
