/*
 * Wraps four phone and SMS use cases behind callback-style methods. Each public method builds the
 * use case's request values and hands them, with the injected use case, to the shared
 * UseCaseHandler. Where a callback is given, the use case's success or error is turned into a
 * Resource passed to a RepositoryCallback. The constructor fills the injected fields from the app
 * component, so no method may run before it has returned. Two methods report a loading state
 * first, requestSms reports only the outcome, and updateMainPhone reports nothing.
 */
package es.braratra.elvatec.data.repository.chinese_login;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsUpdatePhoneLogonUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseUpdatePhoneValidationRequestUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseValidationCodeForLoginRequestUC;

import javax.inject.Inject;

public class SmsRepository {

    /**
     * Fixed functionality tag and type that getRequestValues adds to every login validation-code
     * request; callers cannot override them.
     */
    public final static String FUNCTIONALITY_PHONE_VALIDATION = "PHONE_VALIDATION";
    public final static int TYPE = 1;

    @Inject UseCaseHandler mUseCaseHandler;
    @Inject ChineseValidationCodeForLoginRequestUC mChineseValidationCodeForLoginRequestUC;
    @Inject ChineseUpdatePhoneValidationRequestUC mChineseUpdatePhoneValidationRequestUC;
    @Inject CallWsUpdatePhoneLogonUC updatePhoneLogonUC;
    @Inject CallWsRecoverPasswordUC recoverPasswordUC;

    public SmsRepository(){
        // Field injection happens here rather than through constructor arguments; every injected
        // field stays null until this call returns.
        DIManager.getAppComponent().inject(this);
    }



    /**
     * On success the callback receives success(true) and the response body is ignored; on error
     * the use case's UseCaseErrorBO is passed through unchanged. No loading state is sent first,
     * so a listener only hears the final result.
     */
    public void requestSms(String countryCode, String phoneNumber, String callingCode, final RepositoryCallback<Boolean> repositoryCallback) {
        final ChineseValidationCodeForLoginRequestUC.RequestValues requestValues = getRequestValues(countryCode, phoneNumber, callingCode);
        mUseCaseHandler.execute(mChineseValidationCodeForLoginRequestUC, requestValues, new UseCase.UseCaseCallback<ChineseValidationCodeForLoginRequestUC.ResponseValue>() {
            @Override
            public void onSuccess(ChineseValidationCodeForLoginRequestUC.ResponseValue response) {
                repositoryCallback.onChange(Resource.success(true));
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                repositoryCallback.onChange(Resource.error(error));
            }
        });
    }

    /**
     * No callback is handed to the handler, so the caller is never told whether this update
     * succeeded or failed.
     */
    public void updateMainPhone(String countryCode, String phoneNumber){
        final ChineseUpdatePhoneValidationRequestUC.RequestValues requestValues = getChineseUpdatePhoneRequestValues(countryCode, phoneNumber);
        mUseCaseHandler.execute(mChineseUpdatePhoneValidationRequestUC, requestValues, null);
    }

    private ChineseValidationCodeForLoginRequestUC.RequestValues getRequestValues(String countryCode, String phoneNumber, String callingCode){
        // Builds the request from the three caller values plus the two class constants above.
        return new ChineseValidationCodeForLoginRequestUC.RequestValues(countryCode, phoneNumber, callingCode, FUNCTIONALITY_PHONE_VALIDATION, TYPE);
    }

    private ChineseUpdatePhoneValidationRequestUC.RequestValues getChineseUpdatePhoneRequestValues(String callingCode, String phone){
        return new ChineseUpdatePhoneValidationRequestUC.RequestValues(callingCode, phone);
    }

    /**
     * Sends loading synchronously before starting the use case, then either success with no data
     * or the use case's error, so a listener always sees loading first.
     */
    public void updatePhoneLogon(String userId, String callingCode, String phone, final RepositoryCallback<Void> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(updatePhoneLogonUC, new CallWsUpdatePhoneLogonUC.RequestValues(userId, callingCode, phone), new UseCase.UseCaseCallback<CallWsUpdatePhoneLogonUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsUpdatePhoneLogonUC.ResponseValue response) {
                repositoryCallback.onChange(Resource.success());
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                repositoryCallback.onChange(Resource.error(error));
            }
        });
    }

    public void requestSmsForRecoverPassword(String userId, final RepositoryCallback<Boolean> repositoryCallback){
        repositoryCallback.onChange(Resource.loading());
        // The literal "SMS" is the only value this method ever sends beside the user id; on
        // success the response body is ignored and the callback gets success(true).
        mUseCaseHandler.execute(recoverPasswordUC, new CallWsRecoverPasswordUC.RequestValues(userId, "SMS"), new UseCase.UseCaseCallback<CallWsRecoverPasswordUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsRecoverPasswordUC.ResponseValue response) {
                repositoryCallback.onChange(Resource.success(true));
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                repositoryCallback.onChange(Resource.error(error));
            }
        });
    }
}
