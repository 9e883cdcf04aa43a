/*
 * Resumes the Vuforia SDK through its static onResume and then reports success to the callback.
 * The use case keeps no state between calls.
 */
package es.braratra.elvatec.task.usecases;

import com.vuforia.Vuforia;

import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.ui.base.QuaravoActivity;

import java.io.IOException;

import javax.inject.Inject;

public class ResumeVuforiaSDKUC extends UseCase<ResumeVuforiaSDKUC.RequestValues, ResumeVuforiaSDKUC.ResponseValue> {


    @Inject
    public ResumeVuforiaSDKUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> useCaseCallback) throws IOException {
        // An exception thrown here leaves the method before the callback runs, so onSuccess is
        // reached only after onResume returns.
        Vuforia.onResume();

        // The flag is always true here; it does not reflect any result from onResume.
        ResponseValue responseValues = new ResponseValue(true);
        useCaseCallback.onSuccess(responseValues);
    }

    public static final class RequestValues extends UseCase.RequestValues {
        QuaravoActivity mQuaravoActivity;

        public RequestValues(QuaravoActivity quaravoActivity) {
            super();
            this.mQuaravoActivity = quaravoActivity;
        }
    }

    /**
     * isFinishedSuccessfully is set to true in every ResponseValue that executeUseCase creates.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        private boolean isFinishedSuccessfully;

        public ResponseValue(boolean check) {
            this.isFinishedSuccessfully = check;
        }

        public boolean isFinishedSuccessfully() {
            return this.isFinishedSuccessfully;
        }
    }

}
