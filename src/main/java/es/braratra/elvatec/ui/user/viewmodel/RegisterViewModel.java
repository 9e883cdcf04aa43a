/*
 * Registers a new account through CallWsRegisterUC and exposes the outcome as LiveData that starts
 * in loading. On success, the user goes into the session, and the email, the password and a fresh
 * random key are encrypted with SyncCrypto and persisted. The wallet and push registration are
 * then started, the address book is requested and the sign-up is tracked. mFromCart is set by
 * trackPageView or trackPageViewCheckout and later picks the analytics category and cart flag, so
 * one of those should run before register.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.request.RegisterRequestDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;
import es.braratra.elvatec.util.oracle.OraclePushManager;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.security.KeyStoreException;

import javax.inject.Inject;

public class RegisterViewModel extends ViewModel
{
    @Inject
    SessionData mSessionData;

    @Inject
    CallWsRegisterUC mCallWsRegisterUC;

    @Inject
    GetWsUserAddressBookUC mGetWsUserAddressBookUC;

    @Inject
    CartManager cartManager;

    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    AnalyticsManager mAnalyticsManager;
    private boolean mFromCart;
    private SyncCrypto mSyncCrypto = null;

    public RegisterViewModel()
    {
        DIManager.getAppComponent().inject(this);
        // Runs after injection, so the crypto helper exists before any register call.
        initializeSyncCrypto();
    }

    private void initializeSyncCrypto()
    {
        // On a KeyStoreException the stack trace is printed and mSyncCrypto stays null.
        if (mSyncCrypto == null) {
            try {
                mSyncCrypto = SyncCryptoFactory.get(QuaravoApplication.get());
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
    }

    protected void storeUser(UserBO user, String email, String password)
    {
        // Read before setUser replaces the user, because OraclePushManager is told whether a
        // session user existed before this registration.
        Boolean hadOldUser = DIManager.getAppComponent().getSessionData().getUser() != null;
        DIManager.getAppComponent().getSessionData().setUser(user);

        // If storing fails for any reason, a new key is created and storing is tried once more; a
        // second failure is only logged, and registration carries on.
        try {
            storeCredentials(email, password);
        } catch (Throwable e) {
            // Retry once with a freshly created key
            try {
                mSyncCrypto.create_key();
                storeCredentials(email, password);
            } catch (Throwable e1) {
                AppUtils.log(e1);
            }
        }

        // Runs whether or not the credentials were stored.
        DIManager.getAppComponent().getWalletManager().initWallet();
        OraclePushManager.registerUser(hadOldUser);
    }

    /**
     * Encrypts the email, the password and a Base64 form of a fresh random key, then persists all
     * three under fixed keys. Every encryption happens before the first write, so an exception
     * leaves nothing written by this call.
     */
    private void storeCredentials(String email, String password) throws KeyStoreException {
        String emailEncrypt = mSyncCrypto.encrypt(email);
        String passwordEncrypt = mSyncCrypto.encrypt(password);

        // A new key is generated on every call, so the retry in storeUser persists a different key
        // from the failed attempt.
        byte[] key = WalletUtils.generateRandomRealmEncryptionKey();
        String encodedKey = Base64.encodeToString(key, Base64.DEFAULT);
        String encryptedKey = mSyncCrypto.encrypt(encodedKey);

        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        sessionData.setDataPersist("USER_EMAIL", emailEncrypt);
        sessionData.setDataPersist("USER_PASSWORD", passwordEncrypt);
        sessionData.setDataPersist("USER_REALM_KEY", encryptedKey);
    }

    public void policyClick() {
        mAnalyticsManager.trackEvent("legal", "acceso_login", "ver_politica_privacidad", null);
    }

    public void trackPageViewCheckout() {
        mAnalyticsManager.pushSection("checkout");
        mAnalyticsManager.pushPageType("acceso");
        mAnalyticsManager.trackScreen("registro");
        mFromCart = true;

        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("acceso");
    }

    public void trackPageView() {
        mAnalyticsManager.pushSection("perfil_usuario");
        mAnalyticsManager.pushPageType("acceso");
        mAnalyticsManager.trackScreen("registro");
        mFromCart = false;

        AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
        AnalyticsHelper.INSTANCE.pushPageType("acceso");
    }

    /**
     * Builds the label "cod_<code>-desc_"; for example, code 401 gives "cod_401-desc_". The
     * category is "perfil_comprador" when mFromCart is true and "perfil_usuario" otherwise.
     */
    private void onRegisterError(String errorCode, String errorDesc) {
        StringBuilder builder = new StringBuilder();
        builder.append("cod_").append(errorCode).append("-desc_");
        mAnalyticsManager.trackEvent(mFromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "error_servidor_login", builder.toString());
    }

    /**
     * Returns a new LiveData on each call, so each caller observes only its own attempt.
     */
    public LiveData<Resource> register(final String email, String password, AddressBO address, String optionalFieldsOptionsSelected) {
        MutableLiveData<Resource> result = new MutableLiveData<>();
        // postValue hands values to the main thread, and several posts made before it runs
        // collapse into the last one, so observers may see the final result without ever seeing
        // loading.
        result.postValue(Resource.loading());
        // The email and password are each sent again as their own confirmation, and the privacy
        // policy is always marked accepted.
        RegisterRequestDTO request = new RegisterRequestDTO().setEmail(email).setEmailConfirm(email).setPassword(password).setPasswordConfirm(password).setPrivacyPolicyAccepted(true).setPrimaryAddress(AddressMapper.boToDTO(address));
        request.setNewsLetter(optionalFieldsOptionsSelected);
        // Any non-null selection counts as the optional option being chosen for analytics.
        boolean optionalBtnSelected = optionalFieldsOptionsSelected != null;
        // The address goes into the session before the request, so it stays there even if
        // registration fails.
        if(address != null) {
            mSessionData.setAddress(address);
        }
        mUseCaseHandler.execute(mCallWsRegisterUC, new CallWsRegisterUC.RequestValues(request), new UseCaseUiCallback<CallWsRegisterUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsRegisterUC.ResponseValue value) {
                // The user and credentials are stored before the address request and tracking, and
                // the caller learns of success last, with no data.
                storeUser(value.getUserBO(), email, password);
                requestUserAddress();
                trackUserRegister(value.getUserBO(), address, optionalBtnSelected);
                result.postValue(Resource.success(null));
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                result.postValue(Resource.error(error));
                // Only the numeric code is reported; the description is passed as an empty string.
                onRegisterError(String.valueOf(error.getCode()), "");
            }
        });
        return result;
    }

    /**
     * The success event is sent only when both a gender and an address are known.
     */
    private void trackUserRegister(UserBO user, AddressBO address, boolean optionalBtnSelected) {
        Gender gender = AnalyticsUtil.getGender();
        if (gender != null && address != null) {

            AnalyticsHelper.INSTANCE.onRegisterSuccess(user, gender, address, mFromCart, optionalBtnSelected, AnalyticsUtil.isWalletSetUp(), null);
        }
    }

    /**
     * Runs the address-book use case; both callbacks are empty, so neither outcome changes this
     * view model or any result LiveData.
     */
    private void requestUserAddress()
    {
        mUseCaseHandler.execute(mGetWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>()
        {
            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue value)
            {
            }

            @Override
            protected void onUiError(UseCaseErrorBO error)
            {
            }
        });
    }
}
