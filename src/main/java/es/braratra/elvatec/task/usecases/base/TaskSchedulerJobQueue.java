/*
 * Runs use cases as background jobs on a JobManager. Each execute wraps the use case, request and
 * callback in a UseCaseWrapperJob, pairs it with a UseCaseJob handle bound to the same manager,
 * and queues it.
 */
package es.braratra.elvatec.task.usecases.base;

import com.birbit.android.jobqueue.JobManager;

public class TaskSchedulerJobQueue implements UseCaseScheduler {

    private final JobManager jobManager;

    public TaskSchedulerJobQueue(JobManager jobManager) {
        this.jobManager = jobManager;
        // The manager is started here, so queued jobs can run as soon as this scheduler exists.
        jobManager.start();
    }

    @Override
    public <Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> UseCaseJob execute(
            UseCase<Q, R> useCase, Q requestValues, UseCase.UseCaseCallback<R> useCaseCallback) {

        UseCaseWrapperJob<Q, R> useCaseWrapperJob = new UseCaseWrapperJob(useCase, requestValues, useCaseCallback);
        UseCaseJob useCaseJob = new UseCaseJobImpl(jobManager, useCaseWrapperJob);

        // Queued without waiting; the caller gets the handle before the job runs.
        jobManager.addJobInBackground(useCaseWrapperJob);

        return useCaseJob;
    }
}
