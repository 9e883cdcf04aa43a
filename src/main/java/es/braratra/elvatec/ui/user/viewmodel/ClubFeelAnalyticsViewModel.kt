/*
 * Reports Club Feel screen views and clicks to AnalyticsHelper, and almost every event carries a
 * ProcedenceAnalyticsClubFeel value that says where the user came from. Callers can get that value
 * from getProcedence, which maps a NavigationFrom to it, and then pass it into the event methods.
 * The class keeps no state between calls.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.util.getServerError

class ClubFeelAnalyticsViewModel : ViewModel() {

    /**
     * Each handled screen has its own event, and the event names differ from the screen names:
     * FEEL_CARD sends the welcome event and FEEL_DETAILS sends the settings event. Any other
     * screen falls into the empty else branch and sends nothing.
     */
    fun onResume(screen: ScreenClubFeel, procedence: ProcedenceAnalyticsClubFeel?) {
        when (screen) {
            ScreenClubFeel.FEEL_HOME -> {
                AnalyticsHelper.onScreenFeelHomeShown(procedence)
            }
            ScreenClubFeel.FEEL_CARD -> {
                AnalyticsHelper.onScreenFeelWelcomeShown(procedence)
            }
            ScreenClubFeel.FEEL_DETAILS -> {
                AnalyticsHelper.onScreenFeelSettingsShown(procedence)
            }
            ScreenClubFeel.FEEL_TERMS -> {
                AnalyticsHelper.onScreenFeelTermsShown(procedence)
            }
            else -> {
            }
        }
    }

    fun onMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onClubFeelMyPurchasesClicked(procedence)
    }

    fun onUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onClubFeelUnsuscribeClicked(procedence)
    }

    /**
     * Takes no argument, because the procedence is fixed to MY_ACCOUNT. The event it sends is the
     * how-to-use one.
     */
    fun onMyCardClicked() {
        AnalyticsHelper.onClubFeelHowToUseClicked(ProcedenceAnalyticsClubFeel.MY_ACCOUNT)
    }

    fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onMyInfoClicked(procedence)
    }

    fun onSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onClubFeelSubscribe(procedence)
    }

    fun onGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onClubFeelGoToSuscribeClicked(procedence)
    }

    fun onGoToFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onClubFeelGoToHomeFeelClicked(procedence)
    }

    fun onServerError(error: UseCaseErrorBO?, procedence: ProcedenceAnalyticsClubFeel?) {
        // The error goes through getServerError before sending, so only the derived
        // code reaches the event and not the whole error object.
        val code = getServerError(error)
        AnalyticsHelper.onClubFeelServerError(code, procedence)
    }

    /**
     * Some sources share one value: LOGIN and REGISTER both give LOGIN_OR_REGISTER, and HOME_CRM
     * and CRM_DEEPLINK both give HOME. A null input or any source not listed gives
     * NOT_SPECIFIED_BY_DEVELOPER, so the result is never null. For example, CRM_DEEPLINK returns
     * HOME.
     */
    fun getProcedence(navigationFrom: NavigationFrom?): ProcedenceAnalyticsClubFeel {
        return when (navigationFrom) {
            NavigationFrom.LOGIN -> ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER
            NavigationFrom.REGISTER -> ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER
            NavigationFrom.HOME_CRM -> ProcedenceAnalyticsClubFeel.HOME
            NavigationFrom.CRM_DEEPLINK -> ProcedenceAnalyticsClubFeel.HOME
            NavigationFrom.MY_ACCOUNT -> ProcedenceAnalyticsClubFeel.MY_ACCOUNT
            else -> ProcedenceAnalyticsClubFeel.NOT_SPECIFIED_BY_DEVELOPER
        }
    }

    fun onSeeMoreInfoClicked(procedence: ProcedenceAnalyticsClubFeel?, tag: String?) {
        AnalyticsHelper.onClubFeelBenefitsMoreInfoClick(procedence, tag)
    }

    fun onContactWhatsappClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        AnalyticsHelper.onClubFeelBenefitsContactWhatsappClick(procedence)
    }

    /**
     * The flag is not sent as a parameter; it picks one of two separate events. True sends the
     * enable-paperless event and false sends the disable one.
     */
    fun onPaperlessCheckClicked(procedence: ProcedenceAnalyticsClubFeel?, enable: Boolean) {
        if (enable)
            AnalyticsHelper.onClubFeelBenefitsEnablePaperlessClick(procedence)
        else
            AnalyticsHelper.onClubFeelBenefitsDisablePaperlessClick(procedence)
    }

    companion object {
        /**
         * Public, so other classes can use the same string.
         */
        const val KEY_PROCEDENCE = "KEY_PROCEDENCE"
    }
}
