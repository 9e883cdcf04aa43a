/*
 * Drives a change-password screen. It loads a captcha image when the view asks for one, sends the
 * current and new password with the captcha answer to the server, and can log the user out. Each
 * request runs through UseCaseHandler with a UseCaseUiCallback. Its onUiSuccess and onUiError
 * update the view only while isFinished() is false, so replies that arrive after the screen closes
 * leave the view alone. After a successful change, storeUser from the base class rewrites the
 * stored credentials with the new password. Logout sends an analytics event first; on success it
 * resends the notification token, goes home and signs out of Google.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.ChangePassContract;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * {@link es.braratra.elvatec.ui.user.contract.ChangePassContract.Presenter} implementation in charge of
 * retrieving a captcha image and updating user password
 */
public class ChangePasswordPresenter extends BaseUserStorePresenter<ChangePassContract.View> implements
        ChangePassContract.Presenter {

    /**
     * Injected fields are package-visible so ChangePasswordPresenter_MembersInjector can assign
     * them; each is null until that injector has run.
     */
    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    GetWsCatpchaUC getWsCatpchaUC;
    @Inject
    UpdateWsPasswordUC updateWsPasswordUC;
    @Inject
    CallWsLogoutUC callWsLogoutUC;
    @Inject
    SessionData sessionData;

    @Inject
    NavigationManager navigationManager;
    @Inject
    AnalyticsManager analyticsManager;

    @Override
    public void initializeView(ChangePassContract.View view) {
        // The base call runs first, so the view and SyncCrypto exist before any captcha request
        // starts.
        super.initializeView(view);

        if (view.haveCaptcha()) {
            onRefreshCaptchaClick();
        }
    }

    @Override
    public void onRefreshCaptchaClick() {
        // Only the view update is guarded; the captcha request is still sent when the presenter is
        // finished.
        if (!isFinished()) {
            view.showCaptchaLoader(true);
        }
        useCaseHandler.execute(getWsCatpchaUC, new GetWsCatpchaUC.RequestValues(),
                new UseCaseUiCallback<GetWsCatpchaUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsCatpchaUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.showCaptchaLoader(false);
                            view.onCaptchaBitmapReceived(response.getBitmap());
                        }

                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.showCaptchaLoader(false);
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    @Override
    public void onUpdateButtonClick(final String currentPassword, final String newPassword, String imageId, String captchaText) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        UpdateWsPasswordUC.RequestValues requestValues = new UpdateWsPasswordUC.RequestValues(currentPassword, newPassword, imageId, captchaText);
        useCaseHandler.execute(updateWsPasswordUC, requestValues,
                new UseCaseUiCallback<UpdateWsPasswordUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(UpdateWsPasswordUC.ResponseValue response) {
                        // Reads the current user from session data and stores it again with
                        // newPassword. This re-encrypts email and password and creates a new realm
                        // key, and it happens whether or not the view is finished.
                        UserBO user = sessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);
                        storeUser(user, user.getEmail(), newPassword);
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onPasswordUpdated();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(errorBO.getDescription());

                            // The numeric code is turned into text with String.valueOf, so code
                            // 401 reaches the view as "401", together with the error key.
                            view.onModifyPasswordServerError(String.valueOf(errorBO.getCode()), errorBO.getKey());

                            // After a failed attempt a new captcha is loaded when the screen has
                            // one, so the next try uses a fresh image.
                            if (view.haveCaptcha()) {
                                onRefreshCaptchaClick();
                            }
                        }
                    }
                });
    }

    @Override
    public void logOut() {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // The analytics event is sent before the server call, so it is recorded even when logout
        // fails.
        onLogOut();
        useCaseHandler.execute(callWsLogoutUC, new CallWsLogoutUC.RequestValues(),
                new UseCaseUiCallback<CallWsLogoutUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsLogoutUC.ResponseValue response) {
                        if (!isFinished()) {
                            NotificationsUtilsKt.resendTokenToServer();
                            Activity activity = view.getActivity();

                            // Navigation is skipped when the activity cannot be used, but the
                            // Google sign-out below still runs.
                            if (ViewUtils.canUse(activity)) {
                                navigationManager.goToHome(activity);
                            }

                            logOutGoogle();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // Nothing is shown if the activity is no longer usable. Otherwise the
                        // error details reach the view before the loader is hidden.
                        if (!isFinished() && ViewUtils.canUse(view.getActivity())) {
                            view.onModifyPasswordServerError(String.valueOf(errorBO.getCode()), errorBO.getKey());
                            view.showErrorMessage(errorBO.getDescription());
                            view.setLoading(false);
                        }
                    }
                });
    }

    private void onLogOut() {
        analyticsManager.trackEvent("perfil_usuario", "menu_usuario", "desconectar", null);
    }


    /**
     * Builds sign-in options with the configured client id, gets a GoogleSignInClient from the
     * application context and starts sign-out without waiting on the returned Task. A null or
     * empty client id skips all of this.
     */
    private void logOutGoogle() {
        String clientId = AppConfiguration.getGoogleLoginClientIdValue();

        if(!TextUtils.isEmpty(clientId)) {
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(clientId)
                    .requestEmail()
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(QuaravoApplication.get().getApplicationContext(), signInOptions);

            googleSignInClient.signOut();
        }
    }
}
