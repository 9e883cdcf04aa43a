/*
 * Maps taps and screen shows on the account screen to AnalyticsHelper calls, one per method,
 * adding fixed origins such as MY_ACCOUNT or MENU_USER where the helper takes one. The only state
 * is the newsletter button label. The view must report it through newslettersBtnStateChanged
 * before onNewsletterClicked sends anything.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.NewsletterBtnState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.util.getGender

class MyAccountAnalyticsViewModel : ViewModel() {

    /**
     * Set only by newslettersBtnStateChanged; while it is UNKNOWN, onNewsletterClicked stays
     * silent.
     */
    private var newsLetterBtnState = NewsletterBtnState.UNKNOWN

    fun onResume() {
        AnalyticsHelper.onScreenMyAccountShown()
    }

    fun onNewsletterClick() {
        AnalyticsHelper.onMyAccountNewsletter()
    }

    /**
     * Unlike the no-argument overload further down, passes the destination and origin tabs on
     * unchanged, and either may be null.
     */
    fun onWalletClick(destinationInfo: TabInfo?, originInfo: TabInfo?) {
        AnalyticsHelper.onWalletClicked(destinationInfo, originInfo)
    }

    fun onRateAppClick() {
        AnalyticsHelper.onMyAccountRateAppClicked()
    }

    fun onShareAppClick() {
        AnalyticsHelper.onMyAccountShareAppClicked()
    }

    fun onConfigurationClick() {
        AnalyticsHelper.onMyAccountConfiguration()
    }

    fun onMyPurchasesClick() {
        AnalyticsHelper.onMyAccountPurchasesClicked()
    }

    fun onMyReturnsClick() {
        AnalyticsHelper.onMyAccountReturnsClicked()
    }

    fun onInfoClick() {
        AnalyticsHelper.onMyInfoClicked(ProcedenceAnalyticsClubFeel.MY_ACCOUNT)
    }

    fun onLogout() {
        AnalyticsHelper.onMyAccountLogout()
    }

    fun onWalletClick() {
        AnalyticsHelper.onMyAccountWallet()
    }

    fun onPaymentClick() {
        AnalyticsHelper.onMyAccountPaymentClicked()
    }

    fun onContactClick() {
        AnalyticsHelper.onMyAccountContactClicked()
    }

    fun onHowUseClicked() {
        AnalyticsHelper.onClubFeelHowToUseClicked(ProcedenceAnalyticsClubFeel.MY_ACCOUNT)
    }

    fun onAccountFeelClicked() {
        AnalyticsHelper.onClubFeelMyAccountClicked()
    }

    fun onElectronicTicketClicked() {
        AnalyticsHelper.onElectronicTicketClicked()
    }

    fun onMyWalletReceiveTicketClicked() {
        AnalyticsHelper.onReceiveEticketClicked(ProcedenceAnalyticsTicketless.MENU_USER)
    }

    /**
     * SUBSCRIBE sends the subscribe event and UNSUBSCRIBE sends the drop event, each with a null
     * argument; UNKNOWN sends nothing.
     */
    fun onNewsletterClicked() {
        when (newsLetterBtnState) {
            NewsletterBtnState.SUBSCRIBE -> AnalyticsHelper.onMyAccountSubNewsletterClicked(null)
            NewsletterBtnState.UNSUBSCRIBE -> AnalyticsHelper.onMyAccountDropNewsletterClicked(null)
            else -> {}
        }
    }

    /**
     * true gives SUBSCRIBE and false gives UNSUBSCRIBE, so after the first call the state never
     * returns to UNKNOWN.
     */
    fun newslettersBtnStateChanged(isSubscribeBtn: Boolean) {
        newsLetterBtnState = if (isSubscribeBtn) {
            NewsletterBtnState.SUBSCRIBE
        } else {
            NewsletterBtnState.UNSUBSCRIBE
        }
    }

    /**
     * Reads the gender at call time and always passes false as the first argument.
     */
    fun onActivateClicked() {
        AnalyticsHelper.onFastSintActivateClicked(false, getGender())
    }
}
