package es.braratra.elvatec.task.usecases.base;

/**
 * Decides the thread or queue where a use case runs.
 */
public interface UseCaseScheduler {

    /**
     * Executes the provided useCase and returns the UseCaseJob that runs it
     */
    public <Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> UseCaseJob execute(
            final UseCase<Q, R> useCase,
            final Q values,
            final UseCase.UseCaseCallback<R> callback);
}
