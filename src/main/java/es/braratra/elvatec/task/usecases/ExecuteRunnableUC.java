/*
 * Runs a caller-supplied Runnable as a use case and reports the outcome through the callback. Any
 * Throwable from the runnable is logged, turned into a UseCaseErrorBO carrying its message, sent
 * to onError and tracked as a non-fatal exception. Otherwise onSuccess receives a ResponseValue
 * flagged true.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.io.IOException;

import javax.inject.Inject;

public class ExecuteRunnableUC extends UseCase<ExecuteRunnableUC.RequestValues, ExecuteRunnableUC.ResponseValue> {

	@Inject
	public ExecuteRunnableUC(){}

	@Override
	public void executeUseCase(RequestValues requestValues, UseCaseCallback callback) throws IOException {
		try {
			Runnable runnable = requestValues.getRunnable();
			// A null runnable is not an error: nothing runs and success is still reported.
			if (runnable != null) {
				runnable.run();
			}
		} catch (Throwable e) {
			AppUtils.log(e);
			UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
			// getMessage can return null, in which case the error description is null.
			useCaseErrorBO.setDescription(e.getMessage());
			callback.onError(useCaseErrorBO);
			TrackingHelper.trackNonFatalException(e);
			// Returning here keeps onSuccess from also firing after onError.
			return;
		}
		ResponseValue responseValue = new ResponseValue(true);
		callback.onSuccess(responseValue);
	}

	public static final class ResponseValue implements UseCase.ResponseValue {

		private boolean mIsFinishedSuccessfully;

		public ResponseValue(boolean isFinishedSuccessfully) {
			mIsFinishedSuccessfully = isFinishedSuccessfully;
		}

		public boolean isFinishedSuccessfully() {
			return mIsFinishedSuccessfully;
		}
	}

	public static final class RequestValues extends UseCase.RequestValues {

		private Runnable mRunnable;

		public RequestValues(Runnable runnable) {
			mRunnable = runnable;
		}

		public Runnable getRunnable() {
			return mRunnable;
		}
	}
}
