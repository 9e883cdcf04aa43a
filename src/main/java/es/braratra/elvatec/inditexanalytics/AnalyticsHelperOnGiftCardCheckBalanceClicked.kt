/*
 * Stateless singleton function value; applying it triggers the check-balance click on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnGiftCardCheckBalanceClicked : (Trackeable) -> Unit {
    override operator fun invoke(client: Trackeable) {
        client.onGiftCardCheckBalanceClicked()
    }
}
