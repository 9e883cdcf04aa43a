/*
 * Runs the screen that asks for the password, and possibly the email, needed to finish a social
 * login. initializeView shows the pending request's email, falling back to getFaceMail, and its
 * social type. loginBackEndFacebook copies a non-empty password and email onto that shared request
 * and sets the newsletter. logToBackEnd then marks the privacy policy accepted and runs
 * CallWsSocialLoginUC. Success stores the user and sets a session flag; an error restores the
 * request and the error description chooses the next form or a message. Unlike
 * FacebookEmailPresenter, the view is used here without an isFinished check.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Presenter for Facebook Password Fragment.
 *
 */
public class FacebookPasswordPresenter extends BaseUserStorePresenter<FacebookPasswordContract.View> implements FacebookPasswordContract.Presenter {

    /**
     * Same shared holder of the pending social login request that FacebookEmailPresenter reads and
     * restores.
     */
    @Inject
    SocialLoginManager socialLoginManager;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    CallWsSocialLoginUC callWsSocialLoginUC;

    @Inject
    NavigationManager navigationManager;

    @Inject
    SessionData sessionData;

    /***
     * {@inheritDoc}
     */
    @Override
    public void initializeView(FacebookPasswordContract.View view) {
        super.initializeView(view);
        if (socialLoginManager.getLastRequest() != null) {
            // The email shown is the request's own email if it has one, otherwise getFaceMail;
            // both inner branches pass getFaceMail's value, so null reaches the view when neither
            // is known.
            if (socialLoginManager.getLastRequest().getEmail() == null) {
                if (socialLoginManager.getFaceMail() != null) {
                    view.setEmail(socialLoginManager.getFaceMail());
                } else {
                    view.setEmail(null);
                }
            } else {
                view.setEmail(socialLoginManager.getLastRequest().getEmail());
            }

            // The social type is shown only when a pending request exists.
            view.setSocialType(socialLoginManager.getLastRequest().getSocialType());
        }
    }


    /***
     * {@inheritDoc}
     */
    @Override
    public void loginBackEndFacebook(String email, String password, String newsletter, boolean isInCheckout) {
        // With no pending request the call does nothing.
        if (socialLoginManager.getLastRequest() != null) {
            // An empty or null password or email leaves any earlier value on the request
            // untouched, whereas the email screen writes null for an empty email.
            if(!TextUtils.isEmpty(password)) {
                socialLoginManager.getLastRequest().setPassword(password);
            }

            if(!TextUtils.isEmpty(email)){
                socialLoginManager.getLastRequest().setEmail(email);
            }

            // True for a non-empty newsletter value; passed on to logToBackEnd as isNewsletterSet.
            final boolean isSubscribeNewsletter = StringExtensions.isNotEmpty(newsletter);
            socialLoginManager.getLastRequest().setNewsletter(newsletter);
            logToBackEnd(socialLoginManager.getLastRequest(), isInCheckout, isSubscribeNewsletter);
        }
    }

    /***
     * Method that calls the use case to logIn in the backend
     *
     * @param requestValues
     */
    private void logToBackEnd(final CallWsSocialLoginUC.RequestValues requestValues, boolean isInCheckout, final boolean isNewsletterSet) {
        // Loading is shown at once, with no check that the presenter is still active.
        view.setLoading(true);
        // The privacy flag is set on the shared request, which is the same object as requestValues
        // when called from loginBackEndFacebook.
        if (socialLoginManager.getLastRequest() != null) {
            socialLoginManager.getLastRequest().setPrivacyPolicyAccepted(true);
        }
        useCaseHandler.execute(callWsSocialLoginUC, requestValues, new UseCaseUiCallback<CallWsSocialLoginUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSocialLoginUC.ResponseValue result) {
                view.setLoading(false);
                UserBO userBO = result.getUserBO();
                // Here the session flag is set before the user is stored, the reverse of the order
                // in the email presenter.
                DIManager.getAppComponent().getSessionData().setData("IS_FACEBOOK_LOGIN", true);
                storeUser(userBO, userBO.getEmail(), null);
                view.onLoginSuccessful();
                // Resends the push token after a successful login.
                NotificationsUtilsKt.resendTokenToServer();
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // Only an unusable activity drops the error; there is no isFinished check here.
                if (!ViewUtils.canUse(view.getActivity())) {
                    return;
                }
                view.setLoading(false);
                // The request is restored before the view is told, so a form opened from
                // onServerError or below sees the current values.
                socialLoginManager.setLastRequest(requestValues);
                view.onServerError(isInCheckout, errorBO);
                // A null errorBO or description would throw here; a null email in the request
                // is treated as empty at the email form branch.
                switch (errorBO.getDescription()) {
                    case "INVALID_SOCIAL_USER_NEED_EMAIL":
                        // Passes true when the request already holds an email, for example one
                        // copied in by loginBackEndFacebook.
                        navigationManager.goToFacebookEmailForm(view.getActivity(), view.getFrom(), !TextUtils.isEmpty(requestValues.getEmail()));
                        break;
                    case "INVALID_SOCIAL_USER_NEED_PASSWORD":
                        // Reopens this same password form for another attempt.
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
     * @inheritDoc
     */
    @Override
    public void onLoginButtonClick(boolean isInCheckout) {
        // Forwards the click to the view; the presenter adds no logic of its own.
        view.onLoginClick();
    }

    @Override
    public void logoutGoogle() {

        String googleClientId = AppConfiguration.getGoogleLoginClientIdValue();
        // Signs out of Google only when a client id is configured, building the options exactly as
        // FacebookEmailPresenter does.
        if (!TextUtils.isEmpty(googleClientId)) {

            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(googleClientId)
                    .requestEmail()
                    .build();

            GoogleSignIn.getClient(QuaravoApplication.get().getApplicationContext(), gso).signOut();
        }
    }

    @Override
    public String getSocialType() {
        // Returns null when there is no pending request.
        return socialLoginManager.getLastRequest() != null ? socialLoginManager.getLastRequest().getSocialType() : null;
    }
}
