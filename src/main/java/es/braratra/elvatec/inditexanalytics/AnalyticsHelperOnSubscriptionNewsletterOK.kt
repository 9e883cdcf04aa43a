/*
 * Carries an optional gender type string and forwards it unchanged to onSubscriptionNewsletterOK
 * when invoked.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnSubscriptionNewsletterOK(private val genderType: String?) :
    Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSubscriptionNewsletterOK(genderType = genderType)
    }
}
