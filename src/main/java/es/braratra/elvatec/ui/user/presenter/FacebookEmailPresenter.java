/*
 * Runs the screen that collects an email for a social login and sends that login to the backend.
 * The pending request is held in the injected SocialLoginManager as its last request.
 * initializeView reads it to show a profile image, and loginBackEndFacebook writes the email and
 * newsletter onto it. logToBackEnd then marks the privacy policy accepted and runs
 * CallWsSocialLoginUC through UseCaseHandler. On success the user is stored and the view is told;
 * on error the request is restored and the error description picks the email form, the password
 * form or a message.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Presenter for Facebook Email Fragment.
 *
 */
public class FacebookEmailPresenter extends BaseUserStorePresenter<FacebookEmailContract.View> implements FacebookEmailContract.Presenter {

    /**
     * Holds the pending social login request that this presenter and FacebookPasswordPresenter
     * both read through getLastRequest and replace through setLastRequest.
     */
    @Inject
    SocialLoginManager socialLoginManager;

    /**
     * Runs the login use case off the caller and delivers its outcome to the onUiSuccess or
     * onUiError callback.
     */
    @Inject
    UseCaseHandler useCaseHandler;

    /**
     * Backend social login call; its RequestValues type is the same type kept as the last request.
     */
    @Inject
    CallWsSocialLoginUC callWsSocialLoginUC;

    /**
     * Opens the email or password form when the backend reports that more data is needed.
     */
    @Inject
    NavigationManager navigationManager;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Rewritten on every loginBackEndFacebook call that has a pending request: true for a
     * non-empty newsletter value, false for empty or null.
     */
    private boolean isSubscribeNewsletter = false;

    /***
     * {@inheritDoc}
     */
    @Override
    public void initializeView(FacebookEmailContract.View view){
        super.initializeView(view);
        // The image comes from the social id of the pending request; with no pending request the
        // view is left unchanged.
        if(socialLoginManager.getLastRequest() != null) {
            view.setProfileImage(socialLoginManager.getLastRequest().getSocialId());
        }
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public void loginBackEndFacebook(String email, String newsletter, boolean isFromLogin, boolean isInCheckout) {
        // With no pending request the call does nothing: no loading state and no backend call.
        if (socialLoginManager.getLastRequest() != null) {
            // Coming from login keeps the email already on the request; otherwise the typed email
            // replaces it, so "" is first stored and then turned into null, leaving the request
            // with no email.
            if (!isFromLogin) {
                socialLoginManager.getLastRequest().setEmail(email);
                if("".equalsIgnoreCase(email)){
                    socialLoginManager.getLastRequest().setEmail(null);
                }
            }

            // The newsletter value is stored as passed, including null or empty.
            socialLoginManager.getLastRequest().setNewsletter(newsletter);
            isSubscribeNewsletter = StringExtensions.isNotEmpty(newsletter);
            // The request handed over is the shared object itself, so the privacy flag set in
            // logToBackEnd and the restore done on error act on this same request.
            logToBackEnd(socialLoginManager.getLastRequest(), isInCheckout);
        }
    }

    /***
     * Method that calls the use case to logIn in the backend
     *
     * @param requestValues
     */
    private void logToBackEnd(final CallWsSocialLoginUC.RequestValues requestValues, boolean isInCheckout) {
        // The view is touched only while the presenter is not finished, both here and in the
        // success callback.
        if (!isFinished()) {
            view.setLoading(true);
        }
        // The flag is set on the shared request before execution; when called from
        // loginBackEndFacebook that is the very object being sent.
        if (socialLoginManager.getLastRequest() != null) {
            socialLoginManager.getLastRequest().setPrivacyPolicyAccepted(true);
        }
        useCaseHandler.execute(callWsSocialLoginUC, requestValues, new UseCaseUiCallback<CallWsSocialLoginUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSocialLoginUC.ResponseValue result) {
                if (!isFinished()) {
                    view.setLoading(false);
                }
                UserBO userBO = result.getUserBO();
                // Stores the returned user under its own email with no third value; the session
                // flag is set afterwards, for any social type on the request.
                storeUser(userBO, userBO.getEmail(), null);
                DIManager.getAppComponent().getSessionData().setData("IS_FACEBOOK_LOGIN", true);
                if (!isFinished()) {
                    view.onLoginSuccessful();
                }
                // The push token is resent even when the presenter has already finished.
                NotificationsUtilsKt.resendTokenToServer();

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // An unusable activity or a finished presenter drops the error entirely: loading
                // is not reset, the request is not restored and nothing navigates.
                if (!ViewUtils.canUse(view.getActivity()) || isFinished()) {
                    return;
                }
                view.setLoading(false);
                if (errorBO != null) {
                    if (errorBO.getCode() != null) {
                        errorBO.getCode().toString();
                    }
                    errorBO.getKey();
                }
                // The view hears about every error before the description is matched below.
                view.onServerError(isInCheckout, errorBO);
                // Putting the request back lets the form opened next find the email, password and
                // newsletter already set on it.
                socialLoginManager.setLastRequest(requestValues);
                // Three backend descriptions are matched exactly by their text; any other
                // description is shown to the user as it is.
                switch (errorBO.getDescription()) {
                    case "INVALID_SOCIAL_USER_NEED_EMAIL":
                        // The flag tells the email form whether an email had been sent; a null
                        // email in the request counts as none sent.
                        navigationManager.goToFacebookEmailForm(view.getActivity(), view.getFrom(), !TextUtils.isEmpty(requestValues.getEmail()));
                        break;
                    case "INVALID_SOCIAL_USER_NEED_PASSWORD":
                        // The password form reads its email from this same restored request.
                        navigationManager.goToFacebookPasswordForm(view.getActivity(), view.getFrom());
                        break;
                    case "INVALID_SOCIAL_CREDENTIALS":
                        // Bad credentials show the app's own login error string instead of the
                        // backend text.
                        view.showErrorMessage(ResourceUtil.getString(es.braratra.elvatec.R.string.error_login));
                        break;
                    default:
                        view.showErrorMessage(errorBO.getDescription());
                        break;
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFacebookLoginSuccess(boolean isFromLogin) {
        // Only records the login for analytics; no state changes here.
        analyticsManager.trackOnFacebookLoginSuccess(isFromLogin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoginButtonClick(boolean isInCheckout) {
        view.onLoginClick();
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public String getInstagramImageUrl() {
        return socialLoginManager.getInstagramImageUrl();
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getSocialType() {
        // Returns null when there is no pending request.
        return socialLoginManager.getLastRequest() != null ? socialLoginManager.getLastRequest().getSocialType() : null;
    }

    @Override
    public void logoutGoogle() {

        String googleClientId = AppConfiguration.getGoogleLoginClientIdValue();
        // A null or empty client id skips the sign-out, so nothing is configured or signed out.
        if (!TextUtils.isEmpty(googleClientId)) {

            // Options carry the configured client id plus ID token and email scopes.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(googleClientId)
                    .requestEmail()
                    .build();

            // The application context is used, so this runs without the view's activity; signOut
            // returns a Task that is not awaited here.
            GoogleSignIn.getClient(QuaravoApplication.get().getApplicationContext(), gso).signOut();
        }
    }

}
