/*
 * Runs the login screen as the view of a LoginContract presenter. Click handlers either validate
 * input or start an external sign-in, and then pass the work to the presenter, which reports back
 * through onLoginSuccessful, onServerError, showSocialPolicyConfirmation and showErrorMessage.
 * Which social buttons appear is read from AppConfiguration once, in initializeView. A WeChat
 * login takes several steps: the code from WeChat waits in the fragment arguments, the phone and
 * SMS screen is opened, its result comes back through onActivityResult, and attemptWeChatLogin
 * then sends everything to the presenter. getFrom decides both the analytics section and where a
 * successful login leads.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.LoginType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.WebViewInstagramActivity;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.user.contract.LoginContract;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Login form: email and password, plus the social logins the store has enabled (Facebook, Google,
 * Instagram, Naver, WeChat). After a login the user goes back to where the login was asked from
 * (checkout, booking, buy later) or to My Account; a caller that started the screen for a result
 * just gets RESULT_OK.
 */
public class LoginFragment extends QuaravoFragment implements LoginContract.View {

    /**
     * Reuses the key name that LoginActivity defines, here for the WeChat code kept in the
     * fragment arguments.
     */
    private static final String KEY_WECHAT_CODE = LoginActivity.WECHAT_PROCESS_LOGIN_CODE;
    /**
     * Identifies the result of the phone and SMS screen. onActivityResult tests this code before
     * anything else, so any other request using the same code would never reach the presenter.
     */
    private static final int REQUEST_CODE_WECHAT_PHONE_SMS = 1012;
    /**
     * Country code put on every WeChat login phone; the number returned by the phone screen is
     * sent as the subscriber part.
     */
    private static final String CHINA_COUNTRY_CODE = "+86";

    @BindView(R.id.login_email_input)
    TextInputView emailInput;
    @BindView(R.id.login_password_input)
    TextInputView passwordInput;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @Nullable
    @BindView(R.id.category_list_bottom_bar)
    BottomBarView bottomBarView;
    @Nullable
    @BindView(R.id.login_facebook)
    View facebookButtonView;
    @Nullable
    @BindView(R.id.login__btn__google)
    View googleBtn;
    @Nullable
    @BindView(R.id.login__btn__instagram)
    View instagramBtn;
    @Nullable
    @BindView(R.id.login__btn__naver)
    OAuthLoginButton naverBtn;
    @Nullable
    @BindView(R.id.login__btn__wechat)
    View weChatBtn;
    @Nullable
    @BindView(R.id.login_home__label__social_title)
    TextView socialTitleLabel;
    @Nullable
    @BindView(R.id.login__container__social_policy)
    View mSocialPolicyContainer;
    @BindView(R.id.login_login)
    View mLoginButton;
    @Nullable
    @BindView(R.id.login_register)
    View createAccountButton;
    @BindView(R.id.login_remember)
    TextView mResetPasswordView;
    @Nullable
    @BindView(R.id.register__label__message_error)
    TextView announcer;
    @Nullable
    @BindView(R.id.login_privacy_policy)
    RgpdPolicyComponentView privacyPolicyComponent;
    @Nullable
    @BindView(R.id.login__label__rgpd)
    RgpdPolicyComponentView loginPrivacyPolicyComponent;
    @Nullable
    @BindView(R.id.login_fragment__label__social_rgpd)
    RgpdPolicyComponentView socialLoginPolicyView;
    @Nullable
    @BindView(R.id.login__group__buttons_divider)
    View buttonsDividerGroup;
    @Nullable
    @BindView(R.id.login__label__cookies)
    TextView cookiesLabel;

    @Inject
    NavigationManager navigationManager;
    @Inject
    LoginContract.Presenter presenter;
    @Inject
    WalletManager walletManager;
    @Inject
    SessionData mSessionData;

    /**
     * Null until initializeView runs, which is why the analytics callbacks below check it first.
     */
    private LoginAnalyticsViewModel analyticsViewModel;

