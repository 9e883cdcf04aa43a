/*
 * Holds a SKU plus product reference, color id, size and coming-soon flag, all nullable, and
 * forwards them in declared order to the client's onComingSoonAndBackSoonNotification when
 * invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class ComingSoonAndBackSoonNotificationAction(
    private val sku: String?,
    private val productReference: String?,
    private val productColorId: String?,
    private val productSize: String?,
    private val isComingSoon: Boolean?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onComingSoonAndBackSoonNotification(
            sku,
            productReference,
            productColorId,
            productSize,
            isComingSoon
        )
    }
}
