/*
 * Runs one Retrofit web-service call synchronously and sends its outcome to a use-case callback.
 * Subclasses supply the request through createCall and handle an HTTP success in onSuccess. Before
 * onSuccess runs, a successful response clears the session's locked-app flag. A non-success status
 * and any exception both end in the inherited onError.
 */
package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("CanBeFinal")
@Deprecated
public abstract class UseCaseWS<Q extends UseCase.RequestValues, R extends UseCase.ResponseValue, E> extends UseCase<Q, R> {

    /**
     * Static, so one value is shared by every subclass and instance, starting as STOPPED.
     */
    protected static Status status = Status.STOPPED;

    public enum Status {
        STOPPED,
        RUNNING
    }

    @Override
    public void executeUseCase(final Q requestValues, UseCaseCallback<R> useCaseCallback) throws IOException {
        try {
            storeInitialRequestToken();
            Call<E> call = createCall(requestValues);
            // Blocks the calling thread until the HTTP exchange finishes.
            Response<E> response = call.execute();
            // isSuccessful is true only for 2xx codes, so a 4xx or 5xx reply still has its
            // response passed on to the error path.
            if (!response.isSuccessful()) {
                onUseCaseError(requestValues, useCaseCallback, response);
            } else {
                onUseCaseSuccess(response, useCaseCallback);
            }

        } catch (Exception e) {
            AppUtils.log(e);
            onError(requestValues, useCaseCallback, null);
            AppUtils.log("UseCase", e);
            TrackingHelper.trackNonFatalException(e);
        }
    }

    private void onUseCaseSuccess(Response<E> response, UseCaseCallback<R> useCaseCallback) {
        DIManager.getAppComponent().getSessionData().setLockedApp(false);
        onSuccess(response, useCaseCallback);
    }

    /**
     * Protected hook so subclasses can change how a non-2xx reply is reported; by default it
     * forwards to onError unchanged.
     */
    protected void onUseCaseError(Q requestValues, UseCaseCallback<R> useCaseCallback, Response response) {
        onError(requestValues, useCaseCallback, response);
    }

    public abstract Call<E> createCall(Q requestValues);

    public abstract void onSuccess(Response<E> response, UseCaseCallback<R> useCaseCallback);

}
