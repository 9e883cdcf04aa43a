package es.braratra.elvatec.util;

import com.baidu.mapapi.SDKInitializer;

import java.util.Map;

import es.braratra.elvatec.QuaravoApplication;

public class MapUtils {

    private MapUtils() {
    }

    /**
     * The key stored in the map that equals the given one, so that the stored object (with its own
     * data) can be read; null when there is none.
     */
    public static <K> K getKeyFromMap(Map<K, ?> map, K key) {
        if (map != null && key != null) {
            for (K storedKey : map.keySet()) {
                if (key.equals(storedKey)) {
                    return storedKey;
                }
            }
        }
        return null;
    }

    /**
     * The Baidu map SDK must be initialised with the application context before any map view is
     * created.
     */
    public static void initializeBaiduMaps() {
        SDKInitializer.initialize(QuaravoApplication.get().getApplicationContext());
    }
}
