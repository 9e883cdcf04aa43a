// Stand-in for the Naver login SDK (not served by Maven Central): signs nobody in; a login attempt reports failure to its handler.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

public class OAuthLogin {
    private static final OAuthLogin INSTANCE = new OAuthLogin();

    private String accessToken;

    private OAuthLogin() {
    }

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    public void showDevelopersLog(boolean show) {
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        if (handler != null) {
            handler.run(false);
        }
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    /** No Naver service is reachable, so there is no response body. */
    public String requestApi(Context context, String accessToken, String url) {
        return null;
    }

    public void logout(Context context) {
        accessToken = null;
    }

    public boolean logoutAndDeleteToken(Context context) {
        accessToken = null;
        return true;
    }
}
