/*
 * Drives Facebook and Naver sign-in and turns each provider's result into a
 * CallWsSocialLoginUC.RequestValues that it hands to a Callback supplied by the caller. For
 * Facebook, requestFacebookCredentials starts the login through a LoginManager built on first use
 * and registers a callback on a CallbackManager, also built on first use. The host activity must
 * forward its activity results to onFacebookResponse, or that callback never fires. Both lazy
 * getters call setupFacebook first, and it does nothing until the injected SessionData has a
 * store. For Naver, initializeNaverData configures the OAuthLogin singleton and returns a
 * NaverAuthLoginHandler, which fetches the user profile and posts the request to the UI thread.
 */
package es.braratra.elvatec.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserDataNaverBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.NaverLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;

public class SocialLoginManager {

    private static final String TAG = "SocialLoginManager";

    /**
     * Single-letter provider codes; in this class only SOCIAL_TYPE_NAVER is put on a request,
     * through setSocialType.
     */
    public static final String SOCIAL_TYPE_FACEBOOK = "F";
    public static final String SOCIAL_TYPE_GOOGLE = "G";
    public static final String SOCIAL_TYPE_NAVER = "N";
    public static final String SOCIAL_TYPE_WE_CHAT = "W";
    public static final String SOCIAL_TYPE_INSTAGRAM = "I";

    /**
     * These fields are filled in by SocialLoginManager_MembersInjector after the constructor runs,
     * so sessionData stays null until then; setupFacebook checks for that.
     */
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    SessionData sessionData;
    @Inject
    CallWsSocialLoginUC callWsSocialLoginUC;

    private CallbackManager callbackManager;
    private LoginManager loginManager;
    /**
     * Applied only when getLoginManager first creates the LoginManager, so they affect that single
     * setup.
     */
    private DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    /**
     * Copied from lastRequest on each Facebook success and put into the new request, so a policy
     * acceptance recorded earlier carries into the next request.
     */
    private boolean policyAccepted;

    /**
     * Set by callers; here it is only read to pick up the privacy-policy flag.
     */
    private CallWsSocialLoginUC.RequestValues lastRequest;
    /**
     * Filled asynchronously by getMailFacebook's Graph request, so it can still be null when the
     * Callback runs straight after login.
     */
    private String faceMail;

    private String instagramImage;

    public SocialLoginManager() {
    }

    public void setupFacebook() {

        // Returns before touching the SDK until injection has run and a store is set; in that case
        // the lazy getters below can leave the SDK uninitialized.
        if (sessionData == null || sessionData.getStore() == null) {
            //Not init
            return;
        }

        // Initializes the SDK only when a non-empty app id is configured and the SDK is either not
        // initialized or holds a different id. For example, if the SDK was set up with id A and
        // the configuration now returns B, initialization runs again; if it returns A again,
        // nothing happens.
        String appId = AppConfiguration.getFacebookAppIdValue();
        if (!TextUtils.isEmpty(appId) && (!FacebookSdk.isInitialized() || !appId.equals(FacebookSdk.getApplicationId()))) {
            FacebookSdk.setApplicationId(appId);
            Log.d(TAG, "setupFacebook: setting app id: " + appId);
            FacebookSdk.sdkInitialize(QuaravoApplication.get());
            AppEventsLogger.activateApp(QuaravoApplication.get());
        }
    }

