// Stand-in for Google Tag Manager (play-services-tagmanager, not served by Maven Central): the data layer, kept in memory: each push sets its top-level keys.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataLayer {
    private final Map<String, Object> model = new LinkedHashMap<>();

    DataLayer() {
    }

    /** Builds a map from alternating keys and values. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (!(keysAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("key is not a string: " + keysAndValues[i]);
            }
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public synchronized void push(Map<String, Object> update) {
        model.putAll(update);
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> withEvent = new HashMap<>(update);
        withEvent.put("event", eventName);
        push(withEvent);
    }

    /** One block per key: "{", "\tKey: k", "\tValue: v", "}". */
    @Override
    public synchronized String toString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : model.entrySet()) {
            text.append("{\n\tKey: ").append(entry.getKey())
                    .append("\n\tValue: ").append(entry.getValue())
                    .append("\n}\n");
        }
        return text.toString();
    }
}
