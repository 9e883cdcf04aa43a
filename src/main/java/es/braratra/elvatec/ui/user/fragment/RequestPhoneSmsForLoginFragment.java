/*
 * Runs the phone-and-SMS step for two purposes, login and WeChat, with the purpose, email and
 * password read back from the fragment arguments. The purpose picks the layout and the toolbar
 * title, and it decides what happens once the user has an SMS code. Sending the phone asks the
 * shared view model to request an SMS. Sending the code either hands phone and code to the
 * presenter (WeChat) or logs in with email, password, code, prefix and phone. Success on either
 * path reports RESULT_OK to the hosting activity and finishes it.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.LoginType;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity.Purpose;
import es.braratra.elvatec.ui.user.contract.LoginContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class RequestPhoneSmsForLoginFragment extends RequestPhoneSmsFragment implements LoginContract.View {

    /**
     * Argument keys. The purpose is stored as its int id rather than the enum, so getPurpose maps
     * it back through Purpose.getById.
     */
    private static final String KEY_EMAIL = "KEY_EMAIL_ENCRYPTED";
    private static final String KEY_PASSWORD = "KEY_PASSWORD_ENCRYPTED";
    private static final String KEY_PURPOSE = "KEY_PURPOSE";

    @Inject
    LoginContract.Presenter presenter;

    @Inject
    NavigationManager mNavigationManager;

    /**
     * The email and password strings are stored exactly as given. Purpose must not be null,
     * because getId is called on it here.
     */
    public static RequestPhoneSmsFragment newInstance(String email, String password, RequestPhoneSmsActivity.Purpose purpose) {
        Bundle args = new Bundle();
        args.putString(KEY_EMAIL, email);
        args.putString(KEY_PASSWORD, password);
        args.putInt(KEY_PURPOSE, purpose.getId());

        RequestPhoneSmsFragment fragment = new RequestPhoneSmsForLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        int layout;
        // Only ATTEMPTING_TO_LOG_IN gets the plain login layout; every other purpose, WeChat
        // included, falls through to the WeChat layout.
        if (getPurpose() == RequestPhoneSmsActivity.Purpose.ATTEMPTING_TO_LOG_IN) {
            layout = R.layout.fragment_request_login_phone_sms;
        } else {
            layout = R.layout.fragment_request_login_phone_sms_we_chat;
        }
        return layout;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        String email = "";
        String password = "";
        Bundle bundle = getArguments();

        // With no arguments both values stay "", so the view model never receives null credentials
        // from here.
        if (bundle != null) {
            email = bundle.getString(KEY_EMAIL, "");
            password = bundle.getString(KEY_PASSWORD, "");
        }

        if (mLoginChineseValidationViewModel != null) {
            mLoginChineseValidationViewModel.setParametersForRequestSms(email, password, true);
        }

        // For the login purpose the title is left as the base class set it.
        if (getPurpose() == RequestPhoneSmsActivity.Purpose.GETTING_WE_CHAT_PHONE_AND_SMS) {
            setToolbarTitle(getString(R.string.login_with_we_chat__title));
        }
    }

    @Override
    public void actionOnSendPhoneNumber() {

        if (mLoginChineseValidationViewModel != null) {
            // Sends the country code with its plus sign, such as "+34", apart from the number
            // entered.
            mLoginChineseValidationViewModel.requestSms(mPhoneInputView.getCountryCodeWithPlusSymbol(), mPhoneInputView.getValue());
        }
    }

    @Override
    public void actionOnSendVerificationCode() {

        Purpose purpose = getPurpose();

        // Only these two purposes act; any other purpose makes the button do nothing. The login
        // branch also needs the view model, because the credentials are read back from it.
        if (purpose == Purpose.GETTING_WE_CHAT_PHONE_AND_SMS) {

            presenter.onPhoneAndSmsCodeRetrieved(getPhoneNumber(), getSmsCode());

        } else if (purpose == Purpose.ATTEMPTING_TO_LOG_IN) {

            if (mLoginChineseValidationViewModel != null) {

                String email = mLoginChineseValidationViewModel.getEmail();
                String password = mLoginChineseValidationViewModel.getPassword();

                presenter.login(email, password,
                        getSmsCode(),
                        mPhoneInputView.getCountryCodeWithPlusSymbol(),
                        getPhoneNumber(), false);
            }
        }
    }

    @Override
    public void processError(UseCaseErrorBO errorBO) {

        if (errorBO != null) {

            // The key is compared ignoring case. For this error the SMS code comes back as the
            // error's "code" parameter, so login is tried straight away with it and the user types
            // nothing.
            if ("_ERR_SMS_SERVICE_DOWN".equalsIgnoreCase(errorBO.getKey())) {

                String smsCode = errorBO.searchParam("code");
                String phoneNumber = mPhoneInputView.getValue();
                String countryCodePlus = mPhoneInputView.getCountryCodeWithPlusSymbol();

                // Login runs only if the phone, the prefix and the returned code are all
                // non-empty; otherwise the error is dropped silently. A null error is ignored
                // entirely.
                if (canDoLoginRequest(phoneNumber, countryCodePlus, smsCode)) {

                    presenter.login(mLoginChineseValidationViewModel.getEmail(),
                            mLoginChineseValidationViewModel.getPassword(), smsCode,
                            countryCodePlus, phoneNumber, false);
                }

            } else {
                showErrorMessage(errorBO.getDescription());
            }
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case in any argument blocks the
     * request.
     */
    private boolean canDoLoginRequest(String phone, String prefix, String smsCode) {
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(smsCode);
    }

    private RequestPhoneSmsActivity.Purpose getPurpose() {

        // Falls back to ATTEMPTING_TO_LOG_IN both when there are no arguments and when the key is
        // absent.
        int id = getArguments() != null ?
                getArguments().getInt(KEY_PURPOSE, Purpose.ATTEMPTING_TO_LOG_IN.getId()) :
                Purpose.ATTEMPTING_TO_LOG_IN.getId();

        return Purpose.getById(id);
    }

    @Override
    public void onLoginSuccessful(boolean promotionsOption, LoginType loginType) {

        // The result intent carries no extras, and both parameters are ignored.
        Intent intent = new Intent();
        Activity activity = getActivity();

        // The result is set and the activity finished only when ViewUtils.canUse accepts the
        // activity.
        if (ViewUtils.canUse(activity)) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void goBackWithPhoneAndSmsCode(String phone, String smsCode) {

        Intent intent = new Intent();
        // The caller reads the phone and the code back under these two extra keys.
        intent.putExtra("RESULT_KEY_PHONE_NUMBER", phone);
        intent.putExtra("RESULT_KEY_SMS_CODE", smsCode);

        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, mLoading);
    }

    @Override
    public void showErrorMessage(String errorMessage) {

        // The message text itself is matched against the key, exactly and case-sensitively, unlike
        // the key check in processError.
        if (errorMessage.equals("_ERR_INVALID_PARAM")) {
            showSMSValidationError();
        } else {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    @Override
    public NavigationFrom getFrom() {
        return null; // Not needed
    }

    @Override
    public void showSocialPolicyConfirmation(String message, CallWsSocialLoginUC.RequestValues requestValues) {
        // Not needed
    }

    @Override
    public void onServerError(UseCaseErrorBO useCaseErrorBO, LoginType loginType) {
        // Not needed
    }
}
