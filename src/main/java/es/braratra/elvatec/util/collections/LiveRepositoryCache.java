package es.braratra.elvatec.util.collections;

import es.braratra.elvatec.util.common.CacheLiveData;

/**
 * RepositoryCache whose values are observable: each key holds one CacheLiveData, which setValue
 * creates when missing and updates otherwise, so observers of a key keep receiving its new values.
 * The expiry counts from the last setValue of the key.
 *
 * @param <K> key type
 * @param <V> type of the observed value
 */
public class LiveRepositoryCache<K, V> {

    private final RepositoryCache<K, CacheLiveData<V>> cache;

    public LiveRepositoryCache(int maxEntries, long expireNanoTime) {
        cache = new RepositoryCache<>(maxEntries, expireNanoTime);
    }

    /**
     * The live data of the key, or null when there is none or it has expired.
     */
    public synchronized CacheLiveData<V> get(K key) {
        return cache.get(key);
    }

    /**
     * Sets the value of the key and returns its live data.
     */
    public synchronized CacheLiveData<V> setValue(K key, V value) {
        CacheLiveData<V> liveData = cache.get(key);
        if (liveData == null) {
            liveData = new CacheLiveData<>();
        }
        // Put again so the expiry and the recent use count from now.
        cache.put(key, liveData);
        liveData.setValue(value);
        return liveData;
    }

    public synchronized void clear() {
        cache.clear();
    }
}
