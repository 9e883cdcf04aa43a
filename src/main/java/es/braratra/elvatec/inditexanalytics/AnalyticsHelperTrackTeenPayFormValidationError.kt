/*
 * Holds a form name and field name and, when invoked with a client, passes both to
 * trackTeenPayFormValidationError.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperTrackTeenPayFormValidationError(private val formName: String, private val fieldName: String) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackTeenPayFormValidationError(formName, fieldName)
    }
}
