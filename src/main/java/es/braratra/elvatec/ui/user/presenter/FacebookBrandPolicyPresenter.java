/*
 * Drives the brand-policy step of a Facebook sign-in, working on the social login request held by
 * SocialLoginManager. It fills in the email and newsletter choice the user entered and marks the
 * privacy policy as accepted. It then sends the request through CallWsSocialLoginUC on the
 * UseCaseHandler. On success it stores the returned user, flags the session as a Facebook login
 * and tells the view. On failure it saves the request back as the last request and, depending on
 * the error description, routes to the email form, the password form or an error message.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.FacebookBrandPolicyContract;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class FacebookBrandPolicyPresenter extends BaseUserStorePresenter<FacebookBrandPolicyContract.View> implements FacebookBrandPolicyContract.Presenter {

    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    CallWsSocialLoginUC mCallWsSocialLoginUC;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    SocialLoginManager socialLoginManager;

    private boolean isSubscribeNewsletter = false;

    @Override
    public void initializeView(FacebookBrandPolicyContract.View view){
        super.initializeView(view);
        // The profile image is set only when an earlier social login request exists, and it uses
        // that request's social id.
        if(socialLoginManager.getLastRequest()!=null){
            view.setProfileImage(socialLoginManager.getLastRequest().getSocialId());
        }
    }

    @Override
    public void loginBackEndFacebook(String mEmail, String mNewsletter, boolean fromCheckout) {
        // The shared last request is edited in place, and that same object is then passed to
        // registerNewAccountAndAutologIt below.
        if(socialLoginManager.getLastRequest()!=null) {
            socialLoginManager.getLastRequest().setEmail(mEmail);
            socialLoginManager.getLastRequest().setNewsletter(mNewsletter);
            // An empty email is replaced with null, e.g. entering "" sends null to the service
            // rather than an empty string.
            if ("".equalsIgnoreCase(mEmail))
                socialLoginManager.getLastRequest().setEmail(null);
        }
        isSubscribeNewsletter = StringExtensions.isNotEmpty(mNewsletter);

        registerNewAccountAndAutologIt(socialLoginManager.getLastRequest(), fromCheckout);
    }

    @Override
    public void onFacebookLoginSuccess(boolean isCheckout) {
        mAnalyticsManager.trackOnFacebookLoginSuccess(isCheckout);
    }

    @Override
    public void onLoginButtonClick() {
        view.onLoginClick();
    }

    @Override
    public String getSocialType(){
        // Checks both the manager and its request for null and returns null when either is
        // missing.
        return (socialLoginManager != null && socialLoginManager.getLastRequest()!=null) ? socialLoginManager.getLastRequest().getSocialType() : null;
    }

    //Register new account and autolog it
    @Override
    public void registerNewAccountAndAutologIt(final CallWsSocialLoginUC.RequestValues requestValues, final boolean fromCheckout) {
        // Loading is switched on before the call and switched off in both callbacks, but only
        // after each callback's isFinished check.
        view.setLoading(true);
        // The privacy flag is set on the manager's last request. When the call comes from
        // loginBackEndFacebook, that is the same object as requestValues.
        if(socialLoginManager.getLastRequest()!=null)
            socialLoginManager.getLastRequest().setPrivacyPolicyAccepted(true);

        mUseCaseHandler.execute(mCallWsSocialLoginUC, requestValues, new UseCaseUiCallback<CallWsSocialLoginUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSocialLoginUC.ResponseValue value) {
                // A result that arrives after the presenter has finished is dropped, so the view
                // is not touched.
                if(isFinished()){
                    return;
                }
                view.setLoading(false);
                UserBO userBO = value.getUserBO();
                storeUser(userBO, userBO.getEmail(), null);
                // Marks the session as a Facebook login through the app component's shared
                // SessionData, not through a field of this presenter.
                DIManager.getAppComponent().getSessionData().setData("IS_FACEBOOK_LOGIN", true);

                view.onLoginSuccessful();
                NotificationsUtilsKt.resendTokenToServer();
            }

            @Override
            protected void onUiError(final UseCaseErrorBO error) {
                if(isFinished()){
                    return;
                }

                view.setLoading(false);

                if(error!=null) {
                    String sCode = error.getCode()!=null?error.getCode().toString():"";
                    String key = error.getKey();
                }

                view.onServerError(fromCheckout, error);
                // The failed request becomes the last request, so the email or password form
                // opened below works on the same values.
                socialLoginManager.setLastRequest(requestValues);

                switch (error.getDescription()) {
                    case "INVALID_SOCIAL_USER_NEED_EMAIL":
                        // The last argument is true only when the request already holds a
                        // non-empty email, e.g. an email of null or "" passes false.
                        mNavigationManager.goToFacebookEmailForm(view.getActivity(),view.getFrom(),requestValues.getEmail() != null && !requestValues.getEmail().isEmpty());
                        break;
                    case "INVALID_SOCIAL_CREDENTIALS":
                        view.showErrorMessage(ResourceUtil.getString(R.string.error_login));
                        break;
                    case "INVALID_SOCIAL_USER_NEED_PASSWORD":
                        mNavigationManager.goToFacebookPasswordForm(view.getActivity(),view.getFrom());
                        break;
                    default:
                        // Any description not matched above is shown to the user as it is.
                        view.showErrorMessage(error.getDescription());
                        break;
                }
            }
        });
    }
}
