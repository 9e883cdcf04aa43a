/*
 * Logs the stored user back in with decrypted credentials and replays the use cases that were
 * waiting on that login. Callers register a use case, its values and its callback through start
 * under a key. The first registration while the status is STOPPED switches it to RUNNING and
 * launches one login through the app's UseCaseHandler; later registrations only join the static
 * map. When the login ends, the map is copied and the status reset under the class lock. Then each
 * waiting use case is rerun on success, or its callback gets the error on failure.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dao.PhysicalStoreDAO;
import es.braratra.elvatec.data.dto.request.LoginRequestDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.mapper.UserMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;

import java.net.CookieManager;
import java.security.KeyStoreException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class CallWsAutoLoginUC extends UseCaseWS<CallWsAutoLoginUC.RequestValues, CallWsAutoLoginUC.ResponseValue, LoginResponseDTO> {

    private static final String TAG = "callWsAutoLoginUC";

    /**
     * Waiting use cases keyed by caller, shared by all instances and guarded by the class lock in
     * start and in both login callbacks; a repeated key replaces the earlier wrapper, so only the
     * latest entry per key is replayed.
     */
    private static HashMap<String, UseCaseWrapper> useCaseCallbackMap = new HashMap<>();

    // Injects
    @Inject
    UserWs userWs;

    @Inject
    SessionData sessionData;

    @Inject
    WalletManager walletManager;

    @Inject
    CookieManager cookieManager;

    @Inject
    public CallWsAutoLoginUC() {
    }

    // Queues the use case to be re-executed after the auto login; only the first caller starts the login
    public static synchronized void start(String key, UseCaseWrapper useCaseWrapper) {

        // The map is not emptied when a run ends, so clearing it here keeps entries from an
        // earlier run from being replayed a second time.
        if (Status.STOPPED.equals(status)) {
            useCaseCallbackMap.clear();
        }

        useCaseCallbackMap.put(key, useCaseWrapper);
        // For the first caller the status is still STOPPED here, so that caller alone starts the
        // login; while RUNNING, a caller with a second key only adds its wrapper and waits for the
        // same login.
        if (Status.STOPPED.equals(status)) {

            setStatus(Status.RUNNING);
            requestAutologin();
        }
    }

    /**
     * Called only from start, which holds the class lock; the callbacks below arrive later through
     * the handler and take that lock again themselves.
     */
    private static void requestAutologin() {

        // Gets the handler and the use case from the app component each time because this method
        // is static and cannot use the injected fields.
        UseCaseHandler useCaseHandler = DIManager.getAppComponent().getUseCaseHandler();
        CallWsAutoLoginUC callWsAutoLoginUC = DIManager.getAppComponent().getCallWsAutoLogin();
        useCaseHandler.execute(callWsAutoLoginUC, new RequestValues(), new UseCaseUiCallback<ResponseValue>() {
            @Override
            protected void onUiSuccess(ResponseValue response) {

                // Takes a copy and ends the run under the same lock as start, so keys added
                // meanwhile either land in the copy or begin a new run.
                HashMap<String, CallWsAutoLoginUC.UseCaseWrapper> copy;
                synchronized (CallWsAutoLoginUC.class) {
                    copy = new HashMap<>(useCaseCallbackMap);
                    setStatus(Status.STOPPED);
                }
                // The replay runs outside the lock, and the status is already STOPPED, so a caller
                // that registers during the replay starts a fresh login instead of joining this
                // finished one.
                Set<String> keys = copy.keySet();
                if (!keys.isEmpty()) {
                    UseCaseWrapper wrapper;
                    for (String key : keys) {
                        wrapper = copy.get(key);
                        if (wrapper != null) {
                            // Each waiting use case runs again with its original values and
                            // callback; the trailing false is passed to the handler unchanged.
                            useCaseHandler.execute(wrapper.getUseCase(), wrapper.getValues(), wrapper.getCallback(), false);
                        }
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO response) {
                // Works on a copy taken, and ends the run, under the same lock as start, as on
                // success.
                HashMap<String, CallWsAutoLoginUC.UseCaseWrapper> copy;
                synchronized (CallWsAutoLoginUC.class) {
                    copy = new HashMap<>(useCaseCallbackMap);
                    setStatus(Status.STOPPED);
                }
                Set<String> keys = copy.keySet();
                if (!keys.isEmpty()) {
                    UseCaseWrapper wrapper;
                    for (String key : keys) {
                        wrapper = copy.get(key);
                        // Every waiter gets the same login error and none is retried; a wrapper
                        // without a callback is skipped.
                        if (wrapper != null && wrapper.getCallback() != null) {
                            wrapper.getCallback().onError(response);
                        }
                    }
                }
            }
        });
    }

    /**
     * Writes the shared status read by start; every caller in this class holds the class lock when
     * it calls this.
     */
    private static void setStatus(Status status) {
        CallWsAutoLoginUC.status = status;
    }

    /**
     * Returns null when no email or password is stored or when the keystore throws; that null is
     * handed to the base class as it is.
     */
    @Override
    public Call createCall(CallWsAutoLoginUC.RequestValues values) {

        Call<LoginResponseDTO> call = null;

        try {

            // Cached physical-store data and the encrypted current user are cleared before the
            // credential check, so they are dropped even when no call is built.
            PhysicalStoreDAO.clear();
            sessionData.clearData("CURRENT_USER_ENCRYPTED");

            // Needs a store in the session, since getStore() is dereferenced directly.
            Long storeId = sessionData.getStore().getId();

            SyncCrypto syncCrypto = SyncCryptoFactory.get(QuaravoApplication.get());

            String encryptedEmail = sessionData.getString("USER_EMAIL");
            String encryptedPassword = sessionData.getString("USER_PASSWORD");

            // Without stored credentials no call is made
            if (!TextUtils.isEmpty(encryptedEmail) && !TextUtils.isEmpty(encryptedPassword)) {

                // Both values are stored encrypted and decrypted with the same SyncCrypto; a
                // KeyStoreException here skips the call and is logged below.
                char[] email = syncCrypto.decrypt(encryptedEmail).toCharArray();
                char[] password = syncCrypto.decrypt(encryptedPassword).toCharArray();

                String stringEmail = new String(email);
                // The flag is true only when the decrypted value matches EMAIL_PATTERN, so an
                // identifier that is not an email address is sent with it false.
                boolean isEmailLogin = ValidationConstants.EMAIL_PATTERN.matcher(stringEmail).matches();

                LoginRequestDTO request = new LoginRequestDTO(stringEmail, new String(password), isEmailLogin, 1);
                call = userWs.login(storeId, request);

                // Overwrites the decrypted char arrays with '\0' once the request is built, so the
                // arrays no longer hold the credentials.
                Arrays.fill(email, '\0');
                Arrays.fill(password, '\0');
            }

        } catch (KeyStoreException e) {
            // The exception is logged and swallowed, and call stays null.
            AppUtils.log(e);
        }

        return call;
    }

    @Override
    public void onSuccess(Response<LoginResponseDTO> response, UseCaseCallback<ResponseValue> callback) {

        // Maps the login body to a UserBO and makes it the session user before the caller is told.
        LoginResponseDTO loginResponseDTO = response.body();
        UserBO userBO = UserMapper.dtoToBO(loginResponseDTO);
        sessionData.setUser(userBO);

        // The private-sale flag from the response is stored in a static Session setting.
        Session.setShowPrivateSales(loginResponseDTO.getShowPrivateSale());

        // Records the time the user was set, for UserLinkedCacheLiveData.
        UserLinkedCacheLiveData.setUserSetterTime();

        callback.onSuccess(new ResponseValue(userBO));
    }

    public static final class RequestValues extends UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        UserBO userBO;

        public ResponseValue(UserBO userBO) {
            this.userBO = userBO;
        }

        public UserBO getUserBO() {
            return this.userBO;
        }
    }

    /**
     * Holds everything needed to rerun a use case after login: the use case itself, its request
     * values and its callback, all as raw types.
     */
    public static class UseCaseWrapper {

        private UseCase useCase;
        private UseCase.RequestValues values;
        private UseCase.UseCaseCallback callback;

        public UseCaseWrapper(UseCase useCase, UseCase.RequestValues values, UseCase.UseCaseCallback callback) {
            this.useCase = useCase;
            this.values = values;
            this.callback = callback;
        }

        public UseCase getUseCase() {
            return useCase;
        }

        public void setUseCase(UseCase useCase) {
            this.useCase = useCase;
        }

        public UseCase.RequestValues getValues() {
            return values;
        }

        public void setValues(UseCase.RequestValues values) {
            this.values = values;
        }

        public UseCase.UseCaseCallback getCallback() {
            return callback;
        }

        public void setCallback(UseCase.UseCaseCallback callback) {
            this.callback = callback;
        }
    }
}
