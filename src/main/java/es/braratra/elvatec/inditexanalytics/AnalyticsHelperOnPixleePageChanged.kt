/*
 * Pairs an optional album page number with PixleeParams. A null albumPage is sent to the client as
 * null, with no substitute value.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.PixleeParams

internal class AnalyticsHelperOnPixleePageChanged(
    private val albumPage: Int?,
    private val params: PixleeParams
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPixleePageChanged(albumPage, params)
    }
}
