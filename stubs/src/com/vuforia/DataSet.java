// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): a target data set; with no engine to read the file it holds no trackables.
package com.vuforia;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private final List<Trackable> trackables = new ArrayList<>();
    private String path;
    private boolean active;

    public boolean load(String path, int storageType) {
        this.path = path;
        return true;
    }

    public boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    public int getNumTrackables() {
        return trackables.size();
    }

    public Trackable getTrackable(int index) {
        return trackables.get(index);
    }
}
