// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): holds the trackers the app starts.
package com.vuforia;

import java.util.HashMap;
import java.util.Map;

public final class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();

    private final Map<Integer, Tracker> trackers = new HashMap<>();

    private TrackerManager() {
    }

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    /** Returns null when a tracker of that type is already initialised. */
    public synchronized Tracker initTracker(int type) {
        if (trackers.containsKey(type) || type != ObjectTracker.getClassType()) {
            return null;
        }
        Tracker tracker = new ObjectTracker();
        trackers.put(type, tracker);
        return tracker;
    }

    public synchronized Tracker getTracker(int type) {
        return trackers.get(type);
    }

    public synchronized boolean deinitTracker(int type) {
        return trackers.remove(type) != null;
    }
}
