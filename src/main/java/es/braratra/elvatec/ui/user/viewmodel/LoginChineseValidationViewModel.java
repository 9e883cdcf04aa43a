/*
 * Backs the SMS-based phone verification and phone password-reset flows. It keeps the email and
 * password to verify, asks SmsRepository or ILoginRepository to do the network work, and reports
 * outcomes through LiveData fields the screen observes. The constructor injects dependencies
 * through the application component and then sets up the SyncCrypto used to decrypt stored
 * credentials. Call setParametersForRequestSms before requestSms or isValidateEmail, because both
 * read mEmail, which starts as an empty string. SMS request failures from requestSms and
 * requestSmsRecoveryPassword both arrive through the shared mRepositoryCallback and end up in
 * mRequestSmsLiveData.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.RequestSmsBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;

import java.security.KeyStoreException;

import javax.inject.Inject;

public class LoginChineseValidationViewModel extends ViewModel {

    @Inject
    SmsRepository mSmsChineseRepository;

    @Inject
    SessionData mSessionData;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    ILoginRepository loginRepository;

    /**
     * Stays null if SyncCryptoFactory throws. In that case auto-login credentials are kept as
     * given instead of being decrypted.
     */
    private SyncCrypto mSyncCrypto = null;
    private String mEmail = "";
    private String mPassword = "";
    private QuaravoLiveData<Boolean> mEmptyEmailLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<RequestSmsBO> mRequestSmsLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<Void>> updatePhoneLogonLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Boolean> updateResetPasswordInputVisibilityLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<Void>> requestResetPasswordLiveData = new QuaravoLiveData<>();

    public LoginChineseValidationViewModel() {
        DIManager.getAppComponent().inject(this);
        initializeSyncCrypto();
    }

    /**
     * Only errors with a non-null cause are forwarded, as RequestSmsBO(false, error). Success and
     * loading states put no value on mRequestSmsLiveData.
     */
    private RepositoryCallback<Boolean> mRepositoryCallback = new RepositoryCallback<Boolean>() {
        @Override
        public void onChange(Resource<Boolean> callback) {
            if (callback != null && callback.status == Status.ERROR && callback.error != null) {
                mRequestSmsLiveData.setValue(new RequestSmsBO(false, callback.error));
            }
        }
    };

    public void setParametersForRequestSms(String email, String password, boolean autoLogin) {
        mEmail = email;
        mPassword = password;
        // With autoLogin the arguments are treated as encrypted values. If decrypting the email
        // throws, both fields keep the raw arguments. If only the password fails, mEmail is
        // already decrypted while mPassword stays raw.
        if(autoLogin) {
            if (mSyncCrypto != null) {
                try {
                    mEmail = mSyncCrypto.decrypt(email);
                    mPassword = mSyncCrypto.decrypt(password);
                } catch (KeyStoreException e) {
                    AppUtils.log(e);
                }
            }
        }
    }

    public String getPhoneCountryCode() {
        String phoneCountryCode = StoreUtils.getPhoneCountryCodeForCurrentStore();
        if(!TextUtils.isEmpty(phoneCountryCode)){
            // Strips every plus sign, so "+34" becomes "34". An empty or null code is returned
            // unchanged.
            return phoneCountryCode.replaceAll("[+]","");
        }
        return phoneCountryCode;
    }

    public void requestSms(String countryCode, String phoneNumber) {

        // A request needs both a country code and a phone number, plus either a non-empty stored
        // email or the store's phone register-and-login mode. Otherwise nothing is sent and no
        // LiveData changes.
        if ((StringExtensions.isNotEmpty(mEmail) || StoreUtils.isPhoneRegisterAndLoginForChina()) && canMakeTheRequestFor(countryCode,phoneNumber)){
            mSmsChineseRepository.requestSms(mEmail, countryCode,  phoneNumber, mRepositoryCallback);
        }

    }

    public void updateMainPhone(String countryCode, String phoneNumber){
        mSmsChineseRepository.updateMainPhone(countryCode,phoneNumber);
    }


    public String getEmail() {
        return mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public QuaravoLiveData<Boolean> getEmptyEmailLiveData() {
        return mEmptyEmailLiveData;
    }

    public LiveData<RequestSmsBO> getRequestSmsLiveData() {
        return mRequestSmsLiveData;
    }

    public LiveData<Resource<Void>> updatePhoneLogon(String countryCode, String phoneNumber, String token) {
        // Each call starts a new request but returns the same LiveData instance, so observers see
        // the latest result of any call.
        mSmsChineseRepository.updatePhoneLogon(countryCode, phoneNumber, token,  (repositoryCallback) -> updatePhoneLogonLiveData.setValue(repositoryCallback));
        return updatePhoneLogonLiveData;
    }

    public void requestSmsRecoveryPassword(String countryCode, String phoneNumber) {
        // Country code and number are joined with no separator, so "34" and "600111222" give
        // "34600111222". Unlike requestSms, this method makes no emptiness check.
        String phoneComplete = countryCode + phoneNumber;
        mSmsChineseRepository.requestSmsForRecoverPassword(phoneComplete, mRepositoryCallback);
    }

    public void updatePasswordResetButtonVisibility(boolean visibility) {
        updateResetPasswordInputVisibilityLiveData.setValue(visibility);
    }

    public LiveData<Boolean> getUpdateResetPasswordInputVisibilityLiveData() {
        return updateResetPasswordInputVisibilityLiveData;
    }

    public LiveData<Resource<Void>> requestResetPassword(String countryCode, String phoneNumber, String token) {
        loginRepository.resetPasswordWithPhoneLogon(countryCode, phoneNumber, token,  (repositoryCallback) -> requestResetPasswordLiveData.setValue(repositoryCallback));
        return requestResetPasswordLiveData;
    }

    private void initializeSyncCrypto() {
        if (mSyncCrypto == null) {
            try {
                mSyncCrypto = SyncCryptoFactory.get(QuaravoApplication.get());
            } catch (KeyStoreException e) {
                AppUtils.log(e);
            }
        }
    }

    private boolean canMakeTheRequestFor(String countryCode, String phoneNumber){
        return !TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phoneNumber);
    }

    public boolean isValidateEmail() {
        // Posts true to mEmptyEmailLiveData when the email is empty and returns the opposite, so
        // the screen both shows the error state and gets a yes/no answer.
        mEmptyEmailLiveData.setValue(TextUtils.isEmpty(mEmail));
        return !TextUtils.isEmpty(mEmail);
    }

}
