/*
 * Drives the login home screen. It opens the login form or registration, starts Facebook or Naver
 * sign-in, and turns the social credentials into a backend login through CallWsSocialLoginUC. Both
 * social flows end in logToBackEnd, which toggles the view's loading state and either stores the
 * returned user and reports success, or maps the backend error to a follow-up form or message. The
 * fromCart flag, read from the activity's INTENT_FROM extra, selects the analytics variant for
 * register clicks and screen views. Resume events also refresh the wish-cart tab badge from
 * WishCartManager.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.nhn.android.naverlogin.OAuthLogin;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class LoginHomePresenter extends BaseUserStorePresenter<LoginHomeContract.View>
        implements LoginHomeContract.Presenter {

    @Inject
    SocialLoginManager socialLoginManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CallWsSocialLoginUC callWsSocialLoginUC;
    @Inject
    NavigationManager navigationManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    WishCartManager wishCartManager;
    @Inject
    ILoginRepository loginRepository;

    /**
     * Matched against the error key, not the description, and ignoring case. A match routes to the
     * email form, just like a missing-email error.
     */
    private final String REGISTER_MISSING_POLICY_PARAM_ERROR_KEY = "_APP_PERSON_REGISTER";
    // error messages from backend
    private final String INVALID_SOCIAL_USER_NEED_EMAIL = "INVALID_SOCIAL_USER_NEED_EMAIL";
    private final String INVALID_SOCIAL_CREDENTIALS = "INVALID_SOCIAL_CREDENTIALS";
    private final String INVALID_SOCIAL_USER_NEED_PASSWORD = "INVALID_SOCIAL_USER_NEED_PASSWORD";

    /**
     * True when this screen was opened from the cart. initializeView and onResumeEvent rewrite it
     * from the intent, and onRegisterClick can set it but never clears it.
     */
    private boolean fromCart;
    /**
     * Built in initializeView only when Naver login is enabled in AppConfiguration; otherwise it
     * stays null.
     */
    private SocialLoginManager.NaverAuthLoginHandler oAuthLoginHandler;

    @Override
    public void login(NavigationFrom from) {

        // Uses the NavigationManager from the app component rather than the injected field, and
        // passes null as the third argument.
        DIManager.getAppComponent().getNavigationManager().goToLoginForm(view, from, null);

        // Reports true to analytics only when from is CART; a null from reports false.
        AnalyticsHelper.INSTANCE.onMyAccountLoginClicked(NavigationFrom.CART.equals(from));
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeEvent();
        // Runs after the analytics push, so a wish-cart count that changed while the screen was
        // hidden shows up on resume.
        updateWishCartTabBadget();
    }

    @Override
    public void register() {

        if(ViewUtils.canUseActivity(view)) {
            NavigationFrom navigationFrom = null;

            Activity activity = view.getActivity();
            // An INTENT_FROM extra of any other type is ignored, and navigationFrom stays null.
            if (activity.getIntent() != null && activity.getIntent().hasExtra("INTENT_FROM") &&
                    activity.getIntent().getSerializableExtra("INTENT_FROM") instanceof NavigationFrom) {
                navigationFrom = (NavigationFrom) activity.getIntent().getSerializableExtra("INTENT_FROM");
            }
            DIManager.getAppComponent().getNavigationManager().goToRegister(view, navigationFrom);
            // Tracking runs after navigation with the intent's origin, so a CART origin also sets
            // fromCart to true.
            onRegisterClick(navigationFrom);
        }
    }

    @Override
    public void facebookLogin() {

        if(ViewUtils.canUseActivity(view)) {
            final Activity activity = view.getActivity();
            NavigationFrom navigationFrom = null;

            Intent intent = activity.getIntent();
            if (intent != null && intent.hasExtra("INTENT_FROM")) {
                if (intent.getSerializableExtra("INTENT_FROM") instanceof NavigationFrom) {
                    navigationFrom = (NavigationFrom) intent.getSerializableExtra("INTENT_FROM");
                }
            }

            AnalyticsHelper.INSTANCE.onMyAccountLoginFacebookClicked(NavigationFrom.CART.equals(navigationFrom));

            // The callback forwards any credentials it receives, together with this activity, to
            // the backend login.
            socialLoginManager.requestFacebookCredentials(activity, new SocialLoginManager.Callback() {
                @Override
                public void call(CallWsSocialLoginUC.RequestValues requestValues) {
                    logToBackEnd(activity, requestValues);
                }
            });
        }
    }

    @Override
    public void naverLogin() {
        if(!isFinished()) {
            // The stored Naver token is deleted first. The OAuth activity is started only inside
            // the repository's callback, using the handler built in initializeView.
            loginRepository.deleteNaverToken(view.getActivity().getApplicationContext(),
                    resource -> OAuthLogin.getInstance().startOauthLoginActivity(view.getActivity(), oAuthLoginHandler));
        }
    }

    @Override
    public void initializeView(LoginHomeContract.View view) {
        super.initializeView(view);

        if(AppConfiguration.isNaverLoginEnabled() && !isFinished()) {
            // The handler's result callback sends the Naver request through the same logToBackEnd
            // path as Facebook.
            this.oAuthLoginHandler = socialLoginManager.initializeNaverData(view.getActivity(), loginRepository,
                    loginRequest -> logToBackEnd(view.getActivity(), loginRequest));
        }

        fromCart = false;
        // Defaults to false. Only a CART value in INTENT_FROM makes it true; other or missing
        // values leave it false.
        if(!isFinished() && view.getActivity().getIntent() != null && view.getActivity().getIntent().hasExtra("INTENT_FROM")) {
            fromCart = view.getActivity().getIntent().getSerializableExtra("INTENT_FROM") == NavigationFrom.CART;
        }
    }

    private void logToBackEnd(Activity activity, CallWsSocialLoginUC.RequestValues requestValues){
        if(!isFinished()) {
            // Loading is shown before the call and cleared in both callbacks, in each case only
            // while the presenter is not finished.
            view.setLoading(true);
        }
        useCaseHandler.execute(callWsSocialLoginUC, requestValues, new UseCaseUiCallback<CallWsSocialLoginUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSocialLoginUC.ResponseValue responseValue) {
                if(!isFinished()) {
                    view.setLoading(false);
                }

                UserBO userBO = responseValue.getUserBO();

                // Set on every successful social login made here, whether it started from Facebook
                // or Naver.
                DIManager.getAppComponent().getSessionData().setData("IS_FACEBOOK_LOGIN", true);

                // The user is stored with its own email and a null third argument.
                storeUser(userBO, userBO.getEmail(), null);
                if(!isFinished()) {
                    view.onLoginSuccessful();
                }

                // Runs after the user is stored, even when the presenter is already finished.
                NotificationsUtilsKt.resendTokenToServer();
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // When the activity can't be used, the error is dropped entirely, so neither the
                // loading reset nor any message happens.
                if(ViewUtils.canUseActivity(view) && !isFinished()) {
                    view.setLoading(false);
                    // The failed request is kept on socialLoginManager before navigating, so the
                    // email or password form opens after it is saved.
                    socialLoginManager.setLastRequest(requestValues);

                    // isInvalidDescriptionError returns false for null, so the switch never runs
                    // on a null description. Its check ignores case but the switch does not:
                    // "invalid_social_credentials" passes the check, matches no case, and falls to
                    // default, showing the raw text.
                    if (isInvalidDescriptionError(useCaseErrorBO.getDescription())) {
                        switch (useCaseErrorBO.getDescription()) {
                            case INVALID_SOCIAL_USER_NEED_EMAIL:
                                // The last argument is true only when the request already carried
                                // a non-empty email; an empty or null email gives false.
                                navigationManager.goToFacebookEmailForm(view.getActivity(), view.getFrom(), !TextUtils.isEmpty(requestValues.getEmail()));
                                break;
                            case INVALID_SOCIAL_USER_NEED_PASSWORD:
                                navigationManager.goToFacebookPasswordForm(view.getActivity(), view.getFrom());
                                break;
                            case INVALID_SOCIAL_CREDENTIALS:
                                // Shows the app's localized login error instead of the backend
                                // text.
                                view.showErrorMessage(ResourceUtil.getString(R.string.error_login));
                                break;
                            default:
                                view.showErrorMessage(useCaseErrorBO.getDescription());
                        }
                    } else if (REGISTER_MISSING_POLICY_PARAM_ERROR_KEY.equalsIgnoreCase(useCaseErrorBO.getKey())){
                        navigationManager.goToFacebookEmailForm(view.getActivity(), view.getFrom(), !TextUtils.isEmpty(requestValues.getEmail()));
                    } else {
                        view.showErrorMessage(useCaseErrorBO.getDescription());
                    }
                }
            }
        });
    }


    /**
     * Case-insensitive test against the three known descriptions; equalsIgnoreCase gives false for
     * a null description.
     */
    private boolean isInvalidDescriptionError(String description){

        return INVALID_SOCIAL_USER_NEED_EMAIL.equalsIgnoreCase(description) ||
                INVALID_SOCIAL_CREDENTIALS.equalsIgnoreCase(description) ||
                INVALID_SOCIAL_USER_NEED_PASSWORD.equalsIgnoreCase(description);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to socialLoginManager's Facebook handling, whatever its
        // request code.
        socialLoginManager.onFacebookResponse(requestCode, resultCode, data);
    }

    @Override
    public void onRegisterClick(NavigationFrom navigationFrom) {

        // A non-CART origin leaves fromCart as it was; it is not reset to false here.
        if(NavigationFrom.CART.equals(navigationFrom)) {
            fromCart = true;
        }

        // The category is perfil_comprador when coming from the cart, otherwise perfil_usuario.
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "registrarse", null);

        AnalyticsHelper.INSTANCE.onMyAccountRegisterClicked(fromCart);
    }

    @Override
    public void onResumeEvent() {
        analyticsManager.pushSection("perfil_usuario");
        analyticsManager.pushPageType("menu_usuario");
        // Screen tracking is sent with an empty name, after the section and page type are pushed.
        analyticsManager.trackScreen("");

        AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
        AnalyticsHelper.INSTANCE.pushPageType("menu_usuario");

        // Re-read from the intent on every resume, overwriting any value set by onRegisterClick.
        fromCart = isFromCart();
        AnalyticsHelper.INSTANCE.onLoginHomeScreenShown(fromCart);
    }

    @Override
    public void onShareClick() {
        analyticsManager.trackEvent("corporativo", "menu_usuario", "compartir_app", null);
    }

    @Override
    public void onRateClick() {
        analyticsManager.trackEvent("corporativo", "menu_usuario", "puntuar_app", null);
    }

    @Override
    public void onConfigurationClick() {
        analyticsManager.trackEvent("configuracion", "menu_usuario", "ver_region", null);
        // One click sends two events, one for region and one for language.
        analyticsManager.trackEvent("configuracion", "menu_usuario", "ver_idioma", null);
    }

    @Override
    public void onConctactClick() {
        analyticsManager.trackEvent("ayuda", "menu_usuario", "ver_contacto", null);

    }

    @Override
    public void onWishCartReceivedEvent() {
        updateWishCartTabBadget();
    }

    private void updateWishCartTabBadget() {

        if(view != null) {
            int wishCartTotalItems = wishCartManager.getWishCartItemCount();

            // Zero items hides the count. For example, 3 items gives showCount true and text "3",
            // while 0 items gives false and "0".
            boolean showCount = wishCartTotalItems > 0;
            String text = Integer.toString(wishCartTotalItems);
            view.updateWishCartTabBadget(showCount, text);
        }
    }

    private boolean isFromCart(){
        Intent intent;
        // Each step is null-checked and the extra must be a NavigationFrom; if any check fails,
        // the method returns false.
        if(view != null && view.getActivity() != null && (intent = view.getActivity().getIntent()) != null
                && intent.hasExtra("INTENT_FROM") && intent.getSerializableExtra("INTENT_FROM") instanceof NavigationFrom){

            NavigationFrom navigationFrom = (NavigationFrom) intent.getSerializableExtra("INTENT_FROM");
            return NavigationFrom.CART.equals(navigationFrom);
        }

        return false;
    }
}
