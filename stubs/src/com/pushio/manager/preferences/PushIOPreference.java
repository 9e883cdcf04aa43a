// Stand-in for the Oracle Responsys PushIO SDK (proprietary download, not served by Maven Central): preference value types.
package com.pushio.manager.preferences;

public final class PushIOPreference {
    public enum Type {
        STRING
    }

    private PushIOPreference() {
    }
}
