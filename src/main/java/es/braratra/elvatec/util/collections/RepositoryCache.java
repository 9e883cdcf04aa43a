package es.braratra.elvatec.util.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory cache of a repository: it keeps at most maxEntries values, dropping the least recently
 * used first, and a value older than expireNanoTime counts as absent.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class RepositoryCache<K, V> {

    private final long expireNanoTime;
    private final Map<K, Entry<V>> entries;

    public RepositoryCache(final int maxEntries, long expireNanoTime) {
        this.expireNanoTime = expireNanoTime;
        this.entries = new LinkedHashMap<K, Entry<V>>(maxEntries + 1, 1f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, Entry<V>> eldest) {
                return size() > maxEntries;
            }
        };
    }

    /**
     * The value, or null when there is none or it has expired.
     */
    public synchronized V get(K key) {
        Entry<V> entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.isExpired(expireNanoTime)) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    public synchronized boolean containsKey(K key) {
        return get(key) != null;
    }

    public synchronized void put(K key, V value) {
        entries.put(key, new Entry<>(value));
    }

    public synchronized V remove(K key) {
        Entry<V> entry = entries.remove(key);
        return entry != null ? entry.value : null;
    }

    public synchronized void clear() {
        entries.clear();
    }

    private static final class Entry<V> {
        private final V value;
        private final long createdAt = System.nanoTime();

        private Entry(V value) {
            this.value = value;
        }

        private boolean isExpired(long expireNanoTime) {
            return System.nanoTime() - createdAt > expireNanoTime;
        }
    }
}
