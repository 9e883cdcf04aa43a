/*
 * Supplies help-and-contact entries for one brand, where only the policies section has content.
 * That section has two items whose callbacks open the privacy policy or the purchase conditions
 * through the navigation manager. The top-level list and the other sections come back empty, and
 * getSubsection routes every value except POLICIES to an empty list.
 */
package es.braratra.elvatec.ui.user.repository

import android.app.Activity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.user.adapter.helpandcontact.HelpAndContactBO
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel
import es.braratra.elvatec.util.common.ContextCallback

import javax.inject.Inject

class LeftiesHelpAndContactRepositoryImpl: HelpAndContactRepository {

    @Inject
    lateinit var sessionData: SessionData

    /**
     * Fields are filled during construction, so the app component must already exist when this
     * class is created.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }
    override fun getHelpAndContactBOs(activity: Activity?): List<HelpAndContactBO> {
        return emptyList()
    }

    override fun getPoliciesSubsections(activity: Activity): List<HelpAndContactBO> {
        return listOf(

            HelpAndContactBO.Item(R.string.privacy_policy, R.drawable.ic_cart_help, ContextCallback {
                Managers.navigation().onViewPrivacyPolicyClick(activity)
            }),

            HelpAndContactBO.Item(R.string.purchase_conditions, R.drawable.ic_card_help, ContextCallback {
                Managers.navigation().onViewPurchasePolicyClick(activity)
            })
        )
    }

    override fun getBuyGuideSubsections(activity: Activity): List<HelpAndContactBO> {
        return emptyList()
    }

    override fun getComingBackSoonSubsections(activity: Activity): List<HelpAndContactBO> {
        return emptyList()
    }

    override fun getSubsection(
        subsection: HelpAndContactViewModel.Subsection,
        activity: Activity
    ): List<HelpAndContactBO> {

        // Example: BUY_GUIDE-like values fall to else and return an empty list, even if their own
        // getter were to return items.
        return when(subsection) {

            HelpAndContactViewModel.Subsection.POLICIES -> getPoliciesSubsections(activity)

            else -> emptyList()
        }

    }
}
