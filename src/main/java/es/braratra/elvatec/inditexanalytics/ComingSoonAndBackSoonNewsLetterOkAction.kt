/*
 * Holds product reference, color id, size and a coming-soon flag, all nullable, and forwards them
 * in that order to the client's onComingSoonAndBackSoonNewsLetterOk.
 */
package es.braratra.elvatec.inditexanalytics

internal class ComingSoonAndBackSoonNewsLetterOkAction(
    private val productReference: String?,
    private val productColorId: String?,
    private val productSize: String?,
    private val isComingSoon: Boolean?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onComingSoonAndBackSoonNewsLetterOk(
            productReference,
            productColorId,
            productSize,
            isComingSoon
        )
    }
}