    /**
     * Starts the Facebook read-permission login for profile and email. It returns silently if the
     * activity can't be used, or if no LoginManager exists because the SDK isn't initialized.
     */
    public void requestFacebookCredentials(Activity activity, final Callback onSuccess) {

        LoginManager loginManager = getLoginManager();

        if (!ViewUtils.canUse(activity) || loginManager == null) {
            return;
        }

        loginManager.logInWithReadPermissions(
                activity, Arrays.asList("public_profile", "email"));

        // Each call registers a callback on the shared CallbackManager. Only onSuccess reaches the
        // caller; cancel and error are just logged.
        loginManager.registerCallback(getCallbackManager(),
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        callback(loginResult, onSuccess);
                    }

                    @Override
                    public void onCancel() {
                        Log.v("FB", "Cancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.v("FB", "Error: " + error.toString());
                    }
                });

    }

    /**
     * Ignores results that lack an access token, a user id or a token string. Otherwise it copies
     * the privacy flag from lastRequest (false when there is none), starts the asynchronous email
     * lookup, and calls the callback at once without waiting for the email.
     */
    private void callback(LoginResult loginResult, Callback callback) {
        if (loginResult == null || loginResult.getAccessToken() == null
                || loginResult.getAccessToken().getUserId() == null
                || loginResult.getAccessToken().getToken() == null) {
            return;
        }
        if (getLastRequest() != null) {
            policyAccepted = getLastRequest().isPrivacyPolicyAccepted();
        } else {
            policyAccepted = false;
        }
        getMailFacebook(loginResult);
        callback.call(new CallWsSocialLoginUC.RequestValues(null, null,
                loginResult.getAccessToken().getUserId(),
                loginResult.getAccessToken().getToken(), null, false, 1,
                policyAccepted, ""));
    }

    /**
     * Created after setupFacebook so the SDK has its app id; this same instance must receive
     * onActivityResult for the registered callback to run.
     */
    private CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            setupFacebook();
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    /**
     * Call this from the host's onActivityResult so the Facebook login result reaches the callback
     * registered in requestFacebookCredentials.
     */
    public void onFacebookResponse(int requestCode, int resultCode, Intent data) {
        getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null when setupFacebook could not initialize the SDK; because the field stays null,
     * a later call tries again.
     */
    protected LoginManager getLoginManager() {

        if (loginManager == null) {
            setupFacebook();

            if (FacebookSdk.isInitialized()) {
                loginManager = LoginManager.getInstance();
                loginManager.setDefaultAudience(defaultAudience);
                loginManager.setLoginBehavior(loginBehavior);
            }
        }
        return loginManager;
    }

    public CallWsSocialLoginUC.RequestValues getLastRequest() {
        return lastRequest;
    }

    public void setLastRequest(CallWsSocialLoginUC.RequestValues lastRequest) {
        this.lastRequest = lastRequest;
    }

    public String getFaceMail() {
        return faceMail;
    }

    public void setFaceMail(String faceMail) {
        this.faceMail = faceMail;
    }

    /**
     * Asks the Graph API for the logged-in user's id and email and stores the email in faceMail
     * when the request completes. Any failure, such as a missing email field, is logged and leaves
     * faceMail unchanged.
     */
    private void getMailFacebook(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted( JSONObject object, GraphResponse response) {
                        try {
                            faceMail = response.getJSONObject().getString("email");
                        } catch (Throwable t) {
                            AppUtils.log(t);
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void setInstagramImageUrl(String instagramImage) {
        this.instagramImage = instagramImage;
    }

    public String getInstagramImageUrl() {
        return instagramImage;
    }

    /**
     * Configures the Naver OAuthLogin singleton with the configured app id and the client secret
     * and name from resources, then returns a handler for the login result that keeps the activity
     * so it can check that the activity is still usable.
     */
    public NaverAuthLoginHandler initializeNaverData(Activity activity, ILoginRepository loginRepository, Callback onSuccess) {

        Context context = activity.getApplicationContext();

        OAuthLogin naverOAuthLogin = OAuthLogin.getInstance();
        naverOAuthLogin.showDevelopersLog(true);
        naverOAuthLogin.init(context, AppConfiguration.getNaverAppIdValue(),
                context.getString(R.string.naver_client_secret),
                context.getString(R.string.naver_client_name));

        return new NaverAuthLoginHandler(activity, loginRepository, onSuccess);
    }

    /**
     * Builds a request from the Naver email, id and access token with the privacy flag set to
     * false, and tags it as Naver. It delivers the request on the UI thread only if the activity
     * is still usable and a callback was given; a null token or null user data drops the result
     * silently.
     */
    private static void handleNaverSignInResult(Activity activity, String naverAccessToken, UserDataNaverBO naverUserData, Callback onSuccess) {

        if (naverUserData != null && naverAccessToken != null) {

            CallWsSocialLoginUC.RequestValues requestValues = new CallWsSocialLoginUC.RequestValues(naverUserData.getEmail(), null,
                    naverUserData.getId(), naverAccessToken, null, false, 1,
                    false, "");
            requestValues.setSocialType(SOCIAL_TYPE_NAVER);

            LooperUtils.runOnUi(() -> {
                if (ViewUtils.canUse(activity) && onSuccess != null) {
                    onSuccess.call(requestValues);
                }
            });
        }
    }

    /**
     * On a successful login, reads the access token from the OAuthLogin singleton, asks the
     * repository for the user profile, and passes a non-null profile to handleNaverSignInResult.
     */
    public static class NaverAuthLoginHandler extends OAuthLoginHandler {

        private ILoginRepository loginRepository;
        private WeakReference<Activity> weakActivity;
        private Callback onSuccess;

        public NaverAuthLoginHandler(Activity activity, ILoginRepository loginRepository, Callback onSuccess) {
            this.loginRepository = loginRepository;
            //weak reference so the handler does not keep the activity alive
            this.weakActivity = new WeakReference<>(activity);
            this.onSuccess = onSuccess;
        }

        @Override
        public void run(boolean success) {

            // Stops on failure, or when the activity is gone or unusable, before the activity is
            // used below.
            if (!success || !ViewUtils.canUse(weakActivity.get())) {
                return;
            }

            Context context = weakActivity.get().getApplicationContext();
            final String naverAccessToken = OAuthLogin.getInstance().getAccessToken(context);

            loginRepository.requestUserNaverData(context, naverAccessToken, (Resource<NaverLoginUC.ResponseValue> result) -> {

                // Results with no data or no user object are ignored. The activity is fetched
                // again here because it may have gone while the profile request ran, and
                // handleNaverSignInResult checks it again through ViewUtils.canUse.
                if (result.data != null) {
                    UserDataNaverBO userDataNaverBO = result.data.getResponse().getResponse();

                    if (userDataNaverBO != null) {
                        handleNaverSignInResult(weakActivity.get(), naverAccessToken, userDataNaverBO, onSuccess);
                    }

                }
            });
        }
    }

    /**
     * Receives the built login request. For Naver it is always called on the UI thread; for
     * Facebook it is called from the SDK's success callback.
     */
    public interface Callback {
        void call(CallWsSocialLoginUC.RequestValues requestValues);
    }
}