    /**
     * @param weChatCode code WeChat returned to the app for a login in progress, or null
     */
    public static LoginFragment newInstance(@Nullable String weChatCode) {
        // A null code is stored as is and read back as empty by attemptWeChatLogin, so no WeChat
        // step starts.
        LoginFragment fragment = new LoginFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_WECHAT_CODE, weChatCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initializeView() {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        analyticsViewModel = ViewModelProviders.of(this).get(LoginAnalyticsViewModel.class);

        emailInput.setRequiredInput(true);
        passwordInput.setRequiredInput(true);

        boolean facebook = AppConfiguration.isFacebookLoginEnabled();
        // Google needs a client ID as well as the flag: doGoogleLogin returns without acting when
        // the ID is empty, so showing the button without one would leave a button that does
        // nothing.
        boolean google = AppConfiguration.isGoogleLoginEnabled() && !TextUtils.isEmpty(AppConfiguration.getGoogleLoginClientIdValue());
        boolean instagram = AppConfiguration.isInstagramLoginEnabled();
        boolean naver = AppConfiguration.isNaverLoginEnabled();
        boolean weChat = AppConfiguration.isWechatLoginEnabled();
        boolean anySocial = facebook || google || instagram || naver || weChat;

        ViewUtils.setVisible(facebook, facebookButtonView);
        ViewUtils.setVisible(google, googleBtn);
        ViewUtils.setVisible(instagram, instagramBtn);
        ViewUtils.setVisible(naver, naverBtn);
        ViewUtils.setVisible(weChat, weChatBtn);
        // The shared social title, divider and policy views show when at least one provider is on.
        // For example, with only Naver enabled they appear next to the single Naver button.
        ViewUtils.setVisible(anySocial, socialTitleLabel, buttonsDividerGroup, socialLoginPolicyView, mSocialPolicyContainer);
        ViewUtils.setVisible(PrivacyHelper.INSTANCE.isEnabled(), cookiesLabel);

        // With no WeChat code in the arguments this returns at once; with one, it opens the phone
        // and SMS screen, because no phone number or SMS code is known yet.
        attemptWeChatLogin(null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the page view is tagged CHECKOUT when the origin counts as checkout,
        // and MYACCOUNT otherwise.
        presenter.trackPageView(isInCheckout() ? ProcedenceAnalyticsOnLoginSection.CHECKOUT : ProcedenceAnalyticsOnLoginSection.MYACCOUNT, null);
    }

    //region Clicks

    @OnClick(R.id.login_login)
    public void dologin() {
        // Both fields are validated before either result is checked, so the password is validated
        // even when the email fails. Focus then goes to the first invalid field, email before
        // password.
        boolean validEmail = emailInput.validate();
        boolean validPassword = passwordInput.validate();
        if (!validEmail) {
            presenter.emailInvalid();
            emailInput.requestInputFocus();
        } else if (!validPassword) {
            presenter.passInvalid();
            passwordInput.requestInputFocus();
        } else {
            KeyboardUtils.hideSoftKeyboard(getActivity());
            // Only the email is trimmed; the password is sent exactly as typed, surrounding spaces
            // included.
            presenter.login(emailInput.getValue().trim(), passwordInput.getValue(), null, false);
        }
    }

    @Optional
    @OnClick(R.id.login_register)
    public void register() {
        presenter.registerEventClick();
        // getFrom is passed on, so registration and password recovery keep the same origin as this
        // login.
        navigationManager.goToRegister(this, getFrom());
    }

    @OnClick(R.id.login_remember)
    public void goToRecoverPassword() {
        presenter.recoverEventClick();
        navigationManager.goToRecoverPass(this, getFrom());
    }

    @Optional
    @OnClick(R.id.login_facebook)
    public void doFacebookLogin() {
        presenter.facebookLogin();
    }

    /**
     * Google sign-in is started from the activity, which hands the result back to this fragment
     * with the plain request code.
     */
    @Optional
    @OnClick(R.id.login__btn__google)
    public void doGoogleLogin() {
        Activity activity = getActivity();
        String clientId = AppConfiguration.getGoogleLoginClientIdValue();
        // Repeats the client ID check from initializeView, so a tap with an empty ID does nothing.
        if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(clientId)) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(clientId)
                    .requestEmail()
                    .build();
            GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
            activity.startActivityForResult(client.getSignInIntent(), LoginActivity.GOOGLE_SIGN_IN);
        }
    }

