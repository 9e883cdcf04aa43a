/*
 * Carries out login and password-recovery requests by running injected use cases on a
 * UseCaseHandler. Each outcome becomes a Resource passed to the caller's RepositoryCallback. The
 * constructor fills the use-case fields from the app component, so every method depends on that
 * injection having run first. Several methods check their input first. When it is missing, they
 * report a locally built UseCaseErrorBO with code -1 and a string resource text instead of calling
 * the handler. Depending on the method, a success carries the use-case value, a null, or no data.
 */
package es.braratra.elvatec.data.repository.login;

import android.content.Context;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC;
import es.braratra.elvatec.task.usecases.CallWsLoginWeChatUC;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.NaverLoginUC;
import es.braratra.elvatec.task.usecases.NaverLogoutUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class LoginRepository implements ILoginRepository {

    /**
     * Filled by the app component's inject call in the constructor, not through constructor
     * parameters. They are null until that call returns.
     */
    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    CallWsRecoverPasswordUC mCallWsRecoverPassword;

    @Inject
    CallWsSMSValidationCodeUC mCallWsSMSValidationCodeUC;

    @Inject
    CallWsPasswordResetUC mCallWsPasswordResetUC;

    @Inject
    CallWsLoginInstagramUC callWsLoginInstagramUC;

    @Inject
    CallWsLoginWeChatUC callWsLoginWeChatUC;

    @Inject
    NaverLoginUC naverLoginUC;

    @Inject
    NaverLogoutUC deleteNaverTokenUC;


    /**
     * Every method uses the fields injected here, so DIManager's app component must be set up
     * before a LoginRepository is created.
     */
    public LoginRepository(){
        DIManager.getAppComponent().inject(this);
    }

    /**
     * phone is only tested for emptiness and then forwarded. isMail selects the channel string:
     * "EMAIL" when true, "SMS" otherwise. An empty or null phone skips the use case and reports
     * code -1 with the emailrequired text. On success, the callback gets the phone value read from
     * the response.
     */
    @Override
    public void requestValidationCode(String phone, boolean isMail, final RepositoryCallback<String> callback) {
        if(!TextUtils.isEmpty(phone)) {
            mUseCaseHandler.execute(mCallWsRecoverPassword, new CallWsRecoverPasswordUC.RequestValues(phone, isMail ? "EMAIL" : "SMS"), new UseCaseUiCallback<CallWsRecoverPasswordUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsRecoverPasswordUC.ResponseValue o) {
                    // The null checks let a caller pass no callback and still fire the request.
                    if (callback != null)
                        callback.onChange(Resource.success(o.getPhone()));
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if(callback != null){
                        callback.onChange(Resource.error(errorBO));
                    }
                }
            });
        }else{
            if(callback != null){
                UseCaseErrorBO errorBO = new UseCaseErrorBO();
                errorBO.setCode(-1);
                errorBO.setDescription(ResourceUtil.getString(R.string.emailrequired));
                callback.onChange(Resource.error(errorBO));
            }
        }
    }

    /**
     * Both email and code must be non-empty. Otherwise the method reports code -1 with the
     * default_error text and sends nothing. Success reports Resource.success(null) because the
     * response value is not passed on.
     */
    @Override
    public void verifyValidationCode(String email, String code, final RepositoryCallback<Object> callback) {
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(code)) {
            mUseCaseHandler.execute(mCallWsSMSValidationCodeUC, new CallWsSMSValidationCodeUC.RequestValues(email, code), new UseCaseUiCallback<CallWsSMSValidationCodeUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsSMSValidationCodeUC.ResponseValue responseValue) {
                    if (callback != null)
                        callback.onChange(Resource.success(null));
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if (callback != null)
                        callback.onChange(Resource.error(errorBO));
                }
            });
        }else{
            if (callback != null) {
                UseCaseErrorBO errorBO = new UseCaseErrorBO();
                errorBO.setCode(-1);
                errorBO.setDescription(ResourceUtil.getString(R.string.default_error));
                callback.onChange(Resource.error(errorBO));
            }
        }
    }

    /**
     * Runs validateParams before calling the reset use case, and a failed check reports code -1
     * with default_error. RequestValues takes phone before email, the reverse of this method's
     * parameter order.
     */
    @Override
    public void changePassword(String email, String phone, String code, String mActualPassword, final RepositoryCallback<Object> callback) {

        if(validateParams(email, phone, code, mActualPassword)) {
            mUseCaseHandler.execute(mCallWsPasswordResetUC, new CallWsPasswordResetUC.RequestValues(phone, email, code, mActualPassword), new UseCaseUiCallback<CallWsPasswordResetUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsPasswordResetUC.ResponseValue responseValue) {
                    if (callback != null)
                        callback.onChange(Resource.success(null));
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if (callback != null)
                        callback.onChange(Resource.error(errorBO));
                }
            });
        }else{
            if (callback != null){
                UseCaseErrorBO errorBO = new UseCaseErrorBO();
                errorBO.setCode(-1);
                errorBO.setDescription(ResourceUtil.getString(R.string.default_error));
                callback.onChange(Resource.error(errorBO));
            }
        }
    }

    /**
     * Posts a loading state before running the use case, so callback must not be null. Unlike the
     * methods above, it does no input check and uses a plain UseCase.UseCaseCallback rather than a
     * UseCaseUiCallback.
     */
    @Override
    public void requestLoginWeChat(String openId, String accessToken, String openIdWeChat, final RepositoryCallback<Void> callback) {
        callback.onChange(Resource.loading());
        mUseCaseHandler.execute(callWsLoginWeChatUC, new CallWsLoginWeChatUC.RequestValues(openId, accessToken, openIdWeChat), new UseCase.UseCaseCallback<CallWsLoginWeChatUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsLoginWeChatUC.ResponseValue response) {
                callback.onChange(Resource.success());
            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO) {
                callback.onChange(Resource.error(useCaseErrorBO));
            }
        });
    }

    /**
     * Only a null clientId is rejected, with code -1 and default_error; an empty string is still
     * sent. Success passes the whole response value to the caller.
     */
    @Override
    public void requestLoginInstagram(String clientId, final RepositoryCallback<CallWsLoginInstagramUC.ResponseValue> callback) {
        if (clientId != null) {
            mUseCaseHandler.execute(callWsLoginInstagramUC, new CallWsLoginInstagramUC.RequestValues(clientId), new UseCase.UseCaseCallback<CallWsLoginInstagramUC.ResponseValue>() {
                @Override
                public void onSuccess(CallWsLoginInstagramUC.ResponseValue responseValue) {
                    if(callback != null){
                        callback.onChange(Resource.success(responseValue));
                    }
                }

                @Override
                public void onError(UseCaseErrorBO errorBO) {
                    if(callback != null){
                        callback.onChange(Resource.error(errorBO));
                    }
                }
            });
        } else {
            if (callback != null) {
                UseCaseErrorBO errorBO = new UseCaseErrorBO();
                errorBO.setCode(-1);
                errorBO.setDescription(ResourceUtil.getString(R.string.default_error));
                callback.onChange(Resource.error(errorBO));
            }
        }
    }

    /**
     * Phone and code are always required. Email may be empty when the
     * reset_password_allows_empty_email boolean resource is true, and mActualPassword may be empty
     * when reset_password_allows_empty_captcha is true. For example, with the first flag true and
     * the second false, email "", phone "600", code "1234", password "x" passes. The same values
     * with password "" fail.
     */
    private boolean validateParams(String email, String phone, String code, String mActualPassword){
        return (ResourceUtil.getBoolean(R.bool.reset_password_allows_empty_email) || !TextUtils.isEmpty(email)) &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(code) &&
                (ResourceUtil.getBoolean(R.bool.reset_password_allows_empty_captcha) || !TextUtils.isEmpty(mActualPassword));
    }

    /**
     * With a null token, the method returns without calling the use case or the callback, so the
     * caller gets no result at all. The context is forwarded into the request.
     */
    @Override
    public void requestUserNaverData(Context context, String token, final RepositoryCallback<NaverLoginUC.ResponseValue> repositoryCallback) {
        if (token != null) {
            mUseCaseHandler.execute(naverLoginUC, new NaverLoginUC.RequestValues(context, token),
                    new UseCase.UseCaseCallback<NaverLoginUC.ResponseValue>() {
                @Override
                public void onSuccess(NaverLoginUC.ResponseValue responseValue) {
                    if(repositoryCallback != null){
                        repositoryCallback.onChange(Resource.success(responseValue));
                    }
                }

                @Override
                public void onError(UseCaseErrorBO errorBO) {
                    if (repositoryCallback != null) {
                        repositoryCallback.onChange(Resource.error(errorBO));
                    }
                }
            });
        }
    }

    /**
     * There is no input to check. Success reports an empty Resource.success() even though a
     * response value arrives.
     */
    @Override
    public void deleteNaverToken(Context context, final RepositoryCallback<NaverLogoutUC.ResponseValue> repositoryCallback) {
        mUseCaseHandler.execute(deleteNaverTokenUC, new NaverLogoutUC.RequestValues(context), new UseCase.UseCaseCallback<NaverLogoutUC.ResponseValue>() {
            @Override
            public void onSuccess(NaverLogoutUC.ResponseValue responseValue) {
                if( repositoryCallback != null) {
                    repositoryCallback.onChange(Resource.success());
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                if(repositoryCallback != null){
                    repositoryCallback.onChange(Resource.error(errorBO));
                }
            }
        });
    }

    /**
     * Sends loading first, so repositoryCallback must not be null. It reuses
     * mCallWsPasswordResetUC with a different RequestValues constructor taking the verification
     * code, logonId, new password and false. There is no local input check, so empty values are
     * passed through as given.
     */
    @Override
    public void resetPasswordWithPhoneLogon(String logonId, String verificationCode, String newPassword, final RepositoryCallback<Void> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(mCallWsPasswordResetUC, new CallWsPasswordResetUC.RequestValues(verificationCode, logonId, newPassword, false), new UseCase.UseCaseCallback<CallWsPasswordResetUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsPasswordResetUC.ResponseValue response) {
                repositoryCallback.onChange(Resource.success());
            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(useCaseErrorBO));
            }
        });
    }
}
