/*
 * Pauses the Vuforia SDK and reports completion through the callback.
 */
package es.braratra.elvatec.task.usecases;

import com.vuforia.Vuforia;

import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.ui.base.QuaravoActivity;

import java.io.IOException;

import javax.inject.Inject;

public class PauseVuforiaSDKUC extends UseCase<PauseVuforiaSDKUC.RequestValues, PauseVuforiaSDKUC.ResponseValue> {

    @Inject
    public PauseVuforiaSDKUC() { }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue>
            useCaseCallback) throws IOException {

        // The response is always built with true once Vuforia.onPause returns; an exception thrown
        // by it skips the callback and propagates to the caller.
        Vuforia.onPause();

        ResponseValue responseValue = new ResponseValue(true);
        useCaseCallback.onSuccess(responseValue);

    }

    public static final class RequestValues extends UseCase.RequestValues {

        QuaravoActivity mQuaravoActivity;

        public RequestValues(QuaravoActivity ait) {
            mQuaravoActivity = ait;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Always true in instances this use case creates.
         */
        private boolean isFinishedSuccessfully;

        public ResponseValue(boolean isFinishedSuccessfully) {
            this.isFinishedSuccessfully = isFinishedSuccessfully;
        }

        public boolean isFinishedSuccessfully() {
            return isFinishedSuccessfully;
        }

    }

}
