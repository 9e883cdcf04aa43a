/*
 * Passes a server error's code and description, either of which may be null, straight to the
 * client callback.
 */
package es.braratra.elvatec.inditexanalytics

internal class CartServerErrorAction(
    private val code: String?,
    private val description: String?
    ):(Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartServerError(code, description)
    }
}
