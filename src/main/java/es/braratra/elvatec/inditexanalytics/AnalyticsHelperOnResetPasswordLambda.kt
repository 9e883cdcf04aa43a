/*
 * Stateless singleton that reports a password reset to the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnResetPasswordLambda: (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onResetPassword()
    }

}
