// Stand-in for the Criteo Events SDK (not served by Maven Central): an event with its extra data kept in memory.
package com.criteo.events;

import java.util.HashMap;
import java.util.Map;

public abstract class Event {
    private final Map<String, String> extraData = new HashMap<>();

    public void addExtraData(String key, String value) {
        extraData.put(key, value);
    }
}
