/*
 * Initializes the Vuforia object tracker and reports through the callback whether that worked. A
 * failure is not raised as an error: a null tracker yields a ResponseValue with
 * isFinishedSuccessfully false, which is still passed to onSuccess.
 */
package es.braratra.elvatec.task.usecases;

import android.util.Log;

import com.vuforia.ObjectTracker;
import com.vuforia.Tracker;
import com.vuforia.TrackerManager;

import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.ui.base.QuaravoActivity;

import java.io.IOException;

import javax.inject.Inject;

public class InitTrackerVuforiaSDKUC extends UseCase<InitTrackerVuforiaSDKUC.RequestValues,
        InitTrackerVuforiaSDKUC.ResponseValue> {

    @Inject
    public InitTrackerVuforiaSDKUC() { }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue>
            useCaseCallback) throws IOException {

        boolean success = true;
        Tracker tracker = TrackerManager.getInstance().initTracker(ObjectTracker.getClassType());
        // A null tracker is the only failure case checked here; a runtime exception from the SDK
        // skips the callback and propagates to the caller.
        if(tracker == null) {
            Log.e("VUFORIA_SETUP", "Tracker not initialized. Tracker already initialized or the camera is already started");
            success = false;
        } else {
            Log.i("VUFORIA_SETUP", "Tracker successfully initialized");
            success = true;
        }

        ResponseValue responseValue = new ResponseValue(success);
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
         * Lets callers tell a created tracker from a failed one.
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
