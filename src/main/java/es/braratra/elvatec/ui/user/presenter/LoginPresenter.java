/*
 * Presenter for the login screen. It sends email and password logins, optionally with device and
 * phone data, to CallWsLoginUC. Facebook, Google, Instagram and Naver logins each build a
 * CallWsSocialLoginUC request that ends in logToBackEnd. Both login paths read the cart item count
 * before and after the call to tell the view whether the carts were merged. The fromCart flag, set
 * by trackPageView, picks the analytics category and the error navigation target for every later
 * call. oAuthLoginHandler is only set in initializeView when Naver login is enabled, so naverLogin
 * relies on that call having come first.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.nhn.android.naverlogin.OAuthLogin;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.constants.enums.PhoneNumberRegExp;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.DataInstagramBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.dao.PhysicalStoreDAO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.LoginType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC;
import es.braratra.elvatec.task.usecases.CallWsLoginUC;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.user.contract.LoginContract;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The view, isFinished, storeUser and getEnrcyptedString come from the base presenter; view calls
 * here are guarded by isFinished or ViewUtils.canUseActivity because use case callbacks can arrive
 * after the screen has closed.
 */
public class LoginPresenter extends BaseUserStorePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * The fields below are filled by dependency injection, not by this class, and are used
     * directly without null checks.
     */
    @Inject AnalyticsManager analyticsManager;
    @Inject NavigationManager navigationManager;
    @Inject SessionData sessionData;
    @Inject CartRepository cartRepository;
    @Inject ILoginRepository loginRepository;
    @Inject CallWsLoginUC callWsLoginUC;
    @Inject CallWsSocialLoginUC callWsSocialLoginUC;
    @Inject AddWsFavouritePhysicalStoreUC addWsFavouritePhysicalStoreUC;
    @Inject SocialLoginManager socialLoginManager;
    @Inject UseCaseHandler useCaseHandler;
    @Inject CategoryRepository categoryRepository;
    @Inject TeenPayRepository teenPayRepository;
    @Inject CMSRepository cmsRepository;

    /**
     * Set only in initializeView when Naver login is enabled, then passed to the Naver SDK by
     * naverLogin; it stays null otherwise.
     */
    private SocialLoginManager.NaverAuthLoginHandler oAuthLoginHandler;
    /**
     * True only while the last trackPageView came from CHECKOUT; defaults to false. It selects
     * "perfil_comprador" over "perfil_usuario" in events and ERROR_CRED_CART over ERROR_CRED when
     * a social error needs a form.
     */
    private boolean fromCart;

    /**
     * Receives the repository result of the Instagram code exchange started in onActivityResult.
     * Null or non-success resources are ignored, so a failed exchange shows nothing. On success it
     * posts to the UI thread before building the social request, because that step touches the
     * view.
     */
    private final RepositoryCallback<CallWsLoginInstagramUC.ResponseValue> loginInstagramCallback = resource -> {
        if (resource == null || resource.status != Status.SUCCESS) return;
        LooperUtils.runOnUi(() -> handleInstagramSignInResult(resource.data.getResponse()));
    };

    /**
     * Email-only variant: it passes empty strings for country code and phone, which only reach the
     * request when device is non-empty.
     */
    @Override
    public void login(final String email, String password, String device, boolean rememberSession) {
        if (isFinished()) return;
        if (!isFinished()) {
            view.setLoading(true);
        }
        doLoginRequest(email, password, device, "", "", rememberSession);
    }

    @Override
    public void login(final String email, String password, String device, final String countryCode, final String phoneNumber, boolean rememberSession) {
        if (isFinished()) return;
        if (!isFinished()) {
            view.setLoading(true);
        }
        doLoginRequest(email, password, device, countryCode, phoneNumber, rememberSession);
    }

    /**
     * Shared body of both login overloads. An empty or null password is rejected locally with the
     * generic login error and no server call. Otherwise the use case runs, and its UI callbacks
     * store the user or map the server error key to a screen action.
     */
    private void doLoginRequest(final String email, final String password, final String device, final String countryCode, final String phoneNumber, final boolean rememberSession) {
        // Taken before the request so onUiSuccess can compare it with the count after login. For
        // example, 2 before and 5 after gives a merge notice when the resource flag allows it.
        final int shopCartItemCount = cartRepository.getShopCartItemCountValue();
        // Built before the password check, so the China phone rewrite also runs for requests that
        // are then rejected.
        final CallWsLoginUC.RequestValues requestValues = getRequestValueForLogin(email, password, device, countryCode, phoneNumber);
        if (TextUtils.isEmpty(password)) {
            if (!isFinished()) {
                view.setLoading(false);
                view.showErrorMessage(ResourceUtil.getString(R.string.error_login));
            }
        } else {
            useCaseHandler.execute(callWsLoginUC, requestValues, new UseCaseUiCallback<CallWsLoginUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsLoginUC.ResponseValue response) {
                    // Read before the null check, right after the server call, so it reflects the
                    // cart as the login left it.
                    int shopCartItemCountAfterLogin = cartRepository.getShopCartItemCountValue();
                    // A response without a user ends here: nothing is stored and the view is not
                    // told.
                    if (response == null || response.getUserBO() == null) return;
                    UserBO userBO = response.getUserBO();
                    storeUser(userBO, email, password);
                    // Private-sales users and Feel users get the cached CMS data cleared right
                    // after login.
                    if (UserUtils.isInPrivateSales() || UserUtils.isFeelUser()) {
                        cmsRepository.clearCachedData();
                    }
                    // The push gender preference is only set when the session already holds an
                    // address.
                    if (sessionData.getAddress() != null) {
                        OraclePushManager.setGenderPreference(true);
                    }
                    // The push token is resent once the new session is stored.
                    NotificationsUtilsKt.resendTokenToServer();
                    // Each local favourite store is sent to the server one by one; each call
                    // marks the store as favourite when it succeeds.
                    synchronizedWithServerLocalFavouritesStores();
                    if (!isFinished()) {
                        // Loading is not cleared here, unlike the error path; the view's success
                        // handler receives the merge flag and the DEFAULT login type.
                        view.onLoginSuccessful(wasShopCartMerged(shopCartItemCountAfterLogin, shopCartItemCount), LoginType.DEFAULT);
                    }
                    // The category cache is dropped only when CMS extra actions over categories
                    // apply.
                    if (CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories()) {
                        categoryRepository.clear();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                    if (!isFinished()) {
                        view.setLoading(false);
                        view.onServerError(useCaseErrorBO, LoginType.DEFAULT);
                        if (useCaseErrorBO != null) {
                            showError(useCaseErrorBO);
                            trackLoginError(String.valueOf(useCaseErrorBO.getCode()), useCaseErrorBO.getKey());

                        } else {
                            showFallbackError();
                            trackLoginError(null, null);
                        }
                    }
                }

                // Maps the server error key to a screen action. A null key and any unknown key
                // show the generic login error.
                private void showError(UseCaseErrorBO useCaseErrorBO) {
                    if (useCaseErrorBO.getKey() == null) {
                        showFallbackError();
                    } else {
                        switch (useCaseErrorBO.getKey()) {
                            // The user is sent to phone validation with the same credentials; the
                            // screen result comes back under LoginActivity.LOGIN_REQUEST_CODE in
                            // onActivityResult.
                            case "_ERR_PHONE_NO_VALIDATE":
                                // _ERR_PHONE_NO_VALIDATE - No Sms validate
                                goToValidatePhone(email, password);
                                break;
                            // Besides the onServerError call already made, this key produces no
                            // message.
                            case "_ERR_SMS_SERVICE_DOWN":
                                // _ERR_SMS_SERVICE_DOWN - no message is shown
                                break;
                            // No break here: this case falls through and, like the SMS validation
                            // key, shows the server's own description.
                            case "_ERR_INVALID_PARAM":
                                // _ERR_INVALID_PARAM - valid phone or name invalid
                            case "ERR_CODE_SMS_VALIDATION":
                                //ERR_CODE_SMS_VALIDATION - valid sms
                                view.showErrorMessage(useCaseErrorBO.getDescription());
                                break;
                            default:
                                showFallbackError();
                                break;
                        }
                    }
                }

                // Uses the localized generic error string, not any server text.
                private void showFallbackError() {
                    view.showErrorMessage(ResourceUtil.getString(R.string.error_login));
                }
            });
        }
    }

    /**
     * Both conditions must hold. With the flag on, 2 before and 5 after gives true; equal counts
     * or fewer items give false; with the flag off it is always false.
     */
    private boolean wasShopCartMerged(int shopCartItemCountAfterLogin, int shopCartItemCount) {
        return ResourceUtil.getBoolean(R.bool.should_notify_shopcart_merge) && shopCartItemCount < shopCartItemCountAfterLogin;
    }

    /**
     * In China a login typed as "+86" followed by digits is sent as the bare number. replace
     * strips every "+86" occurrence, and the stripped value is used only if it fully matches the
     * CN phone pattern; otherwise the email stays as typed.
     */
    private CallWsLoginUC.RequestValues getRequestValueForLogin(String email, String password, String device, String countryCode, String phoneNumber) {
        if (CountryUtils.isChina() && email.contains("+86")) {
            String phoneWithPrefix = email;
            String phoneWithoutPrefix = phoneWithPrefix.replace("+86", "");

            if (Pattern.compile(PhoneNumberRegExp.CN.getRegExp()).matcher(phoneWithoutPrefix).matches()) {
                email = phoneWithoutPrefix;
            }
        }

        // The two-argument request is the default. A non-empty device switches to the
        // four-argument form carrying a PhoneBO, whose fields may be the empty strings from the
        // email-only overload.
        CallWsLoginUC.RequestValues requestValues = new CallWsLoginUC.RequestValues(email, password);

        if (!TextUtils.isEmpty(device)) {
            PhoneBO phoneBO = new PhoneBO();
            phoneBO.setSubscriberNumber(phoneNumber)
                    .setCountryCode(countryCode);

            requestValues = new CallWsLoginUC.RequestValues(email, password, device, phoneBO);
        }

        return requestValues;
    }

    /**
     * Both credentials go through the inherited encryption helper before they are handed to the
     * SMS request screen; nothing happens once the view is finished.
     */
    private void goToValidatePhone(String name, String password) {
        if (isFinished()) return;
        String encryptedName = getEnrcyptedString(name);
        String encryptedPass = getEnrcyptedString(password);
        // The request code must match the case in onActivityResult that reports a successful login once
        // validation returns RESULT_OK.
        navigationManager.goToRequestPhoneForGetSmsCode(view.getActivity(), encryptedName, encryptedPass, LoginActivity.LOGIN_REQUEST_CODE, RequestPhoneSmsActivity.Purpose.ATTEMPTING_TO_LOG_IN);
    }

    /**
     * Reads the locally saved favourites from PhysicalStoreDAO. A null or empty list sends
     * nothing. Each store starts its own request without waiting for the previous one, so they can
     * finish in any order.
     */
    private void synchronizedWithServerLocalFavouritesStores() {
        List<PhysicalStoreBO> favouriteList = PhysicalStoreDAO.getFavoriteList();
        if (CollectionExtensions.isNotEmpty(favouriteList)) {
            for (PhysicalStoreBO physicalStoreBO : favouriteList) {
                onFavourite(physicalStoreBO);
            }
        }
    }

    @Override
    public void trackPageView(ProcedenceAnalyticsOnLoginSection procedenceAnalytics, Long timeStampSinceUserAttemptedToPerformAction) {
        analyticsManager.pushSection(procedenceAnalytics.getSection());
        analyticsManager.pushPageType("acceso");
        analyticsManager.trackScreen("login");
        AnalyticsHelper.INSTANCE.pushSection(procedenceAnalytics.getSection());
        AnalyticsHelper.INSTANCE.pushPageType("acceso");
        AnalyticsHelper.INSTANCE.onLoginScreenShown(procedenceAnalytics, timeStampSinceUserAttemptedToPerformAction);
        fromCart = procedenceAnalytics == ProcedenceAnalyticsOnLoginSection.CHECKOUT;
    }

    @Override
    public void recoverEventClick() {
        AnalyticsHelper.INSTANCE.onLoginRecoverPasswordClicked(fromCart);
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "recuperar_contrasena", null);
    }

    @Override
    public void registerEventClick() {
        AnalyticsHelper.INSTANCE.onLoginCreateAccountClicked(fromCart);
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "registrarse", null);
    }


    @Override
    public void emailInvalid() {
        AnalyticsHelper.INSTANCE.onLoginFieldError(fromCart, ErrorField.EMAIL);
    }

    @Override
    public void passInvalid() {
        AnalyticsHelper.INSTANCE.onLoginFieldError(fromCart, ErrorField.PASSWORD);
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "error_login", "password");
    }

    @Override
    public void facebookLogin() {
        if (ViewUtils.canUseActivity(view)) {
            AnalyticsHelper.INSTANCE.onSocialLoginTypeClicked(fromCart, LoginType.DEFAULT);
            socialLoginManager.requestFacebookCredentials(view.getActivity(), requestValues -> {
                if (ResourceUtil.getBoolean(R.bool.show_policy_screen_before_social_login)) {
                    view.showSocialPolicyConfirmation("TYPE_FACEBOOK", requestValues);
                } else {
                    logToBackEnd(view.getActivity(), requestValues);
                }
            });
        }
    }

    /**
     * Builds the label by string concatenation, so a code of 5 and key K give "cod_5-descK", and
     * nulls appear as "null".
     */
    private void trackLoginError(String cod, String description) {
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "error_servidor_login", "cod_" + cod + "-desc" + description);
    }

    /**
     * The store is marked as favourite only after the server accepts the call.
     */
    public void onFavourite(final PhysicalStoreBO physicalStoreBO) {
        // Runs one add-favourite use case per store. On success it sets the flag before tracking,
        // so trackOnFavouriteEventClick takes its "anadir" branch.
        useCaseHandler.execute(addWsFavouritePhysicalStoreUC, new AddWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO), new UseCaseUiCallback<AddWsFavouritePhysicalStoreUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(AddWsFavouritePhysicalStoreUC.ResponseValue response) {
                physicalStoreBO.setFavourite(true);
                trackOnFavouriteEventClick(physicalStoreBO);
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                    // A failure is only shown when the server sent a non-empty description and the
                    // view is still alive; otherwise it stays silent.
                    if (!TextUtils.isEmpty(useCaseErrorBO.getDescription())) {
                        view.showErrorMessage(useCaseErrorBO.getDescription());
                    }
                }
            }
        });
    }

    /**
     * Picks the add or remove event from the store's current flag and sends the store id as the
     * label.
     */
    private void trackOnFavouriteEventClick(PhysicalStoreBO physicalStoreBO) {
        if (physicalStoreBO.isFavourite()) {
            analyticsManager.trackPickUpStorePhysicalStore("perfil_comprador", "envio", "anadir_tienda_favorita", String.valueOf(physicalStoreBO.getId()));
        } else {
            analyticsManager.trackPickUpStorePhysicalStore("perfil_comprador", "envio", "eliminar_tienda_favorita", String.valueOf(physicalStoreBO.getId()));
        }
    }

    /**
     * Opens the teen or sponsor detail when allowed for the user type, otherwise the TeenPay screen.
     */
    @Override
    public void goToTeenPay(String teenUserIdInString) {
        // A non-numeric id makes Long.parseLong throw. Sponsor users fetch the teen and teen users
        // fetch the sponsor; a successful result with no data falls back to the general TeenPay
        // screen. Non-success results do nothing. With the flag off or any other user type it goes
        // straight to TeenPay.
        UserBO userBO = sessionData.getUser();
        if (ResourceUtil.getBoolean(R.bool.teenpay_row_user_list_click) && userBO.getTeenUserTypeEnum() == TeenUserTypeEnum.TEEN_SPONSOR_USER) {
            teenPayRepository.getTeenById(Long.parseLong(teenUserIdInString), new RepositoryCallback<TeenPayTeenagerBO>() {
                @Override
                public void onChange(Resource<TeenPayTeenagerBO> response) {
                    if (response.status == Status.SUCCESS && !isFinished()) {
                        Activity activity = view.getActivity();
                        if (response.data != null) {
                            navigationManager.goToTeenPayTeenDetail(activity, response.data, true);
                        } else {
                            navigationManager.goToTeenPay(activity, true);
                        }
                    }
                }
            });
        } else if (ResourceUtil.getBoolean(R.bool.teenpay_row_user_list_click) && userBO.getTeenUserTypeEnum() == TeenUserTypeEnum.TEEN_USER) {
            teenPayRepository.getSponsorById(Long.parseLong(teenUserIdInString), new RepositoryCallback<TeenPaySponsorBO>() {
                @Override
                public void onChange(Resource<TeenPaySponsorBO> response) {
                    if (response.status == Status.SUCCESS) {
                        if (ViewUtils.canUseActivity(view)) {
                            Activity activity = view.getActivity();
                            if (response.data != null) {
                                navigationManager.goToTeenPaySponsorDetail(activity, response.data, true);
                            } else {
                                navigationManager.goToTeenPay(activity, true);
                            }
                        }
                    }
                }
            });
        } else if (ViewUtils.canUseActivity(view)) {
            navigationManager.goToTeenPay(view.getActivity(), true);
        }
    }

    @Override
    public void logToBackEnd(final Activity activity, CallWsSocialLoginUC.RequestValues requestValues) {
        if (isFinished()) return;
        if (!isFinished()) {
            view.setLoading(true);
        }
        // Instagram requests carry "I", which getLoginType reports as DEFAULT.
        LoginType loginType = getLoginType(requestValues.getSocialType());
        int shopCartItemCount = cartRepository.getShopCartItemCountValue();
        useCaseHandler.execute(callWsSocialLoginUC, requestValues, new UseCaseUiCallback<CallWsSocialLoginUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSocialLoginUC.ResponseValue responseValue) {
                int shopCartItemCountAfterLogin = cartRepository.getShopCartItemCountValue();

                UserBO userBO = responseValue.getUserBO();

                // Set through the app component's session data after any successful social login,
                // whatever its social type.
                DIManager.getAppComponent().getSessionData().setData("IS_FACEBOOK_LOGIN", true);
                // Social logins store the user's email with a null password.
                storeUser(userBO, userBO.getEmail(), null);
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onLoginSuccessful(wasShopCartMerged(shopCartItemCountAfterLogin, shopCartItemCount), loginType);
                }
                NotificationsUtilsKt.resendTokenToServer();
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (isFinished()) return;
                view.setLoading(false);
                // The failed request is kept in socialLoginManager, where getSocialType reads it
                // back.
                socialLoginManager.setLastRequest(requestValues);
                String errorCode = "";
                view.onServerError(useCaseErrorBO, loginType);
                if (useCaseErrorBO != null) {
                    // The switch runs on the error description, not the key. Unknown descriptions
                    // and a null description go to processErrorCodeIfPossible; a null error object
                    // stops after onServerError.
                    errorCode = useCaseErrorBO.getDescription();
                    Integer code = useCaseErrorBO.getCode();
                    if (errorCode != null) {
                        switch (errorCode) {
                            case "INVALID_SOCIAL_USER_NEED_EMAIL":
                                // The last argument tells the email form whether the request
                                // already carried an email.
                                navigationManager.goToFacebookEmailForm(view.getActivity(), view.getFrom(), !TextUtils.isEmpty(requestValues.getEmail()));
                                break;
                            case "INVALID_SOCIAL_CREDENTIALS":
                                view.showErrorMessage(ResourceUtil.getString(R.string.error_login));
                                break;
                            case "INVALID_SOCIAL_USER_NEED_PASSWORD":
                                navigationManager.goToFacebookPasswordForm(view.getActivity(), view.getFrom());
                                break;

                            default:
                                processErrorCodeIfPossible(errorCode, code);
                        }
                    } else processErrorCodeIfPossible(errorCode, code);
                }
            }

            private void processErrorCodeIfPossible(String errorCode, Integer code) {
                // Code 3 opens a form, choosing the cart or non-cart origin from fromCart: Pull
                // shows the policy acceptance form, other brands the email form. Any other code
                // shows the description itself. With a null description and another code, nothing
                // is shown.
                if (code != null && code == 3) {
                    NavigationFrom navigationFrom = fromCart ? NavigationFrom.ERROR_CRED_CART : NavigationFrom.ERROR_CRED;
                    if (BrandsUtils.isPull()) {
                        navigationManager.goToFacebookFormToAcceptPolicies(view.getActivity(), navigationFrom, true);
                    } else {
                        navigationManager.goToFacebookEmailForm(
                                view.getActivity(), navigationFrom, requestValues != null && !TextUtils.isEmpty(requestValues.getEmail()));
                    }
                } else if (errorCode != null) {
                    view.showErrorMessage(errorCode);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes each returned screen by request code. Any unlisted code is passed to the Facebook
        // SDK through socialLoginManager.
        switch (requestCode) {
            case LoginActivity.LOGIN_REQUEST_CODE:
                // The phone validation screen reports success here; the merge flag is always false
                // on this path.
                if (resultCode == Activity.RESULT_OK) {
                    if (!isFinished())
                        view.onLoginSuccessful(false, LoginType.DEFAULT);
                }
                break;
            case LoginActivity.GOOGLE_SIGN_IN:
                // The Google result is read from the returned intent whatever the result code;
                // handleGoogleSignInResult deals with failures.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleGoogleSignInResult(task);
                break;
            case LoginActivity.REQUEST_CODE_INSTAGRAM:
                if (resultCode == Activity.RESULT_OK) {
                    // The code extra is exchanged in the repository, and the result comes back
                    // through loginInstagramCallback.
                    String code = data.getStringExtra("instagram_code_key");
                    loginRepository.requestLoginInstagram(code, loginInstagramCallback);
                }
                break;
            case LoginActivity.GO_TO_CRM_WEB_VIEW_REQUEST_CODE:
                // Cancelling the CRM web view sends the user to My Account and closes the login
                // activity.
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (!isFinished()) {
                        Activity activity = view.getActivity();
                        if (ViewUtils.canUse(activity)) {
                            navigationManager.goToMyAccount(activity);
                        }
                        activity.finish();
                    }
                }
                break;
            default:
                socialLoginManager.onFacebookResponse(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Builds an Instagram social request from the user id and token, with no email, tags it "I"
     * and keeps the profile picture URL on socialLoginManager. It then uses the same policy-screen
     * switch as Facebook and Google.
     */
    private void handleInstagramSignInResult(DataInstagramBO dataIg) {
        if (ViewUtils.canUseActivity(view)) {
            CallWsSocialLoginUC.RequestValues requestValues = new CallWsSocialLoginUC.RequestValues(null, null, dataIg.getUser().getId(), dataIg.getToken(), null, false, Integer.valueOf(1), false, "");
            requestValues.setSocialType("I");
            socialLoginManager.setInstagramImageUrl(dataIg.getUser().getProfilePicture());

            if (ResourceUtil.getBoolean(R.bool.show_policy_screen_before_social_login)) {
                view.showSocialPolicyConfirmation("TYPE_INSTAGRAM", requestValues);
            } else {
                logToBackEnd(view.getActivity(), requestValues);
            }
        }
    }

    /**
     * Compares against the literal first, so a null type is accepted. "F" gives FACEBOOK, "G"
     * gives GOOGLE, and anything else, including "I" and null, gives DEFAULT.
     */
    private LoginType getLoginType(String socialType) {
        return "F".equals(socialType) ?
                LoginType.FACEBOOK :
                "G".equals(socialType) ?
                        LoginType.GOOGLE :
                        LoginType.DEFAULT;
    }


    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that is only logged and
     * the user sees nothing. A signed-in account gives a request with email, id and ID token,
     * tagged "G".
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null && !isFinished()) {
                CallWsSocialLoginUC.RequestValues requestValues = new CallWsSocialLoginUC.RequestValues(account.getEmail(), null, account.getId(), account.getIdToken(), null, false, Integer.valueOf(1), false, "");
                requestValues.setSocialType("G");

                if (ResourceUtil.getBoolean(R.bool.show_policy_screen_before_social_login)) {
                    view.showSocialPolicyConfirmation("TYPE_GOOGLE", requestValues);
                } else {
                    logToBackEnd(view.getActivity(), requestValues);
                }
            }
        } catch (ApiException e) {
            LogUtils.log("GOOGLE_SIGN_IN", e);
        }
    }

    @Override
    public void naverLogin() {
        if (!isFinished()) {
            loginRepository.deleteNaverToken(view.getActivity().getApplicationContext(), resource ->
                    OAuthLogin.getInstance().startOauthLoginActivity(view.getActivity(), oAuthLoginHandler));
        }
    }

    @Override
    public void weChatLogin(IWXAPI api) {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        if (api != null) {
            api.sendReq(req);
        }
    }

    @Override
    public void onPhoneAndSmsCodeRetrieved(String phone, String smsCode) {
        if (!StringExtensions.isBlank(smsCode) && !StringExtensions.isBlank(phone)) {
            if (!isFinished()) {
                view.goBackWithPhoneAndSmsCode(phone, smsCode);
            }
        }
    }

    @Override
    public void initializeView(LoginContract.View view) {
        super.initializeView(view);
        if (AppConfiguration.isNaverLoginEnabled() && !isFinished()) {
            oAuthLoginHandler = this.socialLoginManager.initializeNaverData(view.getActivity(),
                    loginRepository, requestValues -> logToBackEnd(view.getActivity(), requestValues));
        }
    }

    /**
     * Returns null when no social request has failed yet, because setLastRequest is only called on
     * errors.
     */
    private String getSocialType() {
        return this.socialLoginManager.getLastRequest() != null ? this.socialLoginManager.getLastRequest().getSocialType() : null;
    }

}
