/*
 * Carries an optional store id, null allowed, into the client's onFastSintMode call.
 */
package es.braratra.elvatec.inditexanalytics

internal class OnFastSintMode(
    private val fastSintStoreId: Long?,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFastSintMode(fastSintStoreId)
    }
}
