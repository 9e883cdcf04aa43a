/*
 * Holds a voice search's term, empty-screen flag and previous term, and forwards all three to a
 * Trackeable when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class ProductSearchByVoiceTracking(private val searchTerm: String?,
                                            private val isEmptyScreen: Boolean?,
                                            private val lastSearchTerm: String?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchByVoice(searchTerm, isEmptyScreen, lastSearchTerm)
    }

}
