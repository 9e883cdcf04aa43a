/*
 * Links a social-login email view with a presenter whose backend login adds a haveEmail flag to
 * the token and id. The view has the same methods as the brand-policy view. The presenter also
 * exposes an Instagram image URL, the social type and a Google logout.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface FacebookEmailContract {

    interface View extends BaseContract.LoadingView{

        void onLoginSuccessful();
        void onLoginClick();
        void setProfileImage(String imageURL);
        void onServerError(boolean registered, UseCaseErrorBO errorBO);
        NavigationFrom getFrom();

    }

    interface Presenter extends BaseContract.Presenter<FacebookEmailContract.View> {

        void onLoginButtonClick(boolean isNewUser);
        void onFacebookLoginSuccess(boolean isNewUser);
        void loginBackEndFacebook(String accessToken, String facebookId, boolean haveEmail, boolean isNewUser);
        String getInstagramImageUrl();
        String getSocialType();
        void logoutGoogle();

    }
}
