/*
 * Base for every use case. It defines the request, response and callback types, the execution
 * entry points, and the error routing shared by web-service use cases. executeSynchronous runs the
 * use case on the calling thread with a callback that only stores the result. onError picks a
 * handler by HTTP status: a 503 from the app endpoint locks the app and shows lock HTML, 429
 * reports a waiting-room error, other failures parse the error body and may retry once after a
 * session or token error, and a null response gives the default error. Retry state lives in
 * errorRetryCount and initialRequestToken, which reset clears.
 */
package es.braratra.elvatec.task.usecases.base;

import android.text.TextUtils;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.constants.enums.ErrorCode;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.WaitingRoomErrorResponseDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Instances hold mutable retry state, which carries over from an attempt to its retry.
 */
public abstract class UseCase<Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> {

    public static final int WAITING_ROOM_HTTP_CODE = 429;

    /**
     * With a limit of 1, a non-login use case gets one retry: the first error sees count 0 and may
     * retry, and the second sees count 1 and ends with an error.
     */
    protected final int MAX_ERROR_RETRY = 1;
    protected int errorRetryCount = 0;

    /**
     * Token captured before a request is sent, then compared with the current one to tell whether
     * the session was refreshed in between.
     */
    protected String initialRequestToken = "";

    /**
     * Executes the use case with an execution status. By default it delegates to executeUseCase without status.
     **/
    public void executeUseCase(Q requestValues, UseCaseCallback<R> useCaseCallback, UseCaseStatus useCaseStatus) throws IOException {
        // The default ignores the status; subclasses that honour cancellation override this
        // variant.
        executeUseCase(requestValues, useCaseCallback);
    }

    /**
     * Execute synchronous the use case
     *
     * @param requestValues
     * @return
     * @throws IOException
     */
    public UseCaseSynchronousCallback<R> executeSynchronous(Q requestValues) throws IOException {
        UseCaseSynchronousCallback<R> useCaseCallback = new UseCaseSynchronousCallback<>();
        // The callback only stores what it receives, so the results are there when this returns
        // only if the implementation calls back before returning.
        executeUseCase(requestValues, useCaseCallback);

        return useCaseCallback;

    }

    /**
     * Executes the use case in the calling thread. In order to return the use case back to the UI thread which launched the use case, {@link
     * LooperUtils#runOnUi(Runnable)} can be used.
     *
     * @param requestValues
     * @param useCaseCallback
     *         callback which receives the result
     * @throws IOException
     */
    public abstract void executeUseCase(Q requestValues, UseCaseCallback<R> useCaseCallback) throws IOException;

    protected void onError(final Q requestValues, final UseCaseCallback<R> useCaseCallback, Response response) {
        // With no response the status stays 0 and the url stays null, so only the last branch can
        // match.
        int statusCode = 0;
        Boolean isLockedHtml = false;
        if (response != null) {
            statusCode = response.code();
        }

        String url = null;
        if (response != null) {
            url = response.raw().request().url().toString();
        }
        // A 503 counts as a lock only when the request URL contains the brand endpoint; a 503 from
        // any other host goes to the generic handler.
        if (statusCode == 503 && !TextUtils.isEmpty(url) && url.contains(BrandConstants.ENDPOINT)) {
            DIManager.getAppComponent().getSessionData().setLockedApp(true);
            // The callback is not called on this path; the launch listener drives the lock screen
            // instead.
            lockErrorHandler(requestValues, useCaseCallback, response);
        } else if (statusCode == WAITING_ROOM_HTTP_CODE) {
            // A 429 leaves the lock flag as it was.
            waitingRoomErrorHandler(useCaseCallback, response);
        } else if (response != null) { // Check error from server
            // Any other server error clears an earlier lock.
            DIManager.getAppComponent().getSessionData().setLockedApp(isLockedHtml);
            defaultErrorHandler(requestValues, useCaseCallback, response);
        } else { // Other type of error, no internet...
            DIManager.getAppComponent().getSessionData().setLockedApp(isLockedHtml);
            if (useCaseCallback != null) {
                defaultError(useCaseCallback, UseCaseErrorDTO.buildDefaultError());
            }
        }
    }

    private void waitingRoomErrorHandler(UseCaseCallback<R> useCaseCallback, Response response) {
        WaitingRoomErrorResponseDTO useCaseError = getWaitingUseCaseError(response);
        if (useCaseCallback != null) {
            useCaseCallback.onError(UseCaseErrorMapper.dtoToBO(useCaseError));
        }
    }

    private void lockErrorHandler(final Q requestValues, final UseCaseCallback<R> useCaseCallback, Response response) {
        Converter<ResponseBody, String> converter = DIManager.getAppComponent().getRetrofit().responseBodyConverter(String.class, new Annotation[0]);
        String html;
        try {
            html = converter.convert(response.errorBody());
        } catch (IOException e) {
            // If the error body cannot be read as text, the lock HTML kept in session data is
            // shown instead.
            html = DIManager.getAppComponent().getSessionData().getLockHtml();
        }

        LaunchListener launchListener = DIManager.getAppComponent().getLaunchListener();
        // The HTML is set before the listener is notified, so it is available when the listener
        // reacts.
        launchListener.setHtml(html);
        launchListener.onAppUnsopportedVersion();
    }

