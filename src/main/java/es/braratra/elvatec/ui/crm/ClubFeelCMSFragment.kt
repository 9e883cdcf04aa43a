/*
 * Shows a CMS page inside this screen and offers a sign-up button that starts the activation flow
 * for a result. A successful activation leads either home or to a welcome screen, which is also
 * started for a result. When the welcome screen returns, the user is sent to my account and the
 * host activity is finished. The view model is created in initializeView before the child CMS
 * fragment is added. Both request codes come from ClubFeelCmsActivity's companion, so the
 * launching side and the result handling here must use the same values.
 */
package es.braratra.elvatec.ui.crm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cms.CMSFragment
import es.braratra.elvatec.ui.crm.ClubFeelCmsActivity.Companion.REQUEST_CODE_ACTIVATE_CLUB_FEEL_ACTIVITY
import es.braratra.elvatec.ui.crm.ClubFeelCmsActivity.Companion.REQUEST_CODE_WELCOME_FEEL_ACTIVITY
import es.braratra.elvatec.ui.user.activity.WelcomeFeelActivity
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.util.CmsUrlUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse

import javax.inject.Inject

class ClubFeelCMSFragment : BaseFragment() {

    companion object {
        /**
         * TAG is passed to the CMS fragment as an argument and is also used as the tag of the
         * child transaction.
         */
        const val TAG = "ClubFeelCMSFragment"
        const val HOME_VIP_PATH = "contents/homevip"
        fun newInstance(): Fragment = ClubFeelCMSFragment()
    }

    @BindView(R.id.club_feel_cms__button__sign_up)
    lateinit var signUpButton: TextView

    private lateinit var clubFeelViewModel: ClubFeelViewModel

    /**
     * This id comes from a different R class than the button's id, and the inflated layout must
     * contain a view with it for the binding to succeed.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @Inject lateinit var navigationManager: NavigationManager

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        clubFeelViewModel = ViewModelProviders
            .of(this)
            .get(ClubFeelViewModel::class.java)
        setFragment()
    }

    override fun getLayoutResource() = R.layout.fragment_club_feel_cms_parent

    override fun showErrorMessage(errorMessage: String?) {
        // The dialog is shown only when canUse() passes for the host activity and the message has
        // text; a null or empty message is dropped without a dialog.
        if (activity.canUse() && !errorMessage.isNullOrEmpty()) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show()
        }
    }

    override fun setLoading(loading: Boolean) {
        ViewUtils.setVisible(loading, loadingView)
    }

    private fun setFragment() {
        // The page is attached only when canUse() passes; otherwise the content container stays
        // empty.
        if (activity.canUse()) {
            val cmsFragment = CMSFragment.newInstance(CmsUrlUtils.getCmsPageUrl(HOME_VIP_PATH), false, TAG)
            val fragmentManager = childFragmentManager
            // It uses replace rather than add, so running this again swaps the CMS child instead
            // of stacking a second one; using childFragmentManager ties the child to this
            // fragment.
            fragmentManager.beginTransaction()?.replace(R.id.club_feel_cms__container__content, cmsFragment, TAG)?.commit()
        }
    }

    @OnClick(R.id.club_feel_cms__button__sign_up)
    fun goToActivateInClubFeelWaitingResult() {
        // Passing this fragment makes the result return to onActivityResult below under
        // REQUEST_CODE_ACTIVATE_CLUB_FEEL_ACTIVITY.
        navigationManager.goToActivateInClubFeelWaitingResult(null, this, REQUEST_CODE_ACTIVATE_CLUB_FEEL_ACTIVITY, ProcedenceAnalyticsClubFeel.MY_ACCOUNT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK continues the flow; a cancel or any other result code leaves the user on
        // this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ACTIVATE_CLUB_FEEL_ACTIVITY) {
            navigateAfterUserIsActivatedInClubFeelCorrectly()
        }
        // This is checked whatever the result code, so leaving the welcome screen in any way still
        // opens my account and closes the host activity.
        if (requestCode == REQUEST_CODE_WELCOME_FEEL_ACTIVITY) {
            navigationManager.goToMyAccount(activity)
            activity?.finish()
        }
    }

    private fun navigateAfterUserIsActivatedInClubFeelCorrectly() {
        // Users in private sales go straight home; all others see the welcome screen first, whose
        // result is handled in onActivityResult.
        if (UserUtils.isInPrivateSales()) {
            navigationManager.goToHome(activity)
        } else {
            WelcomeFeelActivity.startActivityForResult(
                fragment = this,
                requestCode = REQUEST_CODE_WELCOME_FEEL_ACTIVITY,
                procedence = ProcedenceAnalyticsClubFeel.MY_ACCOUNT
            )
        }
    }
}
