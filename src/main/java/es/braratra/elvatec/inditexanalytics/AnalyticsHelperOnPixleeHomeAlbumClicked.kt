/*
 * Parameterless singleton that calls the home album click callback on the Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnPixleeHomeAlbumClicked : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPixleeHomeAlbumClicked()
    }
}
