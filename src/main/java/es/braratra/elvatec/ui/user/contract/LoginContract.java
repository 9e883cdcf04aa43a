/*
 * Connects the login screen with a presenter that covers email login, phone login with an SMS
 * code, and several social logins. These include a backend call tied to an Activity and a WeChat
 * login through IWXAPI. Outcomes reach the view as onLoginSuccessful or onServerError, each tagged
 * with a LoginType. The view can also be asked to show a social policy confirmation that carries
 * the pending RequestValues. The presenter's onActivityResult takes the Android activity result
 * triple.
 */
package es.braratra.elvatec.ui.user.contract;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.enums.LoginType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.ui.base.BaseContract;

public interface LoginContract {

    interface View extends BaseContract.LoadingView{

        void onLoginSuccessful(boolean needUpdate, LoginType type);
        void onServerError(UseCaseErrorBO errorBO, LoginType type);

        void showSocialPolicyConfirmation(String policyLink, CallWsSocialLoginUC.RequestValues requestValues);
        /**
         * Counterpart of the presenter's onPhoneAndSmsCodeRetrieved: both carry a phone and an SMS
         * code.
         */
        void goBackWithPhoneAndSmsCode(String phone, String code);

        NavigationFrom getFrom();
    }

    interface Presenter extends BaseContract.Presenter<LoginContract.View>{

        void trackPageView(ProcedenceAnalyticsOnLoginSection section, Long itemId);

        /**
         * The longer overload adds phone and code between pass and provider. Both overloads take
         * an isSocial flag next to the provider string.
         */
        void login(final String user, final String pass, final String phone, final String code, final String provider, final boolean isSocial);
        void login(final String user, final String pass, final String provider, final boolean isSocial);
        void facebookLogin();

        void naverLogin();

        void logToBackEnd(Activity activity, CallWsSocialLoginUC.RequestValues value);

        void emailInvalid();
        void passInvalid();
        void registerEventClick();
        void recoverEventClick();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void weChatLogin(IWXAPI mApi);

        void goToTeenPay(String teenpayToken);

        void onPhoneAndSmsCodeRetrieved(String phoneNumber, String smsCode);

    }

}
