/*
 * Declares the login and password-recovery requests a caller can make, each reporting its outcome
 * through a RepositoryCallback rather than a return value.
 */
package es.braratra.elvatec.data.repository.login;

import android.content.Context;

import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC;
import es.braratra.elvatec.task.usecases.NaverLoginUC;
import es.braratra.elvatec.task.usecases.NaverLogoutUC;

public interface ILoginRepository {
    /**
     * isMail picks the delivery channel for the code, and the callback receives a String on
     * success.
     */
    void requestValidationCode(String phone, boolean isMail, RepositoryCallback<String> repositoryCallback);
    void verifyValidationCode(String email, String code, RepositoryCallback<Object> mRepositoryCallback);
    void changePassword(String email, String phone, String code, String mActualPassword, RepositoryCallback<Object> repositoryCallback);
    void requestLoginWeChat(String openId, String accessToken, String openIdWeChat, RepositoryCallback<Void> callback);
    void requestLoginInstagram(String clientId, RepositoryCallback<CallWsLoginInstagramUC.ResponseValue> callback);
    void requestUserNaverData(Context context, String token, RepositoryCallback<NaverLoginUC.ResponseValue> repositoryCallback);
    void deleteNaverToken(Context context, RepositoryCallback<NaverLogoutUC.ResponseValue> repositoryCallback);
    /**
     * In LoginRepository, the Void and Object callbacks get no payload on success, only the
     * success state.
     */
    void resetPasswordWithPhoneLogon(String logonId, String verificationCode, String newPassword, RepositoryCallback<Void> repositoryCallback);
}
