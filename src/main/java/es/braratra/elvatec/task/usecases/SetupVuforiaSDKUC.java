/*
 * Initialises the Vuforia SDK for a given activity and reports whether initialisation ended in
 * success. executeUseCase sets the init parameters and, unless the SDK is already up, blocks in
 * Vuforia.init() until the result leaves the 0 to 99 range. It then passes a boolean to the
 * callback.
 */
package es.braratra.elvatec.task.usecases;

import com.vuforia.Vuforia;

import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.ui.base.QuaravoActivity;

import java.io.IOException;

import javax.inject.Inject;

public class SetupVuforiaSDKUC extends UseCase<SetupVuforiaSDKUC.RequestValues, SetupVuforiaSDKUC.ResponseValue> {

    @Inject
    public SetupVuforiaSDKUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) throws IOException {
        Vuforia.setInitParameters(requestValues.mQuaravoActivity, 1, "YOUR_VUFORIA_LICENSE_KEY");

        int vuforiaResult = 0;
        // When the SDK is already initialised the loop is skipped and vuforiaResult stays 0, which
        // is reported as success.
        if (!Vuforia.isInitialized()) {
            // Repeats on the calling thread while init returns 0 up to 99. A negative value, or
            // 100 and above, ends the loop.
            do {
                vuforiaResult = Vuforia.init();
            } while (vuforiaResult >= 0 && vuforiaResult < 100);
        }

        // Only a final result of exactly -1 is reported as failure; for example 100 gives true and
        // -1 gives false.
        callback.onSuccess(new ResponseValue(vuforiaResult != -1));
    }


    public static final class RequestValues extends UseCase.RequestValues {
        QuaravoActivity mQuaravoActivity;

        public RequestValues(QuaravoActivity _quaravoActivity) {
            mQuaravoActivity = _quaravoActivity;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private boolean isFinishedSuccessfully;

        public ResponseValue(boolean isFinishedSuccessfully) {
            this.isFinishedSuccessfully = isFinishedSuccessfully;
        }

        public boolean isFinishedSuccessfully() {
            return isFinishedSuccessfully;
        }
    }
}
