package es.braratra.elvatec.util.common;

/**
 * A {@link CacheLiveData} that becomes invalid whenever "user" data changes (values are linked to the user)
 * @param <T>
 */
public class UserLinkedCacheLiveData<T> extends CacheLiveData<T> {

    /**
     * Shared across all instances: one call to setUserSetterTime expires every
     * UserLinkedCacheLiveData set before it.
     */
    private static long sUserSetterTime = 0;

    @Override
    public boolean isExpired(long cacheMaxAge) {
        return super.isExpired(cacheMaxAge) || isUserExpired();
    }

    private boolean isUserExpired() {
        // True when this value was stored before the latest user change.
        return (cacheSetterTime < sUserSetterTime);
    }

    public static void setUserSetterTime() {
        sUserSetterTime = System.nanoTime();
    }

}
