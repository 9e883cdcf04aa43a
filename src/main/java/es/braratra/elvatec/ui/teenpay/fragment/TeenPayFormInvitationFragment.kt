/*
 * Shows the TeenPay invitation form, where a teen invites a sponsor or a sponsor invites a teen,
 * and sends the request through TeenPayViewModel. initializeView builds the view model, attaches
 * the result observer and sets up the input validators. onResume then resolves the user type and
 * sets the title, notification checkboxes and phone field for that type. Tapping the main action
 * validates the form, builds the request body for the user type and hands it to the view model.
 * The boolean result returns through mInvitationObserver, which either moves to the sent-request
 * screen or shows an error dialog.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.teenpay.TeenPayNotificationType
import es.braratra.elvatec.data.bo.teenpay.TeenPayPhoneBO
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorVinculationRequestBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerVinculationRequestBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.ui.widget.input.PhoneInputView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

import javax.inject.Inject

class TeenPayFormInvitationFragment : QuaravoFragment(), BaseContract.LoadingView, ValidationListener {

    /**
     * Set in onResume from the fragment arguments or the session user. It must be set before any
     * method below reads it, because reading a lateinit property before assignment throws.
     */
    private lateinit var mUserType: TeenUserTypeEnum

    //<editor-fold desc="Binding UI Components">
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var mLoading: View
    @BindView(R.id.teenpay_invitation__container__notification)
    lateinit var mNotificationContainer: View
    @BindView(R.id.teenpay_invitation__input__name)
    lateinit var mNameInput: TextInputView
    @BindView(R.id.teenpay_invitation__input__lastname)
    lateinit var mLastName: TextInputView
    @BindView(R.id.teenpay_invitation__input__email)
    lateinit var mEmailInput: TextInputView
    @BindView(R.id.teenpay_invitation__input__phone)
    lateinit var mPhoneInput: PhoneInputView
    @BindView(R.id.teenpay_invitation__label__title)
    lateinit var mTitle: TextView
    @BindView(R.id.teenpay_confirmation__check__push_notification)
    lateinit var pushCheck: CompoundButton
    @BindView(R.id.teenpay_confirmation__check__email_notification)
    lateinit var mEmailCheck: CompoundButton
    @BindView(R.id.teenpay_confirmation__check__sms_notification)
    lateinit var mSmsCheck: CompoundButton

    @Inject
    lateinit var mSessionData: SessionData

    private lateinit var mTeenPayViewModel: TeenPayViewModel

    /**
     * onResume runs on every return to the fragment, so this flag makes the email checkbox default
     * to checked only on the first sponsor setup. Later choices made by the user are kept.
     */
    private var mSponsorDefaultsSet = false

    @Inject
    lateinit var mNavigationManager: NavigationManager

    /**
     * Results with null data are ignored. On true, the checkbox states at that moment are tracked,
     * and navigation and finishing the activity happen only when ViewUtils.canUse accepts the
     * activity. On false, a default error dialog is shown.
     */
    private val mInvitationObserver = object : ResourceObserver<Boolean>(this) {

        override fun success(data: Boolean?) {
            if (data != null) {
                if (data) {
                    mTeenPayViewModel.trackTeenPayResultOk(mUserType, mSmsCheck.isChecked, mEmailCheck.isChecked, pushCheck.isChecked)
                    if (ViewUtils.canUse(activity)) {
                        // The entered name, last name, email and phone are passed to the
                        // sent-request screen before this activity finishes.
                        mNavigationManager.goToTeenPaySentRequest(activity, mLastName.value, mNameInput.value, mEmailInput.value, mPhoneInput.value)
                        activity?.finish()
                    }

                } else {
                    showErrorMessage(ResourceUtil.getString(R.string.default_error))
                }

            }
        }
    }
    //</editor-fold>

    override fun getLayoutResource(): Int = R.layout.fragment_teenpay_form_invitation

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * No presenter is used; requests and their results go through TeenPayViewModel.
     */
    override fun getPresenter(): BaseContract.Presenter<*>? = null

    override fun initializeView() {
        // The view model is scoped to this fragment, and observing with this fragment as owner
        // ties delivery of results to its lifecycle.
        mTeenPayViewModel = ViewModelProviders.of(this).get(TeenPayViewModel::class.java)
        mTeenPayViewModel.booleanLiveData.observe(this, mInvitationObserver)

        val emailValidator = PatternValidator(ValidationConstants.EMAIL_PATTERN)
        emailValidator.setInvalidMsg(R.string.validation_email)
        mEmailInput.setInputValidator(emailValidator)

        mLastName.setRequiredInput(true)
        mNameInput.setRequiredInput(true)
        mEmailInput.setRequiredInput(true)
        // The phone starts as required only if the resource flag says so; setupSponsor later
        // forces it required for sponsors.
        mPhoneInput.setRequiredInput(ResourceUtil.getBoolean(R.bool.teenpay_mandatory_phone_in_invitation))

        val phonevalidator = PhoneNumberValidator()
        phonevalidator.setValidationListener(this)
        mPhoneInput.setInputValidator(phonevalidator)

        // The store's phone country code is shown as the phone field's aux text and is later sent
        // inside TeenPayPhoneBO. With no store it is null.
        val store = mSessionData.store
        mPhoneInput.setAuxText(store?.phoneCountryCode)

    }

    override fun onResume() {
        super.onResume()
        val user = DIManager.getAppComponent().sessionData.user
        // An explicit type in the arguments, as set by newInstance, wins over the session user's
        // type. If neither is present, mUserType stays unset.
        if (arguments != null && arguments!!.containsKey("EXTRA_TYPE_USER")) {
            mUserType = arguments?.getSerializable("EXTRA_TYPE_USER") as TeenUserTypeEnum
        } else {
            user.teenUserTypeEnum?.let {
                mUserType = it
            }
        }

        // Every type other than TEEN_SPONSOR_USER gets the teen layout, with the notification
        // choices hidden.
        if (mUserType == TeenUserTypeEnum.TEEN_SPONSOR_USER) {
            setupSponsor()
        } else {
            setupTeen()
        }
        mTeenPayViewModel.trackTeenPayLinkedUsersPage(mUserType)
    }

    fun setupTeen() {
        mTitle.text = ResourceUtil.getString(R.string.teenpay_invite_teen_title)
        mNotificationContainer.visibility = View.GONE
    }

    /**
     * For a sponsor inviting a teen, the notification checkboxes are shown, and validateForm
     * requires at least one of them to be checked.
     */
    private fun setupSponsor() {
        mNotificationContainer.visibility = View.VISIBLE
        mTitle.text = ResourceUtil.getString(R.string.teenpay_invite_adult_title)

        if (!mSponsorDefaultsSet) {
            mEmailCheck.isChecked = true
            mSponsorDefaultsSet = true
        }

        mPhoneInput.setRequiredInput(true)
        if (ResourceUtil.getBoolean(R.bool.teenpay_mandatory_phone_in_invitation)) {
            mPhoneInput.visibility = View.VISIBLE
        } else {
            // Without a mandatory phone the field is shown only while SMS is checked, here and
            // in the listener below. The phone was already marked required above, so
            // validateForm checks it only when SMS is checked for a sponsor.
            mPhoneInput.visibility = if (mSmsCheck.isChecked) View.VISIBLE else View.GONE
            // The phone is only asked for when SMS notifications are chosen
            mSmsCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                mPhoneInput.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }

    }

    @OnClick(R.id.main_action)
    fun onSendRequest() {
        // The keyboard is hidden whether or not validation passes.
        KeyboardUtils.hideSoftKeyboard(activity)
        if (validateForm()) {
            val phone: TeenPayPhoneBO = TeenPayPhoneBO(
                mPhoneInput.auxText,
                mPhoneInput.value, "string")

            // A teen user invites a sponsor and a sponsor invites a teen; any other type sends
            // nothing.
            when (mUserType) {
                TeenUserTypeEnum.TEEN_USER -> sendInvitationToSponsor(phone)
                TeenUserTypeEnum.TEEN_SPONSOR_USER -> sendInvitationToTeen(phone)
                else -> {}
            }
        }
    }

    private fun sendInvitationToSponsor(phone: TeenPayPhoneBO) {
        val body: TeenPaySponsorVinculationRequestBO =
            TeenPaySponsorVinculationRequestBO(
                mNameInput.value,
                mLastName.value,
                mEmailInput.value,
                phone)
        mTeenPayViewModel.requestSponsorVinculation(body)
    }

    /**
     * Only the teen invitation carries the notification choices. For example, email and SMS
     * checked gives [EMAIL, SMS].
     */
    private fun sendInvitationToTeen(phone: TeenPayPhoneBO) {
        val body: TeenPayTeenagerVinculationRequestBO =
            TeenPayTeenagerVinculationRequestBO(
                mNameInput.value,
                mLastName.value,
                mEmailInput.value,
                phone,
                getSelectedNotification())
        mTeenPayViewModel.requestTeenagerVinculation(body)
    }

    private fun validateForm(): Boolean {
        // The && short-circuits, so if email fails the name is not validated on this line. The two
        // checks below run both validators again only to track which field failed.
        var valid = mEmailInput.validate() && mNameInput.validate()

        if (!mEmailInput.validate()) {
            mTeenPayViewModel.trackFormValidationError(mUserType, "email")
        }
        if (!mNameInput.validate()) {
            mTeenPayViewModel.trackFormValidationError(mUserType, "name")
        }
        // The notification check runs only for sponsors whose email and name already passed, so
        // its dialog appears only after those fields are valid.
        if (mUserType == TeenUserTypeEnum.TEEN_SPONSOR_USER && valid) {
            if (getSelectedNotification().isEmpty()) {
                valid = false
                showErrorMessage(ResourceUtil.getString(R.string.notification_validation_msg))
            }

        }
        if (valid) {
            // The phone is validated for a sponsor with SMS checked, for any teen user, or for
            // every user when the resource flag makes it mandatory. For example, a sponsor with
            // the flag false and SMS unchecked gives false || (false || false), so the phone is
            // skipped and valid stays true.
            if ((mUserType == TeenUserTypeEnum.TEEN_SPONSOR_USER && mSmsCheck.isChecked) ||
                (mUserType == TeenUserTypeEnum.TEEN_USER ||
                        ResourceUtil.getBoolean(R.bool.teenpay_mandatory_phone_in_invitation))) {
                valid = mPhoneInput.validate()
            }
        }
        return valid
    }

    /**
     * Builds the chosen channels in the fixed order EMAIL, PUSH, SMS. An empty list means nothing
     * is checked, which validateForm rejects for sponsors.
     */
    private fun getSelectedNotification(): List<TeenPayNotificationType> {
        val notifications: MutableList<TeenPayNotificationType> = mutableListOf()

        if (mEmailCheck.isChecked) {
            notifications.add(TeenPayNotificationType.EMAIL)
        }

        if (pushCheck.isChecked) {
            notifications.add(TeenPayNotificationType.PUSH)
        }

        if (mSmsCheck.isChecked) {
            notifications.add(TeenPayNotificationType.SMS)
        }

        return notifications
    }

    override fun setLoading(loading: Boolean) {
        // Shows or hides the loading overlay required by BaseContract.LoadingView.
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        // The dialog is created only while the fragment is attached to an activity; otherwise the
        // message is dropped.
        activity?.let {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show()

        }
    }

    override fun validationError(message: String) {
    }

    //<editor-fold desc="Companion">
    companion object {

        /**
         * Stores the user type under the same key that onResume reads, so this argument overrides
         * the session user's type.
         */
        fun newInstance(userType: TeenUserTypeEnum): TeenPayFormInvitationFragment {
            val args = Bundle()
            val fragment = TeenPayFormInvitationFragment()
            args.putSerializable("EXTRA_TYPE_USER", userType)
            fragment.arguments = args
            return fragment
        }
    }
    //</editor-fold>
}
