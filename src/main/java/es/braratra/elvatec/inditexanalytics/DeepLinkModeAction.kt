/*
 * Captures the deep link data Uri, the referrer Uri and a search box flag, and forwards all three
 * unchanged to onDeepLinkMode.
 */
package es.braratra.elvatec.inditexanalytics

import android.net.Uri

internal class DeepLinkModeAction(
    private val uriData: Uri,
    private val uriReferrer: Uri,
    private val isSearchBox: Boolean
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onDeepLinkMode(uriData, uriReferrer, isSearchBox)
    }
}
