/*
 * Carries a category and web view content pair to the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent

class OnScreenAccordingToWebViewShownLambda(
    private val category: CategoryBO?,
    private val webViewContent: WebViewContent?
) : (Trackeable) -> Unit {
    /**
     * Either value may be null and is passed through as it is.
     */
    override fun invoke(client: Trackeable) {
        client.onScreenAccordingToWebViewShown(
            category,
            webViewContent
        )
    }
}
