/*
 * Builds the lists the help and contact screen renders: a top-level list of titles and tappable
 * items, and an item list for each subsection. Each tappable item carries a ContextCallback that
 * navigates when it runs. It does so through the navigation manager or by reopening
 * HelpAndContactActivity on a subsection. getSubsection chooses among the three per-subsection
 * builders by enum value.
 */
package es.braratra.elvatec.ui.user.repository

import android.app.Activity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.user.activity.HelpAndContactActivity
import es.braratra.elvatec.ui.user.adapter.helpandcontact.HelpAndContactBO
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel
import es.braratra.elvatec.util.common.ContextCallback
import javax.inject.Inject

/**
 * Default help and contact entries: the buying guide, the policies (a subsection of their own)
 * and the contact screen. Brands with their own menu replace it (see
 * [LeftiesHelpAndContactRepositoryImpl]).
 */
class HelpAndContactRepositoryImpl : HelpAndContactRepository {

    /**
     * Set by the init block, not by a constructor parameter. Reading it before that inject call
     * returns throws, because it is lateinit.
     */
    @Inject
    lateinit var sessionData: SessionData

    /**
     * Injection runs during construction, so the fields are set as soon as the constructor
     * returns.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * activity may be null. The list is still built, but each callback does nothing when run,
     * because every navigation is wrapped in activity?.let.
     */
    override fun getHelpAndContactBOs(activity: Activity?): List<HelpAndContactBO> {
        return listOf(
            HelpAndContactBO.Title(R.string.help),

            HelpAndContactBO.Item(R.string.buying_guide_how_to, R.drawable.ic_help, ContextCallback {
                activity?.let { Managers.navigation().goToBuyGuideMenu(it) }
            }),

            HelpAndContactBO.Item(R.string.policy, R.drawable.ic_cart_help, ContextCallback {
                // Unlike the other items, this one opens HelpAndContactActivity again on the
                // POLICIES subsection rather than a navigation manager target.
                activity?.let { HelpAndContactActivity.startActivity(it, HelpAndContactViewModel.Subsection.POLICIES) }
            }),

            HelpAndContactBO.Title(R.string.contact_section),

            HelpAndContactBO.Item(R.string.contact, R.drawable.ic_card_help, ContextCallback {
                activity?.let { Managers.navigation().goToContact(it) }
            })
        )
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
        return listOf(
            HelpAndContactBO.Item(R.string.buying_guide_how_to, R.drawable.ic_help, ContextCallback {
                Managers.navigation().goToBuyGuideMenu(activity)
            })
        )
    }

    /**
     * For COMING_BACK_SOON, getSubsection returns this empty list.
     */
    override fun getComingBackSoonSubsections(activity: Activity): List<HelpAndContactBO> {
        return emptyList()
    }

    /**
     * The when has no else branch, so it must cover every Subsection value. Adding a value to the
     * enum stops this from compiling until a branch for it is added.
     */
    override fun getSubsection(subsection: HelpAndContactViewModel.Subsection, activity: Activity): List<HelpAndContactBO> {
        return when (subsection) {
            HelpAndContactViewModel.Subsection.POLICIES -> getPoliciesSubsections(activity)
            HelpAndContactViewModel.Subsection.BUY_GUIDE -> getBuyGuideSubsections(activity)
            HelpAndContactViewModel.Subsection.COMING_BACK_SOON -> getComingBackSoonSubsections(activity)
        }
    }
}
