/*
 * Shows one linked teenager to the sponsoring user and lets them accept or decline the request,
 * change notification channels, shipping and payment, or remove the link. newInstance stores the
 * teenager in the arguments. initializeView creates the view model and subscribes to its two
 * results. onViewCreated then reads the teenager back, requests its detail, fills the rows and
 * checkboxes, and picks the visible sections from the status. The detail result feeds the two
 * child summary fragments and records the ids and card hash that onEditClick later sends with the
 * selected channels.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.PaymentCardBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.teenpay.TeenDetailBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayNotificationType
import es.braratra.elvatec.data.bo.teenpay.TeenPayShippingDataBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayStatusEnum
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment
import es.braratra.elvatec.ui.order.fragment.SummaryShippingFragment
import es.braratra.elvatec.ui.teenpay.activity.TeenPayLinkedUsersActivity
import es.braratra.elvatec.ui.teenpay.view.RowTwoColumnTeenpayView
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

import javax.inject.Inject

/**
 * Also acts as the loading view, so setLoading toggles the shared loading indicator.
 */
class TeenPayTeenDetailFragment : BaseFragment(), BaseContract.LoadingView{
    @JvmField
    @BindView(R.id.teenpay_confirmation__label__title)
    var titleLabel: TextView? = null

    @JvmField
    @BindView(R.id.teenpay_confirmation__label__subtitle)
    var subtitleLabel: TextView? = null

    @Inject
    lateinit var mNavigationManager: NavigationManager

    @Inject
    lateinit var mSessionData: SessionData

