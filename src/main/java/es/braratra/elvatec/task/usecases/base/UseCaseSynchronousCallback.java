package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;

/**
 * Callback for synchronous calls. WARNING: do not use in UI thread.
 *
 * @param <R> the response type
 */
public class UseCaseSynchronousCallback<R> implements UseCase.UseCaseCallback<R> {

    private R mResponse;

    private UseCaseErrorBO mUseCaseErrorBO;

    @Override
    public void onSuccess(R response) {
        mResponse = response;
    }

    @Override
    public void onError(UseCaseErrorBO useCaseErrorBO) {
        mUseCaseErrorBO = useCaseErrorBO;
    }

    public R getResponse() {
        return mResponse;
    }

    public UseCaseErrorBO getUseCaseErrorBO() {
        return mUseCaseErrorBO;
    }
}
