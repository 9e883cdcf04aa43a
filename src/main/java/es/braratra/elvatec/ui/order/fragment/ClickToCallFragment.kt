/*
 * Shows a contact screen with up to two options, each switched on by a store flag: dialling the
 * store's support phone, and a call-me form that sends the customer's name, phone and email.
 * initializeView builds the info text and shows or hides the sections through setUpView, then
 * observes the view model's language message and appends it to that text. Sending validates the
 * phone input, posts through ShippingMethodsViewModel to the store's click-to-call URL and, on
 * success, opens a success screen and then goes back in the activity. Errors from the field
 * validators come back through validationError.
 */
package es.braratra.elvatec.ui.order.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel
import es.braratra.elvatec.ui.widget.input.PhoneInputView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import java.util.Locale
import javax.inject.Inject

class ClickToCallFragment : BaseFragment(), ValidationListener {

    @BindView(R.id.to_call__label__info)
    lateinit var mainInfoTextView: TextView

    @BindView(R.id.to_call__btn__call_support)
    lateinit var callSupportView: View

    @BindView(R.id.to_call__label__tlf_num)
    lateinit var tlfNumTextView: TextView

    @BindView(R.id.to_call__container__call_me)
    lateinit var callMeView: View

    @BindView(R.id.to_call__input__name)
    lateinit var nameInput: TextInputView
    
    @BindView(R.id.to_call__input__phone1)
    lateinit var phoneInput: PhoneInputView
    
    @BindView(R.id.to_call__input__email)
    lateinit var emailInput: TextInputView
    
    /**
     * Scoped to this fragment by ViewModelProvider, so one instance serves both the language
     * message and the send request.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ShippingMethodsViewModel::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var sessionData: SessionData

    // Falls back to the first secondary support phone when the main one is empty
    private val supportPhone: String by lazy {
        (
            if (sessionData.store.supportPhone.isNotEmpty()) {
                sessionData.store.supportPhone
            } else {
                // Yields an empty string when the secondary list is null or empty, so supportPhone
                // is never null.
                sessionData.store.supportPhone2?.getOrNull(0) ?: ""
            }
            ) ?: ""
    }

    /**
     * Must receive a non-null component before sessionData or navigationManager are read, since
     * reading an unset lateinit field throws.
     */
    override fun injection(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        setUpView()
        // Runs after setUpView because it appends to the text set there; each emission appends
        // again after a blank line, so repeated values stack up.
        viewModel.spotMessageLanguage.observe(this, Observer<String> {
            mainInfoTextView.text = StringBuilder().apply {
                append(mainInfoTextView.text.toString())
                append("\n\n")
                append(it)
            }
        })
    }

    override fun getLayoutResource() = R.layout.fragment_click_to_call

    /**
     * Errors from the phone and email validators arrive here and are shown only when the
     * show_validation_dialog flag is true; otherwise they are dropped.
     */
    override fun validationError(message: String) {
        if (ResourceUtil.getBoolean(R.bool.show_validation_dialog)) {
            showErrorMessage(message)
        }
    }

    private fun setUpView() {
        val isCallSupportEnable = StoreUtils.isCallSupportEnabled()
        val isCallMeEnable = StoreUtils.isCallMeEnabled()
        setUpMainInfoView(isCallMeEnable)
        setUpCallSupportView(isCallSupportEnable)
        setUpCallMeView(isCallMeEnable)
    }

    private fun setUpMainInfoView(isCallMeEnabled: Boolean) {
        // With phone 900 and call-me on, the text is call_tlf_free, then " 900", then a space and
        // the second part. With no phone, the second part stands alone, capitalized with
        // Locale.ROOT. With call-me off, "." is appended instead, so an empty phone leaves just
        // ".".
        val mainInfoText = StringBuilder(
            if (supportPhone.isNotEmpty()) getString(R.string.call_tlf_free) + " " + supportPhone else ""
        )
            .append(
                if (isCallMeEnabled) {
                    if (supportPhone.isNotEmpty()) " " + getString(R.string.call_tlf_free_second_part)
                    else getString(R.string.call_tlf_free_second_part).capitalize(Locale.ROOT)
                } else {
                    "."
                }
            )
            .toString()

        mainInfoTextView.text = mainInfoText
    }

