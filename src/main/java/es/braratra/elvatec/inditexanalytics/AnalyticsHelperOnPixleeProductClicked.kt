/*
 * Captures the photo id, URL and PixleeParams of a clicked product, then hands all three, in that
 * order, to the Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.PixleeParams

internal class AnalyticsHelperOnPixleeProductClicked(
    private val albumPhotoId: String,
    private val url: String,
    private val params: PixleeParams
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPixleeProductClicked(albumPhotoId, url, params)
    }
}
