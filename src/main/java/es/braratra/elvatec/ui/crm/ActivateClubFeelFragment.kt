/*
 * Lets the user accept legal conditions to activate the club feel subscription, and optionally
 * subscribe to newsletter sections at the same time. initializeView gets ClubFeelViewModel and
 * observes the newsletter state; a non-empty state hides the newsletter label and checkbox. The
 * activate click goes ahead only when the legal checkbox is checked and then observes
 * subscribeClubFeel. On success it reports analytics with the "KEY_PROCEDENCE" extra from the host
 * activity's intent, sets RESULT_OK and finishes the activity; on error it reports analytics only.
 */
package es.braratra.elvatec.ui.crm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelAnalyticsViewModel
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.common.ResourceObserver

class ActivateClubFeelFragment : BaseFragment() {

    private lateinit var clubFeelViewModel: ClubFeelViewModel

    @BindView(R.id.activate_club_feel__check__newsletter) lateinit var newsletterCheckBtn: CompoundButton
    /**
     * This view is nullable, so signUpForClubFeel reaches it through let and
     * changedCheckNewsletter passes it straight to ViewUtils.
     */
    @BindView(R.id.activate_club_feel__view__newsletter_section) @JvmField var newsletterSectionView: NewsLetterSectionView? = null

    @BindView(R.id.activate_club_feel__label__newsletter) lateinit var newsletterTextView: TextView
    @BindView(R.id.activate_club_feel__check__legal_conditions) lateinit var legalConditionsCheckBtn: CompoundButton
    @BindView(com.quaravo.lefties.R.id.loading) lateinit var loadingView: View
    @BindView(R.id.activate_club_feel__button__activate_account) lateinit var activateButton: View

    override fun getLayoutResource(): Int
        = R.layout.fragment_activate_club_feel

    private val analyticsViewModel by lazy { ViewModelProviders.of(this).get(ClubFeelAnalyticsViewModel::class.java) }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Assigned here, before any click can reach signUpForClubFeel; that handler reads this
        // lateinit field and would throw if it were unset.
        clubFeelViewModel = ViewModelProviders.of(this)[ClubFeelViewModel::class.java]
        clubFeelViewModel.checkStateNewsletter().observe(this, getNewsletterStateObserver)

        // When this resource is true, the activate button starts disabled and then follows the
        // legal checkbox. When it is false, the button stays enabled and signUpForClubFeel shows
        // the policy message instead.
        if(ResourceUtil.getBoolean(R.bool.club_feel_avoid_activation_until_policy_is_checked))
        {
            activateButton.isEnabled = false
            legalConditionsCheckBtn.setOnCheckedChangeListener { _, isChecked -> activateButton.isEnabled = isChecked }
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe cast gives null when the extra is missing or is not this enum, and analytics
        // then receives null.
        val procedence = activity?.intent?.extras?.get("KEY_PROCEDENCE") as? ProcedenceAnalyticsClubFeel
        analyticsViewModel.onResume(ScreenClubFeel.FEEL_TERMS, procedence)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle(R.string.club_feel_title)
    }

    @OnCheckedChanged(R.id.activate_club_feel__check__newsletter)
    fun changedCheckNewsletter(isChecked: Boolean) = ViewUtils.setVisible(isChecked, newsletterSectionView)

    @OnClick(R.id.activate_club_feel__button__activate_account)
    fun signUpForClubFeel() {
        // The newsletter request starts only after the club request, and nothing here observes its
        // result. Example: legal checked, newsletter checked and sections empty means only
        // subscribeClubFeel runs.
        if (legalConditionsCheckBtn.isChecked) {
            clubFeelViewModel.subscribeClubFeel().observe(this, subscribeClubFeelObserver)
            newsletterSectionView?.let { view ->
                if (newsletterCheckBtn.isChecked && view.sections.isNullOrEmpty().not()) {
                    val userEmail = DIManager.getAppComponent().sessionData.userEmail
                    clubFeelViewModel.subscribeNewsletter(userEmail, true, view.sections)
                }
            }
        } else {
            showErrorMessage(getString(R.string.validation_policy))
        }
    }

    @OnClick(R.id.activate_club_feel__button__cancel)
    fun close() {
        activity?.onBackPressed()
    }

    override fun showErrorMessage(errorMessage: String?) {
        // No dialog is shown when the activity is not usable, or when the message is null or
        // empty.
        if (activity.canUse()) {
            if (errorMessage.isNullOrEmpty().not()) {
                DialogUtils.createOkDialog(activity, errorMessage, false, null).show()
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        ViewUtils.setVisible(loading, loadingView)
    }

    /**
     * Initialised with the fragment when the fragment is constructed. The Void payload carries no
     * data, so only success or error matters.
     */
    private val subscribeClubFeelObserver = object : ResourceObserver<Void>(this) {
        override fun success(data: Void?) {
            if (activity.canUse()) {
                val procedence = activity?.intent?.extras?.get("KEY_PROCEDENCE") as? ProcedenceAnalyticsClubFeel
                analyticsViewModel.onSuscribeClicked(procedence)
                // The empty RESULT_OK intent lets a caller that used startActivityForResult detect
                // that activation succeeded.
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }
        }

        override fun onError(error: UseCaseErrorBO) {
            val procedence = activity?.intent?.extras?.get("KEY_PROCEDENCE") as? ProcedenceAnalyticsClubFeel
            analyticsViewModel.onServerError(error, procedence)
        }
    }

    private val getNewsletterStateObserver = object : ResourceObserver<String>(this) {
        override fun success(data: String?) {
            // A null or empty state leaves the newsletter opt-in visible. Any other value hides
            // both the label and the checkbox.
            if (data.isNullOrEmpty().not()) {
                ViewUtils.setVisible(false, newsletterTextView, newsletterCheckBtn)
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return ActivateClubFeelFragment()
        }
    }
}
