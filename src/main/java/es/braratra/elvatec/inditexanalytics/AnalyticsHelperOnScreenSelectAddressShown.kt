/*
 * Stateless singleton that just calls onScreenSelectAddressShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenSelectAddressShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSelectAddressShown()
    }
}
