/*
 * Forwards login and newsletter events to AnalyticsHelper, adding session data such as user,
 * gender, address and whether the store's country is worldwide. It holds no state of its own and
 * reads everything at the time of each call.
 */
package es.braratra.elvatec.ui.user.fragment

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.util.getAddress
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.getServerError
import es.braratra.elvatec.util.getUser

class LoginAnalyticsViewModel : ViewModel() {

    fun onMyAccountSubNewsletterClicked(genderType: String?) {
        AnalyticsHelper.onMyAccountSubNewsletterClicked(genderType)
    }

    fun onMyAccountDropNewsletterClicked(genderType: String?) {
        AnalyticsHelper.onMyAccountDropNewsletterClicked(genderType)
    }

    fun onLoginSuccess(loginType: LoginType, isInCheckout: Boolean) {
        val store = Session.store()
        // The store may be null. In that case a null country code is passed to the worldwide
        // check.
        val isWorldwide = WorldWideManager.countryBelongsToWorldWide(store?.countryCode)

        AnalyticsHelper.onLoginSuccess(getUser(), getGender(), getAddress(), isInCheckout, isWorldwide, loginType)
    }

    fun onServerError(useCaseError: UseCaseErrorBO?, loginType: LoginType?, isInCheckout: Boolean) {
        // The use-case error is turned into a server error value by getServerError before it is
        // reported. The error and login type may both be null.
        AnalyticsHelper.onLoginServerError(isInCheckout, getServerError(useCaseError), loginType)
    }

}
