/*
 * Registration screen that gathers personal data through a form widget, validates it on save,
 * checks privacy-policy acceptance and then submits the email, password, address and newsletter
 * choice through RegisterViewModel. Acceptance comes either from an inline checkbox or from a
 * separate policy activity, whose accepted result triggers the same register call. The result
 * reaches mObserver, which navigates on success or reports a server error to analytics. Form
 * errors arrive through validationError and fill a warning box, which any text change hides again.
 * initializeView must run before any save, resume or registration, because it creates both view
 * models and sets up the observer.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.user.activity.RegisterActivity;
import es.braratra.elvatec.ui.user.activity.RegisterWidgetActivity;
import es.braratra.elvatec.ui.user.viewmodel.RegisterAnalyticsViewModel;
import es.braratra.elvatec.ui.user.viewmodel.RegisterViewModel;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.form.PersonalDataFormTextWatcher;
import es.braratra.elvatec.util.form.WidgetPersonalDataFormView;

/**
 * As ValidationListener it receives the form's error text; as PersonalDataFormTextWatcher it hears
 * every edit so it can hide the warning.
 */
public class RegisterWidgetFragment extends BaseFragment implements ValidationListener, PersonalDataFormTextWatcher {

    @BindView(R.id.register__widget__personal_data_form)
    WidgetPersonalDataFormView mWidgetPersonalDataForm;

    /**
     * Null when the layout has no such view; initializeNewsletter and checkPolicy test for that
     * before use.
     */
    @Nullable
    @BindView(R.id.register__check__newsletter)
    CompoundButton mRegisterCheckNewsletter;

    @Nullable
    @BindView(R.id.register__check__privacy_policy)
    CompoundButton mRegisterCheckPrivacyPolicy;

    @BindView(R.id.warning_container)
    View warningView;

    @BindView(R.id.warning_text)
    TextView warningTextView;

    @Nullable
    @BindView(R.id.register__label__message_error)
    TextView messageError;

    @BindView(R.id.register__btn__save)
    TextView registerSave;

    /**
     * Filled from the form on a failed save and used only to build the accessibility description
     * of the error label.
     */
    String errorField;

    String mandatoryField;

    RegisterViewModel mViewModel;

    RegisterAnalyticsViewModel registerAnalyticsViewModel;

    /**
     * Shared by every register call: success leads to navigation, and an error is mapped to an
     * analytics server-error event.
     */
    private ResourceObserver mObserver = new ResourceObserver() {
        @Override
        public void success(Object object) {
            onRegisterSuccessful();
        }

        @Override
        public void onError(UseCaseErrorBO errorBO) {
            registerAnalyticsViewModel.onServerError(AnalyticsUtil.getServerError(errorBO));
        }
    };


    /**
     * The bundle is empty; the fragment reads its navigation origin from the host activity, not
     * from arguments.
     */
    public static RegisterWidgetFragment newInstance() {
        Bundle args = new Bundle();
        RegisterWidgetFragment fragment = new RegisterWidgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_register_widget;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so a configuration change that keeps the
        // fragment returns the same instances.
        mViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        registerAnalyticsViewModel = ViewModelProviders.of(this).get(RegisterAnalyticsViewModel.class);
        mObserver.setLoadingView(this);
        mWidgetPersonalDataForm.setValidationListener(this);
        mWidgetPersonalDataForm.setPersonalDataFormTextWatcher(this);
        initializeNewsletter();
        // Makes accessibility services announce the save label as a button.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(registerSave);
    }


