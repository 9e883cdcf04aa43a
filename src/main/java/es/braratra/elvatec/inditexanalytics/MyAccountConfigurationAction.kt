/*
 * Singleton function that calls onMyAccountConfiguration on whichever Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

internal object MyAccountConfigurationAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyAccountConfiguration()
    }
}
