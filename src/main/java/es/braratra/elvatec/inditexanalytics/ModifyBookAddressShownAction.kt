/*
 * Stateless singleton function that forwards to the client's onScreenModifyBookAddressShown hook.
 */
package es.braratra.elvatec.inditexanalytics

internal object ModifyBookAddressShownAction: (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenModifyBookAddressShown()
    }
}