    @Optional
    @OnClick(R.id.login__btn__instagram)
    public void doInstagramLogin() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // Started from the activity, like the Google sign-in, with the activity's Instagram
            // request code and the login title for the toolbar.
            WebViewInstagramActivity.startTokenUri(activity, R.string.login_toolbar_title, LoginActivity.REQUEST_CODE_INSTAGRAM);
        }
    }

    @Optional
    @OnClick(R.id.login__btn__naver)
    public void doNaverLogin() {
        presenter.naverLogin();
    }

    @Optional
    @OnClick(R.id.login__btn__wechat)
    public void doWeChatLogin() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            String appId = ResourceUtil.getString(R.string.wechat_app_id);
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
            // The app ID is registered with the WeChat API before the API object is handed to the
            // presenter.
            api.registerApp(appId);
            presenter.weChatLogin(api);
        }
    }

    @Optional
    @OnClick(R.id.login__label__cookies)
    public void onCookiesSettingClicked() {
        FragmentActivity activity = getActivity();
        // The preference center needs an AppCompatActivity; with any other host the tap does
        // nothing.
        if (ViewUtils.canUse(activity) && activity instanceof AppCompatActivity) {
            PrivacyHelper.INSTANCE.showWebPreferenceCenterUI((AppCompatActivity) activity);
        }
    }

    //endregion

    /**
     * Goes on with a WeChat login once WeChat has returned its code (kept in the arguments). The
     * Chinese login also needs a phone and an SMS code: without them the phone screen is opened
     * first, and its result calls this again.
     */
    public void attemptWeChatLogin(@Nullable String phone, @Nullable String smsCode) {
        String weChatCode = getArguments() != null ? getArguments().getString(KEY_WECHAT_CODE) : null;
        Activity activity = getActivity();
        // Returns quietly on a normal launch, where no code was passed, and when the activity can
        // no longer be used.
        if (TextUtils.isEmpty(weChatCode) || !ViewUtils.canUse(activity)) {
            return;
        }
        // Both values are needed. If either one is missing, for example a phone number without an
        // SMS code, the phone screen opens again instead of logging in; it answers through
        // onActivityResult, which calls this method again.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode)) {
            navigationManager.goToRequestPhoneForGetSmsCode(activity, null, null, REQUEST_CODE_WECHAT_PHONE_SMS,
                    RequestPhoneSmsActivity.Purpose.GETTING_WE_CHAT_PHONE_AND_SMS);
        } else {
            // The code is used once.
            getArguments().remove(KEY_WECHAT_CODE);
            // The code was just removed, so a later call, such as one from a new initializeView,
            // stops at the first check instead of reopening the phone screen. The phone number is
            // sent as the subscriber number under CHINA_COUNTRY_CODE.
            PhoneDTO phoneDTO = new PhoneDTO().setCountryCode(CHINA_COUNTRY_CODE).setSubscriberNumber(phone);
            CallWsSocialLoginUC.RequestValues requestValues = new CallWsSocialLoginUC.RequestValues(weChatCode, phoneDTO, smsCode);
            requestValues.setSocialType(SocialLoginManager.SOCIAL_TYPE_WE_CHAT);
            presenter.logToBackEnd(activity, requestValues);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_WECHAT_PHONE_SMS) {
            // A cancelled phone screen, or one that returns no data, ends the WeChat flow
            // silently, and the code stays in the arguments.
            if (resultCode == Activity.RESULT_OK && data != null) {
                attemptWeChatLogin(data.getStringExtra("RESULT_KEY_PHONE_NUMBER"), data.getStringExtra("RESULT_KEY_SMS_CODE"));
            }
        } else {
            // Every other request code, including the Google sign-in result that the activity
            // forwards, is handled by the presenter.
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    //region LoginContract.View

    @Override
    public void onLoginSuccessful(boolean needUpdate, LoginType type) {
        Activity activity = getActivity();
        if (!ViewUtils.canUse(activity)) {
            return;
        }
        NavigationFrom from = getFrom();
        if (analyticsViewModel != null) {
            // A null type is recorded as LoginType.DEFAULT.
            analyticsViewModel.onLoginSuccess(type != null ? type : LoginType.DEFAULT, isInCheckout());
        }

        // The extra defaults to true, so only a caller that sets it to false gets RESULT_OK and an
        // immediate finish with no navigation. Otherwise the origin decides: for example, BOOKING
        // opens the booking form and closes this screen.
        if (!activity.getIntent().getBooleanExtra(LoginActivity.SHOULD_PROCESS_LOGIN_INTERNALLY, true)) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } else if (NavigationFrom.CART.equals(from)) {
            // The cart case keeps this activity open, while the other branches finish it.
            navigationManager.backToCartAndCheckout(this);
        } else if (NavigationFrom.BOOKING.equals(from)) {
            BookingFormActivity.startActivity(activity);
            activity.finish();
        } else if (NavigationFrom.CART_BUY_LATER.equals(from)) {
            navigationManager.goToCart(this);
            activity.finish();
        } else {
            // Any other origin, including a null one, leads to My Account.
            navigationManager.goToMyAccount(this);
            activity.finish();
        }
    }

    @Override
    public void onServerError(UseCaseErrorBO errorBO, LoginType type) {
        if (analyticsViewModel != null) {
            // Only records the error for analytics; nothing is shown to the user here.
            analyticsViewModel.onServerError(errorBO, type, isInCheckout());
        }
    }

    /**
     * Asks the user to accept the brand policy before a first social login; accepting goes on
     * with the login.
     */
    @Override
    public void showSocialPolicyConfirmation(String policyLink, final CallWsSocialLoginUC.RequestValues requestValues) {
        final Activity activity = getActivity();
        if (!ViewUtils.canUse(activity)) {
            return;
        }
        DialogUtils.createAcceptAndCancelDialog(activity, ResourceUtil.getString(R.string.policy_info_text), true,
                ResourceUtil.getString(R.string.accept_policy), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepting marks the policy as accepted on the same request values and
                        // sends them again. Only a label is passed for cancel, so cancelling sends
                        // nothing.
                        requestValues.setPrivacyPolicyAccepted(true);
                        presenter.logToBackEnd(activity, requestValues);
                    }
                }, R.string.cancel).show();
    }

    @Override
    public void goBackWithPhoneAndSmsCode(String phone, String code) {
        // A phone number and code from the presenter take the same path as the phone screen's
        // result.
        attemptWeChatLogin(phone, code);
    }

    @Override
    public NavigationFrom getFrom() {
        // A LoginActivity host decides the origin itself. Other hosts are read from the
        // INTENT_FROM extra, and null means no known origin.
        Activity activity = getActivity();
        if (activity instanceof LoginActivity) {
            return ((LoginActivity) activity).getFrom();
        }
        if (activity != null && activity.getIntent().getExtras() != null
                && activity.getIntent().getExtras().containsKey("INTENT_FROM")) {
            return (NavigationFrom) activity.getIntent().getExtras().getSerializable("INTENT_FROM");
        }
        return null;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Skipped once the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        Activity activity = getActivity();
        // The dialog appears only for a non-empty message while the activity is usable, but the
        // announcer label takes the message in every case, so a null or empty message clears it.
        if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(message)) {
            DialogUtils.createOkDialog(activity, message, false, null).show();
        }
        if (announcer != null) {
            announcer.setText(message);
        }
    }

    //endregion

    private boolean isInCheckout() {
        // onResume, onLoginSuccessful and onServerError all use this, so analytics always applies
        // the same checkout test to getFrom.
        return AnalyticsUtil.isInCheckout(getFrom());
    }
}
