/*
 * Stores the privacy policy origin and checkout flag, then hands both to a client's
 * onPrivacyPolicyClicked call when invoked.
 */
package es.braratra.elvatec.inditexanalytics

/**
 * isInCheckout is nullable and is forwarded as it stands, so a null reaches the client as null.
 */
internal class AnalyticsHelperOnPrivacyPolicyClicked1(private val from: PrivacyPolicyFrom, private val isInCheckout: Boolean?) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onPrivacyPolicyClicked(from, isInCheckout)
}