    private fun setUpCallSupportView(isCallSupportEnabled: Boolean) {
        callSupportView.visibility = if (isCallSupportEnabled) View.VISIBLE else View.GONE
        if (isCallSupportEnabled) {
            tlfNumTextView.text = supportPhone
        }
    }

    private fun setUpCallMeView(isCallMeEnabled: Boolean) {
        callMeView.visibility = if (isCallMeEnabled) View.VISIBLE else View.GONE
        if (isCallMeEnabled) {
            val phoneCountryCode = sessionData.store.phoneCountryCode
            if (!TextUtils.isEmpty(phoneCountryCode)) {
                // The regex removes every '+', so a code of +34 is shown as 34.
                phoneInput.setAuxText(phoneCountryCode.replace("[+]".toRegex(), ""))
            }
            // The phone is required; email only gets a pattern validator and name gets none.
            phoneInput.setRequiredInput(true)
            val phoneValidator: PhoneNumberValidator = PhoneNumberValidator()
            phoneValidator.setValidationListener(this)
            phoneInput.setInputValidator(phoneValidator)
            val emailValidator: PatternValidator = PatternValidator(ValidationConstants.EMAIL_PATTERN)
            emailValidator.setInvalidMsg(R.string.validation_email)
            emailValidator.setValidationListener(this)
            emailInput.setInputValidator(emailValidator)
        }
    }

    private fun validateAllFields(): Boolean {
        return phoneInput.validate()
    }

    private fun goToSuccessActivity() {
        val activity = requireActivity()
        // Navigation and the back press happen only when ViewUtils.canUse accepts the activity;
        // otherwise the success result gives no feedback.
        if (ViewUtils.canUse(activity)) {
            navigationManager.goToSuccess(
                activity,
                resources.getString(R.string.request_sended_call),
                resources.getString(R.string.thank_contact_you),
                resources.getString(R.string.accept), null
            )
            // Fires back navigation on the host activity once the success screen has been
            // requested.
            activity.onBackPressed()
        }
    }

    @OnClick(R.id.to_call__call_rgpd)
    @Optional
    fun onCallRgpd() {
        // The separate privacy policy screen opens only when the new RGPD privacy text is
        // disabled; otherwise the tap does nothing.
        if (!StoreUtils.isRgpdNewPrivacyTextEnabled())
            navigationManager.goToShowOnlyPrivacyPolicy(this.activity)
    }

    @OnClick(R.id.to_call__btn__call_support)
    @Optional
    fun onCallSupport() {
        // ACTION_DIAL only fills the dialer with the number; nothing happens when the phone is
        // blank or the activity is unusable.
        supportPhone.takeIf { it.isNotBlank() && ViewUtils.canUse(this.activity) }?.let {
            requireActivity().startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$supportPhone")))
        }
    }

    @OnClick(R.id.to_call__btn__send)
    @Optional
    fun onSend() {
        // A failed phone validation stops here without a request; a request error reaches the
        // empty onError override and leaves the form as it is.
        if (validateAllFields()) {
            viewModel.callStatePostClickToCall(
                nameInput.value,
                phoneInput.value,
                emailInput.value,
                StoreUtils.getUrlClickToCall()
            ).observe(this, object : ResourceObserver<Any>(this) {
                override fun onError(data: Any?) {}
                override fun success(data: Any?) {
                    goToSuccessActivity()
                }
            })
        }
    }
    
    companion object {
        @JvmStatic
        fun newInstance() = ClickToCallFragment()
    }
}