    /**
     * The brand flag decides visibility. When auto-subscription is enabled, the label depends on
     * the store's auto-subscription setting. The last flag is checked afterwards, so its text
     * replaces any label set just before.
     */
    private void initializeNewsletter() {
        if (mRegisterCheckNewsletter != null) {
            if (ResourceUtil.getBoolean(R.bool.show_newsletter_check_subscription_on_this_brand)) {
                mRegisterCheckNewsletter.setVisibility(View.VISIBLE);
                StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();

                if (ResourceUtil.getBoolean(R.bool.is_enable_auto_suscription_newsletter)) {
                    @StringRes int newsLetterText = storeBO.getNewsLetterAutoSuscription() ? R.string.newsletter_auto_suscription
                            : R.string.newsletter_auto_suscription_disable;
                    mRegisterCheckNewsletter.setText(newsLetterText);
                }

                if (ResourceUtil.getBoolean(R.bool.stradivarius_newsletterDescription)) {
                    mRegisterCheckNewsletter.setText(R.string.i_would_like_to_receive_email_and_sms_news_from_std);
                }
            } else {
                mRegisterCheckNewsletter.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The host activity's origin selects both the analytics flag and which page view is
        // tracked: checkout when coming from the cart, the normal one otherwise.
        NavigationFrom from = getFrom();
        boolean isFromCart = NavigationFrom.CART.equals(from);
        registerAnalyticsViewModel.onResume(isFromCart);
        if (isFromCart) {
            mViewModel.trackPageViewCheckout();
        } else {
            mViewModel.trackPageView();
        }
    }

    @Optional
    @OnClick(R.id.register__btn__see_privacy_policy)
    public void onPrivacySee() {
        // When isRgpdTextEnabled returns true, this tap does nothing.
        if (!AppConfiguration.isRgpdTextEnabled()) {
            DIManager.getAppComponent().getNavigationManager().goToShowOnlyPrivacyPolicy(getActivity());
            mViewModel.policyClick();
            registerAnalyticsViewModel.onPrivacyPolicyClicked();
        }
    }

    @Optional
    @OnClick(R.id.register__btn__save)
    public void onSave() {
        // While loading, validate is not called at all, thanks to short-circuiting. The else
        // branch then passes false, which hides the warning. After a failed validation it passes
        // true, and the warning shows if validationError left text in it.
        if (!isLoading() && mWidgetPersonalDataForm.validate(true)) {
            checkPolicy();
        } else {
            showWarningMessage(!isLoading());
            setupAccessibilityInvalidRegister();
        }
    }

    /**
     * Builds a spoken error summary: the generic message, then a mandatory-field section and a
     * wrong-field section, each only if the form reports something. For example, with no mandatory
     * field and an errorField of "email", it is the generic text, a new line, the wrong-field
     * heading and "email". The result then gets accessibility focus.
     */
    private void setupAccessibilityInvalidRegister() {
        if (messageError != null) {
            errorField = "";
            mandatoryField = "";
            errorField = mWidgetPersonalDataForm.getErrorField();
            mandatoryField = mWidgetPersonalDataForm.getMandatoryField();

            StringBuilder messageErrorDescription = new StringBuilder();
            StringBuilderExtensions.addContent(messageErrorDescription, ResourceUtil.getString(R.string.error_register_when_mandatory_field_or_invalid));
            if (!TextUtils.isEmpty(mandatoryField)) {
                StringBuilderExtensions.addNewLine(messageErrorDescription);
                StringBuilderExtensions.addSection(messageErrorDescription, ResourceUtil.getString(R.string.mandatory_field));
                StringBuilderExtensions.addContent(messageErrorDescription, mandatoryField);
            }
            if (!TextUtils.isEmpty(errorField)) {
                StringBuilderExtensions.addNewLine(messageErrorDescription);
                StringBuilderExtensions.addSection(messageErrorDescription, ResourceUtil.getString(R.string.wrong_field));
                StringBuilderExtensions.addContent(messageErrorDescription, errorField);
            }
            messageError.setContentDescription(messageErrorDescription);
            AccessibilityHelper.requestAccessibility(messageError);
        }
    }

    /**
     * With an inline checkbox, registration needs it to be checked. Without one, the policy screen
     * opens and registration waits for onActivityResult.
     */
    protected void checkPolicy() {
        if (mRegisterCheckPrivacyPolicy != null) {
            if (mRegisterCheckPrivacyPolicy.isChecked()) {
                register();
            } else {
                showErrorMessage(getString(R.string.validation_policy));
            }
        } else {
            seePolicy();
        }
    }

    /**
     * The request code sent here is the one onActivityResult matches before registering.
     */
    protected void seePolicy() {
        Intent intent;
        if(ResourceUtil.getBoolean(R.bool.activity_register_show_register_full_policy_and_terms_conditions)) {
            intent = PolicyActivity.getIntent(getActivity(), PolicyTerm.FULL_POLICIES_NON_SPOT);
        } else {
            intent = PolicyActivity.getIntent(getActivity());
        }
        startActivityForResult(intent, PolicyActivity.POLICY_REQUEST_CODE);
        mViewModel.policyClick();
        registerAnalyticsViewModel.onPrivacyPolicyClicked();
    }

    /**
     * The box is visible only when show is true and the warning text is non-empty; in every other
     * case it is hidden.
     */
    public void showWarningMessage(Boolean show) {
        if (!show || TextUtils.isEmpty(warningTextView.getText().toString())) {
            warningView.setVisibility(View.GONE);
        } else {
            warningView.setVisibility(View.VISIBLE);
        }
    }

    public void register() {
        AddressBO newAddress = mWidgetPersonalDataForm.buildAddressBO();
        // Observing with the fragment as lifecycle owner delivers results to mObserver only while
        // the fragment is active.
        mViewModel.register(mWidgetPersonalDataForm.getEmail(), mWidgetPersonalDataForm.getPassword(), newAddress, getNewsLetterValue()).observe(this, mObserver);
    }

    /**
     * On Register successful events
     */
    public void onRegisterSuccessful() {
        // The origin is read only from a live RegisterWidgetActivity; any other host, or a
        // finishing one, gives null and so takes the my-account branch.
        NavigationFrom from = getActivity() == null || getActivity().isFinishing() || !(getActivity() instanceof RegisterWidgetActivity) ?
                null : ((RegisterWidgetActivity) getActivity()).getFrom();
        if (NavigationFrom.CART.equals(from)) {
            DIManager.getAppComponent().getNavigationManager().backToCartAndCheckout(this);
        } else {
            DIManager.getAppComponent().getNavigationManager().goToMyAccount(this);
            // Finishing the host activity keeps back navigation from returning to the registration
            // form.
            getActivity().finish();
        }
    }

    /**
     * Returns the general newsletter value or null. In auto-subscription mode (store auto flag on,
     * reverse-logic flag off, auto-subscription enabled) an unchecked box yields the value and a
     * checked box yields null. In every other case a checked box yields the value.
     */
    public String getNewsLetterValue() {
        String newsLetter = null;
        boolean isAutoSuscription = DIManager.getAppComponent().getSessionData().getStore().getNewsLetterAutoSuscription();

        if (isAutoSuscription && !(ResourceUtil.getBoolean(R.bool.register_reverse_newsletter_subscription_logic)) && ResourceUtil.getBoolean(R.bool.is_enable_auto_suscription_newsletter)) {
            if (!mRegisterCheckNewsletter.isChecked()) {
                newsLetter = CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
            }
        } else {
            if (mRegisterCheckNewsletter.isChecked()) {
                newsLetter = CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
            }
        }

        return newsLetter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Registers only for this request code, a RESULT_OK result and an "accept" extra of true;
        // super runs for every result.
        if (requestCode == PolicyActivity.POLICY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data.getBooleanExtra("accept", false)) {
            register();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void validationError(String errorString) {
        // The text is replaced even when empty, but an empty error does not hide a warning box
        // that is already shown.
        warningTextView.setText(errorString);
        if (!TextUtils.isEmpty(errorString)) {
            showWarningMessage(true);
        }
    }

    @Override
    public void beforeTextChanged(int formId, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(int formId, CharSequence s, int start, int before, int count) {
        // Any edit hides the box but keeps its text, so the next failed save can show it again.
        showWarningMessage(false);
    }

    @Override
    public void afterTextChanged(int formId, Editable s) {

    }

    /**
     * Unlike the lookup in onRegisterSuccessful, this accepts both register activities and returns
     * null for any other host.
     */
    private NavigationFrom getFrom() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RegisterActivity) {
            return ((RegisterActivity) activity).getFrom();
        } else if (activity instanceof RegisterWidgetActivity) {
            return ((RegisterWidgetActivity) activity).getFrom();
        } else {
            return null;
        }
    }
}
