/*
 * Stateless singleton that calls the client's onClubFeelMyInfoClicked when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal object ClubFeelMyInfoClickedAction : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onClubFeelMyInfoClicked()
    }
}
