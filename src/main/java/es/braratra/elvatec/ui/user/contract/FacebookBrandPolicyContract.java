/*
 * Couples a social-login policy view with a presenter. The presenter starts the login, completes
 * it against the backend with an access token and a social id, and can register and log in a new
 * account from CallWsSocialLoginUC.RequestValues. Results reach the view as onLoginSuccessful, or
 * as onServerError with a registered flag and a UseCaseErrorBO.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.ui.base.BaseContract;

public interface FacebookBrandPolicyContract {

    interface View extends BaseContract.LoadingView{

        void onLoginSuccessful();
        void onLoginClick();
        void setProfileImage(String imageURL);
        void onServerError(boolean registered, UseCaseErrorBO errorBO);
        NavigationFrom getFrom();

    }

    interface Presenter extends BaseContract.Presenter<FacebookBrandPolicyContract.View> {

        void onLoginButtonClick();
        void onFacebookLoginSuccess(boolean isNewUser);
        void loginBackEndFacebook(String accessToken, String facebookId, boolean isNewUser);
        /**
         * Takes the same RequestValues type that the LoginContract view receives in
         * showSocialPolicyConfirmation.
         */
        void registerNewAccountAndAutologIt(final CallWsSocialLoginUC.RequestValues requestValues,
            final boolean isRegistration);
        String getSocialType();
    }
}
