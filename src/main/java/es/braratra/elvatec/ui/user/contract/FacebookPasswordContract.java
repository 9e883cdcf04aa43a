/*
 * Connects a social-login password view, which is given the email and the social type, with a
 * presenter that logs in to the backend by token, id and email. The token, id, email, social type
 * and error object are all marked Nullable, so implementations must accept any of them as null.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;

import javax.annotation.Nullable;

public interface FacebookPasswordContract {

    interface View extends BaseContract.LoadingView{

        void onLoginSuccessful();
        void onLoginClick();
        void setEmail(String email);
        void onServerError(boolean registered, @Nullable UseCaseErrorBO errorBO);
        void setSocialType(String socialType);
        NavigationFrom getFrom();

    }

    interface Presenter extends BaseContract.Presenter<FacebookPasswordContract.View> {

        void onLoginButtonClick(boolean isNewUser);
        void loginBackEndFacebook(@Nullable String accessToken, @Nullable String facebookId, @Nullable String email, boolean isNewUser);
        /**
         * Because the return value is Nullable, callers must check it before use, for example
         * before passing it to the view's setSocialType.
         */
        @Nullable
        String getSocialType();
        void logoutGoogle();

    }
}
