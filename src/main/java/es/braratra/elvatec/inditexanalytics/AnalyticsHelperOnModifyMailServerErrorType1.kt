/*
 * Stateless singleton that calls onModifyMailServerErrorType on the given client, passing no code
 * or description.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnModifyMailServerErrorType1 : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onModifyMailServerErrorType()
    }
}
