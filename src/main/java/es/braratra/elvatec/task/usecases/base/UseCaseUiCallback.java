/*
 * Callback base that delivers every result on the UI thread. Each callback method calls its UI
 * hook directly when already on the UI thread, and otherwise posts the hook there through
 * LooperUtils.
 */
package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.util.LooperUtils;

/**
 * Use this wrapper if you want to dispatch always the results in the main thread.
 *
 * @param <R> the response type
 */
public abstract class UseCaseUiCallback<R> implements UseCase.UseCaseCallback<R> {

    @Override
    public void onSuccess(final R response) {
        // On the UI thread the hook runs at once. From a worker thread it runs later, after the
        // worker has already returned from this call.
        if (LooperUtils.isUi()) {
            onUiSuccess(response);
        } else {
            LooperUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    onUiSuccess(response);
                }
            });
        }

    }

    @Override
    public void onError(final UseCaseErrorBO error) {
        // Errors follow the same thread rule as successes.
        if (LooperUtils.isUi()) {
            onUiError(error);
        } else {
            LooperUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    onUiError(error);
                }
            });
        }
    }

    protected abstract void onUiError(UseCaseErrorBO error);

    protected abstract void onUiSuccess(R response);
}
