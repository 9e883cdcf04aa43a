/*
 * Carries whether the man option was picked and passes that flag to onGenderSelectorEvent.
 */
package es.braratra.elvatec.inditexanalytics

internal class OnGenderSelectorEvent(
    private val isManSelected: Boolean,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onGenderSelectorEvent(isManSelected)
    }
}
