// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): a tracked target with its name and the app's user data.
package com.vuforia;

public class Trackable {
    private final String name;
    private Object userData;

    public Trackable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean startExtendedTracking() {
        return true;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }
}
