package es.braratra.elvatec.inditexanalytics

/**
 * The social id is forwarded as received, with no check for empty.
 */
class AnalyticsHelperOnLoginSocialId(
    private val socialId: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLoginSocialId(socialId)
    }
}
