package es.braratra.elvatec.util.collections;

import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.util.common.CacheLiveData;

/**
 * RepositoryCache whose values are observable: each key holds one CacheLiveData, which setValue
 * creates when missing and updates otherwise, so observers of a key keep receiving its new values.
 * The expiry counts from the last setValue of the key.
 *
 * @param <K> key type
 * @param <V> type of the data of the observed Resource
 */
public class LiveRepositoryCache<K, V> {

    private final RepositoryCache<K, CacheLiveData<Resource<V>>> cache;

    public LiveRepositoryCache(int maxEntries, long expireNanoTime) {
        cache = new RepositoryCache<>(maxEntries, expireNanoTime);
    }

    /**
     * The live data of the key, or null when there is none or it has expired.
     */
    public synchronized CacheLiveData<Resource<V>> get(K key) {
        return cache.get(key);
    }

    /**
     * Sets the value of the key and returns its live data.
     */
    public synchronized CacheLiveData<Resource<V>> setValue(K key, Resource<V> value) {
        CacheLiveData<Resource<V>> liveData = cache.get(key);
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
