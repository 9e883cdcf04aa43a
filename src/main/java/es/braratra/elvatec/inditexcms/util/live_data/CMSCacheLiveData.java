/*
 * A LiveData that records when its value was last set or posted, so callers can call isExpired to
 * decide whether the cached value is too old to reuse.
 */
package es.braratra.elvatec.inditexcms.util.live_data;

public class CMSCacheLiveData<T> extends CMSLiveData<T> {

    /**
     * Defaults to zero until the first set or post.
     */
    long cacheSetterTime = 0;

    @Override
    public void postValue(T value) {
        super.postValue(value);
        // The time is taken when postValue is called, not when observers receive the value.
        cacheSetterTime = System.nanoTime();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        cacheSetterTime = System.nanoTime();
    }

    /**
     * Expired only when strictly more than timeoutNanos have passed, e.g. a value set at t with a
     * 5_000_000_000 timeout expires just after t plus five seconds.
     */
    public boolean isExpired(long timeoutNanos) {
        long currentTime = System.nanoTime();
        return (currentTime > (cacheSetterTime + timeoutNanos));
    }
}
