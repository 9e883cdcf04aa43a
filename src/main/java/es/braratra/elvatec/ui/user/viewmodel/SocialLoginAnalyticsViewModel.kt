/*
 * Reports social login and social register events for a given login type. The login or register
 * variant of each event is chosen by which method is called, or, in onResume, by
 * isRegisterAccount. Nothing is stored: the caller passes the checkout flag and login type each
 * time, and the nullable checkout flag reaches the helper unchanged. The two success methods also
 * gather the current user, gender, address and a world-wide flag at the moment they run, instead
 * of taking them as arguments.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.util.getAddress
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.getServerError
import es.braratra.elvatec.util.getUser

class SocialLoginAnalyticsViewModel : ViewModel() {

    fun onResume(
        isInCheckout: Boolean?,
        isRegisterAccount: Boolean,
        loginType: LoginType
    ) {
        // true reports the register screen and false reports the plain login screen.
        if (isRegisterAccount) {
            AnalyticsHelper.onScreenSocialLoginRegisterShown(isInCheckout, loginType)
        } else {
            AnalyticsHelper.onScreenSocialLoginShown(isInCheckout, loginType)
        }
    }

    fun onSocialLoginAccountBindingClicked(
        isInCheckout: Boolean?,
        loginType: LoginType
    ) {
        AnalyticsHelper.onSocialLoginAccountBindingClicked(isInCheckout, loginType)
    }

    fun onSocialLoginFieldError(
        isInCheckout: Boolean?,
        errorField: ErrorField,
        loginType: LoginType
    ) {
        AnalyticsHelper.onSocialLoginFieldError(isInCheckout, errorField, loginType)
    }

    fun onSocialLoginPrivacyPolicyClicked(
        isInCheckout: Boolean?,
        loginType: LoginType
    ) {
        AnalyticsHelper.onSocialLoginPrivacyPolicyClicked(isInCheckout, loginType)
    }

    fun onSocialLoginRegisterFieldError(
        isInCheckout: Boolean?,
        errorField: ErrorField,
        loginType: LoginType
    ) {
        AnalyticsHelper.onSocialLoginRegisterFieldError(isInCheckout, errorField, loginType)
    }

    fun onSocialLoginRegisterPrivacyPolicyClicked(
        isInCheckout: Boolean?,
        loginType: LoginType
    ) {
        AnalyticsHelper.onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout, loginType)
    }

    fun onSocialLoginRegisterServerError(
        isInCheckout: Boolean?,
        useCaseErrorBO: UseCaseErrorBO?,
        loginType: LoginType
    ) {
        // The use-case error, which may be null, goes through getServerError before it is sent.
        AnalyticsHelper.onSocialLoginRegisterServerError(
            isInCheckout,
            getServerError(useCaseErrorBO),
            loginType
        )
    }

    fun onSocialLoginRegisterSuccess(
        isInCheckout: Boolean?,
        loginType: LoginType,
        isSubscribedNewsletter: Boolean?
    ) {
        // User, gender and address come from the util getters at call time, not from the caller.
        val user = getUser()
        val gender = getGender()
        val address = getAddress()
        // The country code is read from the current session store; if there is no store, null is
        // passed to countryBelongsToWorldWide.
        val isWorldWide =
            WorldWideManager.countryBelongsToWorldWide(Session.store()?.countryCode)
        AnalyticsHelper.onSocialLoginRegisterSuccess(
            user,
            gender,
            address,
            isInCheckout,
            isWorldWide,
            loginType,
            isSubscribedNewsletter
        )
    }

    fun onSocialLoginServerError(isInCheckout: Boolean?, useCaseErrorBO: UseCaseErrorBO?, loginType: LoginType) {
        AnalyticsHelper.onSocialLoginServerError(isInCheckout, getServerError(useCaseErrorBO), loginType)
    }

    /**
     * Gathers the same data as onSocialLoginRegisterSuccess; only the helper event differs.
     */
    fun onSocialLoginSuccess(
        isInCheckout: Boolean?,
        loginType: LoginType,
        isSubscribedNewsletter: Boolean?
    ) {
        val user = getUser()
        val gender = getGender()
        val address = getAddress()
        val isWorldWide =
            WorldWideManager.countryBelongsToWorldWide(Session.store()?.countryCode)
        AnalyticsHelper.onSocialLoginSuccess(
            user,
            gender,
            address,
            isInCheckout,
            isWorldWide,
            loginType,
            isSubscribedNewsletter
        )
    }
}
