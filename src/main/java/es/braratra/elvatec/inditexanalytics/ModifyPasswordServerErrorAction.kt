/*
 * Stores an error code and description, and forwards both to onModifyPasswordServerError on
 * whichever Trackeable invokes it.
 */
package es.braratra.elvatec.inditexanalytics

internal class ModifyPasswordServerErrorAction(
        private val code: String,
        private val desc: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onModifyPasswordServerError(code, desc)
    }
}
