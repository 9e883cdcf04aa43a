// Stand-in for Google Tag Manager (play-services-tagmanager, not served by Maven Central): a container, known by its id only.
package com.google.android.gms.tagmanager;

public class Container {
    private final String containerId;

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
