/*
 * Shows the confirmation screen after a TeenPay invitation request has been sent. newInstance
 * writes last name, name, email and phone into the arguments bundle, and onViewCreated reads them
 * back through the same Bundle extension properties to fill the rows and labels. The header text
 * depends on the session user's teen type. The accessibility description is built last because it
 * reads the label text set just before it.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.teenpay.view.RowTwoColumnTeenpayView
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.intent.BundleExtraString

import javax.inject.Inject

class TeenPayRequestSentFragment : BaseFragment() {

    /**
     * View
     */

    @JvmField
    @BindView(R.id.teenpay_invitation__label__data_info_header)
    var mDataInfoLabelHeader: TextView? = null
    @JvmField
    @BindView(R.id.teenpay_confirmation__label__subtitle)
    var mRowSubtitle: TextView? = null
    @BindView(R.id.teenpay_confirmation__row__name)
    lateinit var mRowName: RowTwoColumnTeenpayView
    @BindView(R.id.teenpay_confirmation__row__lastname)
    lateinit var mRowLastName: RowTwoColumnTeenpayView
    @BindView(R.id.teenpay_confirmation__row__email)
    lateinit var mRowEmail: RowTwoColumnTeenpayView
    @BindView(R.id.teenpay_confirmation__row__phone)
    lateinit var mRowPhone: RowTwoColumnTeenpayView
    @JvmField
    @BindView(R.id.teenpay_invitation__container__age)
    var ageWarningContainer: ViewGroup? = null
    @JvmField
    @BindView(R.id.teenpay_invitation__label__top_info)
    var mTopInfoLabel: TextView? = null
    @JvmField
    @BindView(R.id.teenpay_invitation__label__top_sub_info)
    var mTopSubInfoLabel: TextView? = null

    @Inject
    lateinit var mSessionData: SessionData
    @Inject
    lateinit var mNavigationManager: NavigationManager

    private var mUserBO: UserBO? = null

    companion object {

        /**
         * These delegated Bundle extension properties are used both for writing in newInstance and
         * for reading in onViewCreated, so the stored keys always match on both sides.
         */
        var Bundle.lastname: String? by BundleExtraString()
        var Bundle.name: String? by BundleExtraString()
        var Bundle.email: String? by BundleExtraString()
        var Bundle.phone: String? by BundleExtraString()

        fun newInstance(
            lastname: String?,
            name: String?,
            email: String?,
            phone: String?,
        ): TeenPayRequestSentFragment {
            val args = Bundle()
            args.lastname = lastname
            args.name = name
            args.email = email
            args.phone = phone

            val fragment = TeenPayRequestSentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fragment lifecycle
     */

    override fun getLayoutResource(): Int {
        return R.layout.fragment_teenpay_request_sent
    }

    override fun initializeView(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // A null or empty last name hides the row. Otherwise the same value fills both the row
            // and the subtitle.
            if (lastname.isNullOrEmpty()) {
                mRowLastName.visibility = View.GONE
            } else {
                lastname?.let {
                    mRowLastName.setup(R.string.lastname, it)
                    mRowSubtitle?.text = ResourceUtil.getString(R.string.teenpay_sponsor_request, it)
                }
            }
            // A null name is never hidden: the row and the top sub-info label keep whatever the
            // layout gives them.
            name?.let {
                mRowName.setup(R.string.name, it)
                mTopSubInfoLabel?.text = resources.getString(R.string.teenpay_sponsor_request, it)
            }
            // Email is only filled when it is non-null and is never hidden, so an empty string
            // still shows the row with an empty value.
            email?.let { mRowEmail.setup(R.string.email, it) }
            // Phone follows the last-name rule: null or empty hides the row.
            if (phone.isNullOrEmpty()) {
                mRowPhone.visibility = View.GONE
            } else {
                phone?.let { mRowPhone.setup(R.string.phone, it) }
            }
        }
        mUserBO = mSessionData.user
        // Compares the stored type string with the enum's name. A teen user sees the sponsor-data
        // header, and any other value, including a null session user, sees the teen-data header.
        mDataInfoLabelHeader?.text = if (mUserBO?.teenUserType == TeenUserTypeEnum.TEEN_USER.name) {
            resources.getString(R.string.teenpay_sponsor_data)
        } else {
            resources.getString(R.string.teenpay_teen_data)
        }
        // Must stay after the label setup above, since it copies the labels' current text.
        setUpAccessibility()
    }

    private fun setUpAccessibility() {

        // Joins the top info and top sub-info texts into one content description on the age
        // container. Unbound or empty labels add an empty string instead.
        ageWarningContainer?.let {
            it.contentDescription = buildString {
                addPreparedContent(mTopInfoLabel?.text ?: "")
                addPreparedContent(mTopSubInfoLabel?.text ?: "")
            }
        }

    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}
