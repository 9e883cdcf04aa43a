// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): a tracker that can be started and stopped.
package com.vuforia;

public class Tracker {
    private boolean started;

    public boolean start() {
        started = true;
        return true;
    }

    public void stop() {
        started = false;
    }
}
