package es.braratra.elvatec.util.vuforia;

import android.app.Activity;
import android.os.AsyncTask;

import com.vuforia.CameraDevice;
import com.vuforia.State;
import com.vuforia.Vuforia;

/**
 * Life of the AR engine for one screen: initAR starts the engine and loads the trackers in the
 * background, startAR starts tracking, pauseAR and onResume follow the screen, stopAR ends it.
 * Each step is reported to the ARControl. The engine's licence is set beforehand by
 * SetupVuforiaSDKUC.
 */
public class ARSession {

    private static final int INIT_DONE = 100;

    private final ARControl control;
    private Activity activity;
    private boolean started;
    private boolean cameraRunning;

    public ARSession(ARControl control) {
        this.control = control;
    }

    @SuppressWarnings("deprecation")
    public void initAR(Activity activity, int screenOrientation) {
        this.activity = activity;
        activity.setRequestedOrientation(screenOrientation);
        new InitTask().execute();
    }

    /**
     * Starts the camera focus and the trackers; camera is the camera to use (0, the default one).
     */
    public void startAR(int camera) {
        CameraDevice.getInstance().init(camera);
        CameraDevice.getInstance().start();
        CameraDevice.getInstance().setFocusMode(CameraDevice.FOCUS_MODE.FOCUS_MODE_CONTINUOUSAUTO);
        control.doStartTrackers();
        cameraRunning = true;
        started = true;
        control.onVuforiaStarted();
        control.onVuforiaUpdate(new State());
    }

    public void pauseAR() {
        if (started) {
            stopCamera();
        }
        Vuforia.onPause();
    }

    public void onResume() {
        Vuforia.onResume();
        if (started && !cameraRunning) {
            startAR(0);
        }
        control.onVuforiaResumed();
    }

    public void stopAR() {
        stopCamera();
        started = false;
        control.doUnloadTrackersData();
        control.doDeinitTrackers();
        Vuforia.deinit();
    }

    /**
     * The screen has already turned; the camera view follows it on the next frame.
     */
    public void onConfigurationChanged() {
        if (started) {
            control.onVuforiaUpdate(new State());
        }
    }

    private void stopCamera() {
        if (cameraRunning) {
            control.doStopTrackers();
            CameraDevice.getInstance().stop();
            CameraDevice.getInstance().deinit();
            cameraRunning = false;
        }
    }

    @SuppressWarnings("deprecation")
    private class InitTask extends AsyncTask<Void, Void, ARException> {

        @Override
        protected ARException doInBackground(Void... voids) {
            int progress;
            do {
                progress = Vuforia.init();
            } while (!isCancelled() && progress >= 0 && progress < INIT_DONE);
            if (progress < 0) {
                return new ARException(ARException.INITIALIZATION_FAILURE, "The AR engine could not start");
            }
            if (!control.doInitTrackers()) {
                return new ARException(ARException.TRACKERS_INITIALIZATION_FAILURE, "The AR trackers could not start");
            }
            if (!control.doLoadTrackersData()) {
                return new ARException(ARException.LOADING_TRACKERS_FAILURE, "The AR data sets could not be loaded");
            }
            return null;
        }

        @Override
        protected void onPostExecute(ARException exception) {
            if (activity != null && !activity.isFinishing()) {
                control.onInitARDone(exception);
            }
        }
    }
}
