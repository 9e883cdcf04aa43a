/*
 * Holds four error strings and passes them, in constructor order, to onServerError on the
 * Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

class ServerErrorCallback (
  private val cf: String,
  private val category: String,
  private val errorCode: String,
  private val errorDescription: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onServerError(cf, category, errorCode, errorDescription)
    }
}
