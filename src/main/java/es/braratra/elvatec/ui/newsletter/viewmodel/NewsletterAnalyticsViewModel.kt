/*
 * Maps newsletter screen events to calls on the static AnalyticsHelper and holds no state of its
 * own. The subscribe and drop-out success handlers each send two events: the result first, then
 * the confirmation-screen view.
 */
package es.braratra.elvatec.ui.newsletter.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField

class NewsletterAnalyticsViewModel : ViewModel() {
    /**
     * Subscribe and unsubscribe states get their own screen events; every other state falls back
     * to the generic newsletter screen event.
     */
    fun onResume(screenState: NewsletterScreenState) {
        when (screenState) {
            NewsletterScreenState.NEWSLETTER_SUBSCRIBE -> AnalyticsHelper.onScreenSubNewsletterShown()
            NewsletterScreenState.NEWSLETTER_UNSUBSCRIBE -> AnalyticsHelper.onScreenDropNewsletterShown()
            else -> AnalyticsHelper.onNewsletterScreenShown()
        }
    }

    fun onNewsletterFormError(error: String?, state: NewsletterScreenState?) {
        AnalyticsHelper.onNewsletterFormError(error, state)
    }

    /**
     * Order matters in the event stream: onSubscribeSuccess("x") sends
     * onSubscriptionNewsletterOK("x") and then onScreenConfirmationSubNewsletterShown(), and
     * onDropOutSuccess follows the same pattern.
     */
    fun onSubscribeSuccess(genderType: String?) {
        onSubNewsletterSuccess(genderType)
        onScreenConfirmationSubNewsletterShown()
    }

    fun onDropOutSuccess(genderType: String?) {
        onDropOutNewsletterSuccess(genderType)
        onScreenConfirmationDropNewsletterShown()
    }

    fun onSubNewsletterSuccess(genderType: String?) {
        AnalyticsHelper.onSubscriptionNewsletterOK(genderType)
    }

    fun onDropOutNewsletterSuccess(genderType: String?) {
        AnalyticsHelper.onDropOutNewsletterOK(genderType)
    }

    fun onPrivacyPolicyClicked() {
        // The origin is fixed to the newsletter screen, and the second argument is always null
        // here.
        AnalyticsHelper.onPrivacyPolicyClicked(PrivacyPolicyFrom.FROM_NEWSLETTER, null)
    }

    fun onSocialButtonClicked(socialNetwork: SocialNetworkField, state: NewsletterScreenState?) {
        AnalyticsHelper.onNewsletterGoToSocialNetwork(socialNetwork, state)
    }

    fun onScreenConfirmationSubNewsletterShown() {
        AnalyticsHelper.onScreenConfirmationSubNewsletterShown()
    }

    fun onScreenConfirmationDropNewsletterShown() {
        AnalyticsHelper.onScreenConfirmationDropNewsletterShown()
    }
}
