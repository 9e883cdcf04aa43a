/*
 * initializeView reads the sponsor once from the arguments, fills the name, last name and email
 * rows, and lets setupByStatus choose which actions are visible. The accept and cancel buttons
 * answer through TeenPayViewModel, and the unlink button calls deleteSponsor, each with the
 * sponsor's id. The view model's booleanLiveData result reaches mRequestVinculationObserver. On
 * true it opens TeenPayLinkedUsersActivity with the sponsor's full name; otherwise it shows the
 * default error in a dialog.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayStatusEnum
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.teenpay.activity.TeenPayLinkedUsersActivity
import es.braratra.elvatec.ui.teenpay.view.RowTwoColumnTeenpayView
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import javax.inject.Inject

/**
 * The teenager's view of one sponsor (the adult who pays): name and email, and the actions the
 * link status allows: accept or decline a request from the sponsor, or unlink / cancel the own
 * request. Counterpart of [TeenPayTeenDetailFragment]; the sponsor comes from the arguments.
 */
class TeenPaySponsorDetailFragment : BaseFragment(), BaseContract.LoadingView {

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mNavigationManager: NavigationManager

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var mLoading: View

    @BindView(R.id.teenpay_edit_user__row__lastname)
    lateinit var mRowLastName: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_edit_user__row__name)
    lateinit var mRowName: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_edit_user__row__email)
    lateinit var mRowEmail: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_confirmation__container__accept_actions)
    lateinit var mAcceptActionContainer: View

    @BindView(R.id.teenpay_edit_user__button__unlink)
    lateinit var unlinkButton: TextView

    @JvmField
    @BindView(R.id.teenpay_confirmation__label__title)
    var titleLabel: TextView? = null

    @JvmField
    @BindView(R.id.teenpay_confirmation__label__subtitle)
    var subtitleLabel: TextView? = null

    private lateinit var mTeenPayViewModel: TeenPayViewModel

    /**
     * Stays null when the arguments carry no sponsor; the rows are then never filled and every
     * button handler does nothing.
     */
    private var sponsor: TeenPaySponsorBO? = null

    companion object {
        private const val EXTRA_SPONSOR = "EXTRA_SPONSOR"

        /**
         * Requires a non-null sponsor, stored as a Serializable and read back in initializeView.
         */
        fun newInstance(sponsor: TeenPaySponsorBO): TeenPaySponsorDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SPONSOR, sponsor)
            val fragment = TeenPaySponsorDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_teenpay_sponsor_detail

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        mTeenPayViewModel = ViewModelProviders.of(this).get(TeenPayViewModel::class.java)
        // mRequestVinculationObserver is declared further down, but as a property initializer it
        // already exists when this runs. It is tied to the fragment's lifecycle, not the view's.
        mTeenPayViewModel.booleanLiveData.observe(this, mRequestVinculationObserver)

        // A missing entry gives null; an entry of another type makes the as-cast throw
        // ClassCastException.
        sponsor = arguments?.getSerializable(EXTRA_SPONSOR) as TeenPaySponsorBO?
        sponsor?.let {
            setUserInfo(it.mFirstName, it.mLastName, it.mEmail)
            setupByStatus(it.mStatusEnum)
        }
    }

    private fun setUserInfo(name: String?, lastName: String?, email: String?) {
        // Null name parts show as empty strings in the rows, while the subtitle receives the raw
        // values.
        mRowName.setup(R.string.name, name ?: "")
        mRowLastName.setup(R.string.lastname, lastName ?: "")
        mRowEmail.setup(R.string.email, email ?: "")
        subtitleLabel?.text = ResourceUtil.getString(R.string.teenpay_sponsor_request_detail, name, lastName, email)
    }

    /**
     * A request made by the sponsor waits for the teenager's answer; a request made by the
     * teenager can only be withdrawn; an accepted link can be undone.
     */
    private fun setupByStatus(status: TeenPayStatusEnum) {
        // Example: TEEN_SPONSOR_REQUESTED shows the accept actions and both title texts and hides
        // unlink. ACCEPTED hides the accept actions and titles and shows unlink.
        when (status) {
            TeenPayStatusEnum.TEEN_SPONSOR_REQUESTED -> {
                mAcceptActionContainer.visibility = View.VISIBLE
                unlinkButton.visibility = View.GONE
                titleLabel?.visibility = View.VISIBLE
                subtitleLabel?.visibility = View.VISIBLE
            }
            TeenPayStatusEnum.TEEN_REQUESTED, TeenPayStatusEnum.ACCEPTED -> {
                mAcceptActionContainer.visibility = View.GONE
                unlinkButton.visibility = View.VISIBLE
                titleLabel?.visibility = View.GONE
                subtitleLabel?.visibility = View.GONE
            }
            else -> {
                // Other statuses hide both action areas but leave the title and subtitle at
                // whatever visibility the layout gives them.
                mAcceptActionContainer.visibility = View.GONE
                unlinkButton.visibility = View.GONE
            }
        }
    }

    /**
     * Any answer goes back to the list of linked users, which shows the result.
     */
    val mRequestVinculationObserver: ResourceObserver<Boolean> = object : ResourceObserver<Boolean>(this) {
        override fun success(data: Boolean?) {
            // A false answer, a null answer, and a true answer with an unusable activity all end
            // in the default error dialog.
            if (data == true && ViewUtils.canUse(activity)) {
                TeenPayLinkedUsersActivity.startActivity(activity as Activity, getFullName())
            } else {
                showErrorMessage(ResourceUtil.getString(R.string.default_error))
            }
        }
    }

    /**
     * Returns only the first name, or an empty string, when the last name is null or empty.
     * Otherwise it joins the two with a space; for example, A and B give "A B".
     */
    private fun getFullName(): String {
        val name = sponsor?.mFirstName ?: ""
        val lastName = sponsor?.mLastName
        return if (TextUtils.isEmpty(lastName)) name else "$name $lastName"
    }

    @OnClick(R.id.teenpay_confirmation__button__cancel)
    fun onCancelClick() {
        // false declines the sponsor's request, and onAcceptClick passes true. Both do nothing
        // without a sponsor.
        sponsor?.let { mTeenPayViewModel.acceptOrDeclineSponsorVinculation(false, it.mId) }
    }

    @OnClick(R.id.teenpay_confirmation__button__accept)
    fun onAcceptClick() {
        sponsor?.let { mTeenPayViewModel.acceptOrDeclineSponsorVinculation(true, it.mId) }
    }

    @OnClick(R.id.teenpay_edit_user__button__unlink)
    fun onUnlinkClick() {
        // The unlink button is visible for both TEEN_REQUESTED and ACCEPTED, so this one call
        // serves both cases.
        sponsor?.let { mTeenPayViewModel.deleteSponsor(it.mId) }
    }

    override fun setLoading(loading: Boolean) {
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(message: String) {
        // Nothing is shown while detached from an activity, or when createOkDialog returns null.
        activity?.let { DialogUtils.createOkDialog(it, message, false, null)?.show() }
    }
}
