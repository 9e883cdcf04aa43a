package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Common use case class for all ws calls.
 */
public abstract class UltimateUseCaseWS<Q extends UseCase.RequestValues, R extends UseCase.ResponseValue, E> extends UseCase<Q, R> {

    /**
     * Negative so it cannot clash with real HTTP status codes.
     */
    public static final int DEFAULT_CUSTOM_ERROR_CODE = -100;

    @Override
    public void executeUseCase(Q requestValues, UseCaseCallback<R> useCaseCallback) throws IOException {
        executeUseCase(requestValues, useCaseCallback, null);
    }

    @Override
    public void executeUseCase(Q requestValues, UseCaseCallback<R> useCaseCallback, UseCaseStatus useCaseStatus) throws IOException {
        try {
            // Saved before the call so isTokenChanged can later tell whether a retry should re-run
            // directly or log in again.
            storeInitialRequestToken();
            Response response = createCall(requestValues).execute();
            if (!response.isSuccessful()) {
                onError(requestValues, useCaseCallback, response);
            } else {
                onSuccess(requestValues, response, useCaseCallback, useCaseStatus);
            }
        } catch (CancellationException e) {
            // A request cancelled on purpose (a newer one replaced it) reports nothing; its job ends cancelled.
            throw e;
        } catch (Exception e) {
            AppUtils.log(e);
            onError(requestValues, useCaseCallback, null);
            TrackingHelper.trackNonFatalException(e);
        }
    }

    /**
     * Returned raw, so the response body type is not checked against E.
     */
    public abstract Call createCall(Q requestValues);

    /**
     * Called on a successful response with the execution status. By default it delegates to the onSuccess without status.
     *
     * @param requestValues
     * @param response
     * @param useCaseCallback
     * @param useCaseStatus
     */
    public void onSuccess(Q requestValues, Response<E> response, UseCaseCallback<R> useCaseCallback, UseCaseStatus useCaseStatus) {
        // Subclasses that don't need cancellation only have to implement the overload without
        // status.
        onSuccess(requestValues, response, useCaseCallback);
    }

    public abstract void onSuccess(Q requestValues, Response<E> response, UseCaseCallback<R> useCaseCallback);


}
