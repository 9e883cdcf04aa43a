/*
 * Captures a search result click together with the search term, the session data, the endpoint
 * string and the language. Invoking it replays them on a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO

internal class OnSearchProductClickedTracking(
        val product: ProductBundleBO?,
        val searchTerm: String?,
        val userSession: ColbensonUserSessionDTO?,
        val colbensonEndpoint: String?,
        val lang: String?
) : Function1<Trackeable, Unit> {
    /**
     * The five values are passed positionally, exactly as declared, so their order must match the
     * client method.
     */
    override operator fun invoke(client: Trackeable) {
        client.onSearchProductClicked(
                this.product,
                this.searchTerm,
                this.userSession,
                this.colbensonEndpoint,
                this.lang
        )
    }
}
