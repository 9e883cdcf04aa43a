/*
 * Entry point for running use cases: it rejects a null use case, optionally clears its retry
 * state, then hands it to the injected scheduler and returns the job handle.
 */
package es.braratra.elvatec.task.usecases.base;

public class UseCaseHandler {

    private final UseCaseScheduler mUseCaseScheduler;

    public UseCaseHandler(UseCaseScheduler useCaseScheduler) {
        mUseCaseScheduler = useCaseScheduler;
    }

    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> UseCaseJob execute(
            final UseCase<T, R> useCase,
            final T values,
            final UseCase.UseCaseCallback<R> callback) {
        // This overload always resets, so each run started by a caller begins with a full retry
        // allowance and an empty token.
        return execute(useCase, values, callback, true);
    }

    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> UseCaseJob execute(
            final UseCase<T, R> useCase,
            final T values,
            final UseCase.UseCaseCallback<R> callback,
            boolean resetRetryCount) {

        //TODO translate this exception
        if (useCase == null) {
            throw new IllegalArgumentException("Usecase can´t be null");
        }
        // Retries pass false, so the count from the failed attempt carries over and caps further
        // retries.
        if (resetRetryCount) {
            useCase.reset();
        }
        UseCaseJob useCaseJob = mUseCaseScheduler.execute(useCase, values, callback);

        return useCaseJob;
    }

}
