/*
 * Holds an error code, description and form name and, when invoked with a client, passes them to
 * trackTeenPayServerError.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperTrackTeenPayServerError(private val errorCode: String, private val errorDescription: String, private val formName: String) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackTeenPayServerError(errorCode, errorDescription, formName)
    }
}
