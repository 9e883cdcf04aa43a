/*
 * Decides whether a cached resource must be fetched again. A fetch is needed when nothing is
 * cached, or when no load is running and the cache has either expired or holds no data.
 */
package es.braratra.elvatec.util.livedata;

import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.util.common.CacheLiveData;

public class LiveDataUtils {

    public static <T> boolean needToPull(CacheLiveData<Resource<T>> cacheLiveData, long dataCacheExpireTime) {
        Resource<T> resource = cacheLiveData.getValue();
        // For example, a resource whose status is LOADING never triggers a pull, even when its
        // cache has expired.
        return resource == null || (notLoading(resource) && noValidData(cacheLiveData, dataCacheExpireTime, resource));
    }

    private static <T> boolean noValidData(CacheLiveData<Resource<T>> cacheLiveData, long dataCacheExpireTime, Resource<T> resource) {
        return cacheLiveData.isExpired(dataCacheExpireTime) || resource.data == null;
    }

    private static <T> boolean notLoading(Resource<T> resource) {
        return !resource.status.equals(Status.LOADING);
    }
}