    @BindView(R.id.teenpay_confirmation__row__email)
    lateinit var mRowEmail: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_confirmation__row__phone)
    lateinit var mRowPhone: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_confirmation__row__name)
    lateinit var mRowName: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_confirmation__row__lastname)
    lateinit var mRowLastName: RowTwoColumnTeenpayView

    @BindView(R.id.teenpay_confirmation__container__edit_actions)
    lateinit var mEditActionContainer: View

    @BindView(R.id.teenpay_confirmation__container__accept_actions)
    lateinit var mAcceptActionContainer: View

    @JvmField
    @BindView(R.id.teenpay_confirmation__button__cancel_request)
    var mCancelRequestContainer: View? = null

    @BindView(R.id.teenpay_confirmation__check__email_notification)
    lateinit var mEmailCheck: CompoundButton

    @BindView(R.id.teenpay_confirmation__check__sms_notification)
    lateinit var mSmsCheck: CompoundButton

    @BindView(R.id.teenpay_confirmation__check__push_notification)
    lateinit var pushCheck: CompoundButton

    @BindView(R.id.teenpay_confirmation__container__shipping)
    lateinit var mShippingContainer: View

    @BindView(R.id.teenpay_confirmation__container__payment)
    lateinit var mPaymentContainer: View

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var mLoading: View

    /**
     * Assigned only at the end of onViewCreated, so setShippingData must not run before then or
     * this lateinit access throws.
     */
    lateinit var mShippingFragment: SummaryShippingFragment

    lateinit var mPaymentFragment: SummaryPaymentFragment

    private lateinit var mTeenPayViewModel: TeenPayViewModel

    /**
     * Filled only by setShippingData and left unchanged when a later call passes null. It feeds
     * the shipping data that onEditClick builds.
     */
    private var storeId: String? = null

    private var shippingId: String? = null

    private var addressId: String? = null

    /**
     * Hash of the last card accepted by setPaymentData, sent with updateTeenager. It stays null
     * until a card arrives.
     */
    private var cardHash: String? = null


    /**
     * Copy of the argument that the click handlers change in place (notification types, shipping
     * data) before passing it to the view model.
     */
    private var teen: TeenPayTeenagerBO? = null


    companion object {
        private const val EXTRA_TEEN = "EXTRA_TEEN"

        /**
         * Stores the teenager as a Serializable extra, which onViewCreated reads back under the
         * same key.
         */
        fun newInstance(teen: TeenPayTeenagerBO): TeenPayTeenDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_TEEN, teen)
            val fragment = TeenPayTeenDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_teenpay_teen_detail
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Registering both observers against the fragment means a result only reaches the UI while
        // the fragment's lifecycle is active.
        mTeenPayViewModel = ViewModelProviders.of(this).get(TeenPayViewModel::class.java)
        mTeenPayViewModel.booleanLiveData.observe(this, mRequestVinculationObserver)
        mTeenPayViewModel.teenDetailLiveData.observe(this, mTeenDetailObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teen = arguments?.getSerializable(EXTRA_TEEN) as TeenPayTeenagerBO?
        teen?.let { teenPayTeenagerBO ->
            mTeenPayViewModel?.getTeenDetail(teenPayTeenagerBO)
            // The phone row is only shown when a phone exists. For example, country code 34 and
            // number 600111222 become "34 600111222".
            val phone: String? = if (teenPayTeenagerBO.mPhone != null) {
                "${teenPayTeenagerBO.mPhone?.mCountryCode} ${teenPayTeenagerBO.mPhone?.mSubscribeNumber}"
            } else {
                null
            }
            setUserInfo(teenPayTeenagerBO.mFirstName, teenPayTeenagerBO.mLastName, teenPayTeenagerBO.mEmail, phone)
            if (teenPayTeenagerBO.mNotificationType.contains(TeenPayNotificationType.SMS)) {
                mSmsCheck?.isChecked = true
            }
            if (teenPayTeenagerBO.mNotificationType.contains(TeenPayNotificationType.PUSH)) {
                pushCheck?.isChecked = true
            }
            // Email is preselected for a pending TEEN_REQUESTED request even when the stored types
            // do not include EMAIL. SMS and PUSH follow only the stored types.
            if (teenPayTeenagerBO.mStatusEnum === TeenPayStatusEnum.TEEN_REQUESTED || teenPayTeenagerBO.mNotificationType.contains(TeenPayNotificationType.EMAIL)) {
                mEmailCheck?.isChecked = true
            }
            setupByStatus(teenPayTeenagerBO.mStatusEnum)
        }
        // Both summaries are child fragments declared in the layout, so they can be looked up by
        // id here.
        mShippingFragment = childFragmentManager.findFragmentById(R.id.teenpay_confirmation__fragment__shipping) as SummaryShippingFragment
        mPaymentFragment = childFragmentManager.findFragmentById(R.id.teenpay_confirmation__fragment__payment) as SummaryPaymentFragment
        mShippingFragment?.setEditTeen(true)
        mPaymentFragment?.setFromEditTeen(true)
        // Starts both summaries empty in edit mode. The detail observer fills them once
        // getTeenDetail answers.
        mPaymentFragment?.setPaymentData(null)
        mShippingFragment?.setEmptyShippingData()
    }


    /**
     * Each id is overwritten only when its argument is non-null, so passing null keeps the value
     * already recorded.
     */
    fun setShippingData(addressBO: AddressBO?, physicalStoreBO: PhysicalStoreBO?, shippingBundleBO: ShippingBundleBO?) {
        addressBO?.let { addressBO ->
            addressId = addressBO.id
        }
        physicalStoreBO?.let { physicalStoreBO ->
            storeId = physicalStoreBO.id.toString()
        }
        shippingBundleBO?.let { shippingBundleBO ->
            shippingId = shippingBundleBO.shippingMethodId.toString()
        }
        mShippingFragment?.setShipMethod(shippingBundleBO, addressBO, physicalStoreBO)
    }

    fun setPaymentData(paymentDataBO: PaymentDataBO?) {
        // Only card payments are handled. Any other payment type leaves the summary and cardHash
        // untouched.
        if (paymentDataBO is PaymentCardBO) {
            (paymentDataBO as PaymentCardBO)?.availablePaymentModes?.clear()
            mPaymentFragment?.setPaymentData(paymentDataBO)
            cardHash = (paymentDataBO as PaymentCardBO)?.hash
        }
    }

    private fun setUserInfo(name: String?, lastname: String?, email: String?, phone: String?) {
        mRowEmail?.setup(R.string.email, email)
        if (phone != null) {
            mRowPhone?.setup(R.string.phone, phone)
            mRowPhone?.visibility = View.VISIBLE
        }
        // With last name Y the row shows "X Y". An empty or null last name leaves just the first
        // name.
        var fullName = name
        if (!TextUtils.isEmpty(lastname)) {
            fullName = "$name $lastname"
        }
        mRowName?.setup(R.string.name, fullName)
        subtitleLabel?.text = ResourceUtil.getString(R.string.teenpay_sponsor_request_detail, name, lastname, email)
    }

    private fun setupByStatus(status: TeenPayStatusEnum) {
        // Statuses not listed fall to the empty branch and keep the layout's default visibility
        // and enabled state. Only ACCEPTED hides the title and subtitle.
        when (status) {
            TeenPayStatusEnum.ACCEPTED -> {
                mAcceptActionContainer?.visibility = View.GONE
                titleLabel?.visibility = View.GONE
                subtitleLabel?.visibility = View.GONE
                mEditActionContainer?.visibility = View.VISIBLE
                mShippingContainer?.visibility = View.VISIBLE
                mPaymentContainer?.visibility = View.VISIBLE
                mCancelRequestContainer?.visibility = View.GONE
                setNotificationEnabled(true)
            }
            TeenPayStatusEnum.TEEN_SPONSOR_REQUESTED -> {
                mAcceptActionContainer?.visibility = View.GONE
                mEditActionContainer?.visibility = View.GONE
                mShippingContainer?.visibility = View.GONE
                mPaymentContainer?.visibility = View.GONE
                mCancelRequestContainer?.visibility = View.VISIBLE
                // While the sponsor's own request is pending, the checkboxes are shown but locked,
                // and only the cancel button is visible.
                setNotificationEnabled(false)
            }
            TeenPayStatusEnum.TEEN_REQUESTED -> {
                mAcceptActionContainer?.visibility = View.VISIBLE
                mEditActionContainer?.visibility = View.GONE
                mShippingContainer?.visibility = View.GONE
                mPaymentContainer?.visibility = View.GONE
                mCancelRequestContainer?.visibility = View.GONE
                setNotificationEnabled(true)
            }
            else -> {
            }
        }
    }

    private fun setNotificationEnabled(enabled: Boolean) {
        mEmailCheck?.setEnabled(enabled)
        mSmsCheck?.setEnabled(enabled)
        pushCheck?.setEnabled(enabled)
    }

    /**
     * Handles the boolean result of accept, decline, delete and update requests. On true it opens
     * the linked users screen, passing the text shown in the name row, which holds the full name
     * built by setUserInfo.
     */
    val mRequestVinculationObserver: ResourceObserver<Boolean> = object : ResourceObserver<Boolean>(this) {
        override fun success(data: Boolean?) {
            if (data == true && ViewUtils.canUse(activity)) {
                TeenPayLinkedUsersActivity.startActivity(activity as Activity, mRowName?.getSecondTextView()?.text.toString())
            } else showErrorMessage("mensaje de error")
        }
    }

    private fun validateNotification(): Boolean {
        // At least one channel must be checked. Otherwise the validation message is shown and the
        // caller sends nothing.
        val valid: Boolean = if (mSmsCheck.isChecked() || mEmailCheck.isChecked() || pushCheck.isChecked()) {
            true
        } else {
            false
        }
        if (!valid) {
            val message = ResourceUtil.getString(R.string.notification_validation_msg)
            showErrorMessage(message)
        }
        return valid
    }

    private fun getSelectedNotification(): MutableList<TeenPayNotificationType> {
        // Builds the list in the fixed order EMAIL, PUSH, SMS. For example, with email and SMS
        // checked the result is [EMAIL, SMS].
        val list: MutableList<TeenPayNotificationType> = ArrayList<TeenPayNotificationType>()
        if (mEmailCheck.isChecked) {
            list?.add(TeenPayNotificationType.EMAIL)
        }
        if (pushCheck.isChecked) {
            list?.add(TeenPayNotificationType.PUSH)
        }
        if (mSmsCheck.isChecked) {
            list?.add(TeenPayNotificationType.SMS)
        }
        return list
    }

    @OnClick(2131432829)
    fun onCancelClick() {
        if (validateNotification()) {
            // Decline path: the selected channels are written into the teenager before the request
            // is sent with false.
            teen?.let { teen ->
                teen.mNotificationType = getSelectedNotification()
                mTeenPayViewModel?.acceptOrDeclineTeenagerVinculation(false, teen)
            }
        }
    }

    @OnClick(R.id.teenpay_confirmation__button__accept)
    fun onAcceptClick() {
        if (validateNotification()) {
            teen?.let { teen ->
                teen.mNotificationType = getSelectedNotification()
                mTeenPayViewModel?.acceptOrDeclineTeenagerVinculation(true, teen)
            }
        }
    }

    @OnClick(R.id.teenpay_confirmation__button__cancel_request, R.id.teenpay_confirmation__button__delink)
    @Optional
    fun onUnlinkClick() {
        // Unlinking needs no channel validation. Only the teenager id is sent.
        teen?.let { teen ->
            mTeenPayViewModel?.deleteTeenager(teen.mId)
        }
    }

    @OnClick(R.id.teenpay_confirmation__button__edit)
    fun onEditClick() {
        // Shipping data is replaced only after a shipping bundle has set shippingId. Otherwise the
        // teenager keeps its existing shipping data.
        if (shippingId != null) {
            teen?.let { teen ->
                teen.mShippingData = TeenPayShippingDataBO(addressId, addressId, storeId)
            }
        }
        teen?.let { teen ->
            if (validateNotification()) {
                teen.mNotificationType = getSelectedNotification()
                // shippingId and cardHash may still be null if the detail result never supplied
                // them.
                mTeenPayViewModel?.updateTeenager(teen, shippingId, cardHash)
            }
        }
    }


    @OnClick(R.id.teenpay_confirmation__container__payment)
    fun onPaymentContainerClick() {
        // Opens the payment method picker. A chosen card would reach this screen only through
        // setPaymentData.
        PaymentMethodsActivity.startActivity(activity)
    }

    val mTeenDetailObserver: ResourceObserver<TeenDetailBO> = object : ResourceObserver<TeenDetailBO>(this) {
        override fun success(data: TeenDetailBO?) {
            if (data != null) {
                // The detail supplies no physical store, so storeId stays as previously recorded.
                // The address comes from the bundle's own shipping data.
                setShippingData(data.shipping?.shippingData?.addressBO, null, data.shipping)
                setPaymentData(data.paymentDataBO)
            }
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun setLoading(loading: Boolean) {
        mLoading?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(message: String) {
        // Shows nothing when the fragment is not attached to an activity.
        activity?.let { activity ->
            DialogUtils.createOkDialog(activity,
                    message, false, null)?.show()
        }
    }
}