    private void defaultErrorHandler(final Q requestValues, final UseCaseCallback<R> useCaseCallback, Response response) {
        boolean maxNumberOfRetryReach = false;
        UseCaseErrorDTO useCaseError = getUseCaseError(response);
        // The auto-login use case is never counted, so it never reaches the limit.
        boolean authenticationRetry = this instanceof CallWsAutoLoginUC;

        if (!authenticationRetry) {
            maxNumberOfRetryReach = (errorRetryCount >= MAX_ERROR_RETRY);
            errorRetryCount++;
        }

        // A failed parse gives the default DTO, and a missing code skips retry and goes straight
        // to a plain error.
        if (!maxNumberOfRetryReach && useCaseError != null && useCaseError.getCode() != null) {
            ErrorCode code = ErrorCode.fromCode(useCaseError.getCode());
            switch (code) {
                case ITXClientServerErrorInvalidSession:
                case ITXClientServerErrorInvalidTokens:
                    // An invalid session reported by the login call itself is passed to the
                    // callback instead of starting another login.
                    if (authenticationRetry) { // avoid retry with a retry error.
                        if (useCaseCallback != null) {
                            defaultError(useCaseCallback, useCaseError);
                        }
                    } else {
                        doRequestRetry(requestValues, useCaseCallback);
                    }
                    break;
                default:
                    defaultError(useCaseCallback, useCaseError);
                    break;
            }
        } else {
            if (maxNumberOfRetryReach) {
                // Once the limit is hit, the counter restarts from 0 for the next independent
                // failure.
                errorRetryCount = 0;
            }
            defaultError(useCaseCallback, useCaseError);
        }
    }

    /**
     * To be overrided if custom calls are desired. If token changed doRequest the useCase again, else starts the auto login with this use case
     */
    protected void doRequestRetry(final Q requestValues, final UseCaseCallback<R> useCaseCallback) {
        // A token that differs from the one captured before the request means the session was
        // already refreshed. The same use case is then queued again with resetRetryCount false, so
        // the count is kept. Otherwise an auto-login is started that carries this use case, its
        // request and its callback.
        if (isTokenChanged()) {
            DIManager.getAppComponent().getUseCaseHandler().execute(this, requestValues, useCaseCallback, false);
        } else {
            CallWsAutoLoginUC.start(getClass().getSimpleName(), new CallWsAutoLoginUC.UseCaseWrapper(this, requestValues, useCaseCallback));
        }
    }

    protected UseCaseErrorDTO getUseCaseError(Response response) {
        UseCaseErrorDTO useCaseError;
        Converter<ResponseBody, UseCaseErrorDTO> converter = DIManager.getAppComponent().getRetrofit().responseBodyConverter(UseCaseErrorDTO.class,
                new Annotation[0]);

        try {
            // Any conversion failure, a null result or a blank description gives the default error
            // DTO, so this never returns null.
            useCaseError = converter.convert(response.errorBody());
        } catch (Exception e) {
            useCaseError = UseCaseErrorDTO.buildDefaultError();
        }

        if (useCaseError == null || TextUtils.isEmpty(useCaseError.getDescription())) {
            useCaseError = UseCaseErrorDTO.buildDefaultError();
        }
        return useCaseError;
    }

    protected WaitingRoomErrorResponseDTO getWaitingUseCaseError(Response response) {
        WaitingRoomErrorResponseDTO useCaseError;
        Converter<ResponseBody, WaitingRoomErrorResponseDTO> converter = DIManager.getAppComponent().getRetrofit().responseBodyConverter(WaitingRoomErrorResponseDTO.class, new Annotation[0]);

        try {
            useCaseError = converter.convert(response.errorBody());
        } catch (IOException e) {
            // An unreadable waiting-room body becomes a DTO with both fields null.
            useCaseError = new WaitingRoomErrorResponseDTO(null, null);
        }

        return useCaseError;
    }

    protected void storeInitialRequestToken() {
        // With no stored user, the previously captured token is kept.
        UserBO userBO = DIManager.getAppComponent().getSessionData().getData("CURRENT_USER_ENCRYPTED", UserBO.class);
        if (userBO != null) {
            initialRequestToken = userBO.getWCToken();
        }
    }

    protected Boolean isTokenChanged() {
        // with the initial request token vs new one
        UserBO userBO = DIManager.getAppComponent().getSessionData().getData("CURRENT_USER_ENCRYPTED", UserBO.class);
        // Returns false when no user is stored.
        return (userBO != null) ? !initialRequestToken.equals(userBO.getWCToken()) : false;
    }

    public void reset() {
        // UseCaseHandler calls this before each run it starts with reset enabled, so an earlier
        // run's count and token do not carry over.
        errorRetryCount = 0;
        initialRequestToken = "";
    }

    /**
     * Null-safe way to report an error DTO through the callback.
     */
    private void defaultError(UseCaseCallback<R> useCaseCallback, UseCaseErrorDTO dto) {
        if (useCaseCallback != null) {
            useCaseCallback.onError(UseCaseErrorMapper.dtoToBO(dto));
        }
    }

    public interface ResponseValue {

    }

    public abstract static class RequestValues {
        public Long storeId;
        public Long languageId;
        public String brandId;
        public Integer appId;
        public Long catalogId;

        /**
         * Fills the common fields from the current store in session data; with no store, every
         * field stays null.
         */
        public RequestValues() {
            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
            if (store != null) {
                storeId = store.getId();

                if (store.getSelectedLanguage() != null) {
                    languageId = store.getSelectedLanguage().getId();
                } else {
                    // Falls back to the store's default language when none is selected.
                    languageId = store.getDefaultLanguage().getId();
                }

                brandId = "9";
                appId = AppConstants.APP_ID;
                catalogId = StoreUtils.getCatalogId();
            }
        }
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError(UseCaseErrorBO useCaseErrorBO);
    }

    /**
     * Lets a running implementation check whether its job was cancelled.
     */
    public interface UseCaseStatus {
        boolean isCancelled();
    }
}
