/*
 * Holds the chosen Gender, possibly null, and reports it to a Trackeable client as a gender
 * selection click.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

internal class OnSelectGenderClickedTracking(
        val gender: Gender?
) : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onSelectGenderClicked(this.gender)
    }
}
