package es.braratra.elvatec.util.vuforia;

import com.vuforia.State;

/**
 * What the screen that runs an ARSession does at each step of the session's life.
 */
public interface ARControl {

    /**
     * Creates the trackers; false stops the start.
     */
    boolean doInitTrackers();

    /**
     * Loads the data sets of the trackers; false stops the start.
     */
    boolean doLoadTrackersData();

    boolean doStartTrackers();

    boolean doStopTrackers();

    boolean doUnloadTrackersData();

    /**
     * Destroys the trackers once their data is unloaded.
     */
    boolean doDeinitTrackers();

    /**
     * The end of ARSession.initAR: null when the session is ready to start.
     */
    void onInitARDone(ARException e);

    void onVuforiaUpdate(State state);

    void onVuforiaResumed();

    void onVuforiaStarted();
}
