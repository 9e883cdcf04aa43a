package es.braratra.elvatec.task.usecases.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.UUID;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.util.AppUtils;

/**
 * A use case run as a JobManager job. The job gets a tag of its own, so cancelling it through
 * UseCaseJobImpl stops only this run; the use case can ask whether it was cancelled through its
 * UseCaseStatus. Jobs are kept in memory only and are never retried: a use case that throws ends
 * with an error in its callback.
 *
 * @param <Q> request type
 * @param <R> response type
 */
public class UseCaseWrapperJob<Q extends UseCase.RequestValues, R extends UseCase.ResponseValue> extends Job {

    private static final int PRIORITY = 1;

    private final transient UseCase<Q, R> useCase;
    private final transient Q requestValues;
    private final transient UseCase.UseCaseCallback<R> useCaseCallback;

    public UseCaseWrapperJob(UseCase<Q, R> useCase, Q requestValues, UseCase.UseCaseCallback<R> useCaseCallback) {
        super(new Params(PRIORITY).setPersistent(false).addTags(UUID.randomUUID().toString()));
        this.useCase = useCase;
        this.requestValues = requestValues;
        this.useCaseCallback = useCaseCallback;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        useCase.executeUseCase(requestValues, useCaseCallback, new UseCase.UseCaseStatus() {
            @Override
            public boolean isCancelled() {
                return UseCaseWrapperJob.this.isCancelled();
            }
        });
    }

    /**
     * A run that ended in an exception reports an unknown error; a job cancelled on purpose reports
     * nothing.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        if (throwable != null && (cancelReason == CancelReason.REACHED_RETRY_LIMIT || cancelReason == CancelReason.CANCELLED_VIA_SHOULD_RE_RUN)) {
            AppUtils.log(throwable);
            if (useCaseCallback != null) {
                useCaseCallback.onError(new UseCaseErrorBO(UseCaseErrorBO.UnknownError, throwable.getMessage()));
            }
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
