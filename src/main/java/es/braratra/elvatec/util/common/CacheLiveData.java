/*
 * LiveData that records when its value was last set successfully, so callers can decide whether to
 * refetch.
 */
package es.braratra.elvatec.util.common;

import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;

/**
 * {@link androidx.lifecycle.LiveData} that allows to control the coherency of the cache via
 * {@link #isExpired(long)}
 * @param <T>
 */
public class CacheLiveData<T> extends QuaravoLiveData<T> {

    long cacheSetterTime = 0;

    @Override
    public void postValue(T value) {
        super.postValue(value);
        // Only plain values or SUCCESS resources restart the timer, so loading or error states
        // keep the older timestamp.
        if (!(value instanceof Resource) || (((Resource) value).status == Status.SUCCESS)) { cacheSetterTime = System.nanoTime(); }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        if (!(value instanceof Resource) || (((Resource) value).status == Status.SUCCESS)) { cacheSetterTime = System.nanoTime(); }
    }

    public boolean isExpired(long cacheMaxAge) {
        // cacheMaxAge is in nanoseconds; a zero timestamp, from no success yet or from
        // invalidateCache, always reads as expired.
        return cacheSetterTime == 0 || (System.nanoTime() > (cacheSetterTime + cacheMaxAge));
    }

    public void invalidateCache() {
        cacheSetterTime = 0;
    }

}
