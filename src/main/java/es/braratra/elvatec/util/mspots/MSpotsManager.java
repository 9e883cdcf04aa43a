/*
 * Fetches remote spot values through a use case and caches them in memory by key. Each cache entry
 * moves from IN_PROGRESS to SUCCESS or FAILED. Listeners that ask while a fetch runs are queued on
 * the entry, notified once the fetch ends, then dropped. A failed entry is fetched again on the
 * next request, while a successful one is answered at once. preloadSpots fills the cache with a
 * single batch request, and the parse helpers turn a stored JSON value into objects with Gson.
 */
package es.braratra.elvatec.util.mspots;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MSpotsManager {

    private static final String TAG = "MSpotsManager";

    private GetWsValueMSpotUC getWsValueMSpotUC;
    private UseCaseHandler useCaseHandler;
    private Gson gson;

    /**
     * A TreeMap with natural ordering throws on a null key, so every spot key used here must be
     * non-null.
     */
    private Map<String, Cacheable> spotsCache = new TreeMap<>();

    /**
     * An interface that defines an MSpot listener
     */
    public interface MSpotValueListener {

        /**
         * Notifies the listener that a the value of the MSpot with the given key has been received
         */
        void onValueReceived(String spotKey, String value);

        /**
         * Notifies the listener that a call to get the mspot value has failed and no data has
         * been stored
         */
        void onCallFailed(String spotKey);
    }

    /**
     * Cache entry for one key: value is set only on success, and listeners holds waiting callers,
     * emptied after each notification.
     */
    private static class Cacheable {
        private List<MSpotValueListener> listeners = new ArrayList<>();
        private Status status;
        private String value;

        /**
         * New entries start as IN_PROGRESS, so a request made right after creation waits instead
         * of starting a second fetch.
         */
        Cacheable() {
            setStatus(Status.IN_PROGRESS);
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        List<MSpotValueListener> getListeners() {
            return listeners;
        }

        void addListener(MSpotValueListener listener) {
            listeners.add(listener);
        }
    }

    enum Status {
        IN_PROGRESS,
        SUCCESS,
        FAILED
    }

    public MSpotsManager(GetWsValueMSpotUC getWsValueMSpotUC, UseCaseHandler useCaseHandler, Gson gson) {
        this.getWsValueMSpotUC = getWsValueMSpotUC;
        this.useCaseHandler = useCaseHandler;
        this.gson = gson;

    }

    public void getMSpotValue(String spotKey, final boolean needCache, final MSpotValueListener listener) {
        getMSpotValue(spotKey, needCache, listener, false);
    }

    /**
     * needCache false bypasses the cache completely: a fetch always runs, the result goes only to
     * this listener, and no entry is read or written. needFresh is only passed on to the use case
     * request.
     */
    public void getMSpotValue(final String spotKey, final boolean needCache, final MSpotValueListener listener, boolean needFresh) {
        // A fetch starts when the key is absent, its last fetch failed, or caching is off; a
        // FAILED entry is replaced by a new IN_PROGRESS one.
        if (!spotsCache.containsKey(spotKey) || (Status.FAILED.equals(spotsCache.get(spotKey).getStatus())) || !needCache) {
            if (needCache) {
                spotsCache.put(spotKey, new Cacheable());
                spotsCache.get(spotKey).addListener(listener);
            }
            useCaseHandler.execute(getWsValueMSpotUC, new GetWsValueMSpotUC.RequestValues(spotKey, needFresh),
                    new UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue>() {
                        @Override
                        public void onUiSuccess(GetWsValueMSpotUC.ResponseValue responseValue) {
                            // An empty or null single value counts as a failure, just like a use
                            // case error.
                            if (!TextUtils.isEmpty(responseValue.getSingleValue())) {
                                if (!needCache) {
                                    listener.onValueReceived(spotKey, responseValue.getSingleValue());
                                } else {
                                    markAsSuccess(spotKey, responseValue.getSingleValue());
                                }
                            } else {
                                if (!needCache) {
                                    listener.onCallFailed(spotKey);
                                } else {
                                    markAsFailed(spotKey);
                                }
                            }
                        }

                        @Override
                        public void onUiError(UseCaseErrorBO useCaseErrorBO) {
                            if (!needCache) {
                                listener.onCallFailed(spotKey);
                            } else {
                                markAsFailed(spotKey);
                            }
                        }
                    });
        } else {
            // Of the remaining cached states, IN_PROGRESS queues the listener for the running
            // fetch, and SUCCESS answers synchronously with the stored value.
            if (Status.IN_PROGRESS.equals(spotsCache.get(spotKey).getStatus())) {
                spotsCache.get(spotKey).addListener(listener);
            } else if (Status.SUCCESS.equals(spotsCache.get(spotKey).getStatus())) {
                listener.onValueReceived(spotKey, spotsCache.get(spotKey).getValue());
            }
        }
    }

    /**
     * Mark an spot as failed and notify all its listeners of the error
     */
    private void markAsFailed(String spotKey) {
        // A key with no entry, such as one requested without caching, is ignored. Once FAILED is
        // set, the next cached request for the key fetches again.
        Cacheable cacheable = spotsCache.get(spotKey);
        if (cacheable != null) {
            for (MSpotValueListener listener : cacheable.getListeners()) {
                listener.onCallFailed(spotKey);
            }
            cacheable.getListeners().clear();
            cacheable.setStatus(Status.FAILED);
        }
    }

    /**
     * Mark an spot as success and notify all its listeners with its value
     */
    private void markAsSuccess(String spotKey, String value) {
        // Listeners are notified before the value is stored, so reading the cache from inside a
        // callback returns null for this key.
        if (spotsCache.containsKey(spotKey)) {
            Cacheable cacheable = spotsCache.get(spotKey);
            if (cacheable != null) {
                cacheable.setStatus(Status.SUCCESS);

                if (CollectionExtensions.isNotEmpty(cacheable.getListeners())) {
                    for (MSpotValueListener listener : cacheable.getListeners()) {
                        if (listener != null) {
                            listener.onValueReceived(spotKey, value);
                        }
                    }
                }

                cacheable.setValue(value);
                cacheable.getListeners().clear();
            }
        }
    }

    /**
     * Runs only while the cache is completely empty; any earlier request, even for other keys,
     * makes this call do nothing.
     */
    public void preloadSpots(String... spots) {
        if (CollectionExtensions.isNotEmpty(spotsCache.entrySet())) {
            return;
        }
        final List<String> spotKeysToRun = new ArrayList<>();
        for (String spot : spots) {
            if (!spotsCache.containsKey(spot)) {
                // Each preloaded key gets an IN_PROGRESS entry with no listeners, so later
                // requests for it wait for this batch instead of fetching on their own.
                spotsCache.put(spot, new Cacheable());
                spotKeysToRun.add(spot);
            }
        }
        if (!spotKeysToRun.isEmpty()) {
            Log.d(TAG, "preloadSpots: about to preload spots");
            useCaseHandler.execute(getWsValueMSpotUC, new GetWsValueMSpotUC.RequestValues(spotKeysToRun), new UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue>() {
                @Override
                public void onUiSuccess(GetWsValueMSpotUC.ResponseValue useCaseResponse) {
                    if (CollectionExtensions.isNotEmpty(useCaseResponse.getSpots())) {
                        // An empty spot list marks every requested key as failed.
                        markAsSuccess(useCaseResponse.getSpots(), spotKeysToRun);
                        Log.d(TAG, "preloadSpots: success");
                    } else {
                        markAsFailed(spotKeysToRun);
                        Log.d(TAG, "preloadSpots: came empty");
                    }
                }

                @Override
                public void onUiError(UseCaseErrorBO errorBO) {
                    markAsFailed(spotKeysToRun);
                    Log.d(TAG, "preloadSpots: use case error");
                }
            });
        }
    }

    private void markAsFailed(Collection<String> spotKeys) {
        for (String key : spotKeys) {
            markAsFailed(key);
        }
    }

    /**
     * This method marks as success all spots received and also mark as failed spots that where not received
     *
     * @param spots received, each with its corresponding value.
     * @param spotKeysToRun are the spots keys attempted to receive from the service
     */
    private void markAsSuccess(List<MSpotItemDTO> spots, Collection<String> spotKeysToRun) {
        // Returned keys are removed from spotKeysToRun, and whatever stays is marked failed. For
        // example, preloading a, b and c with a response holding a and b leaves c FAILED. A
        // returned name that has no cache entry is ignored by markAsSuccess.
        for (MSpotItemDTO spot : spots) {
            markAsSuccess(spot.getName(), spot.getValue());
            spotKeysToRun.remove(spot.getName());
        }
        markAsFailed(spotKeysToRun);
    }

    /**
     * Returns null both for an unknown key and for a key whose fetch has not succeeded.
     */
    public String getSpotsCacheValueFromCacheKey(String spotKey) {
        Cacheable valueCached = spotsCache.get(spotKey);
        String spotValue = null;
        if (valueCached != null) {
            spotValue = valueCached.getValue();
        }

        return spotValue;
    }

    /**
     * Malformed JSON is logged and yields null, and a null value also gives null; other exceptions
     * from Gson are not caught.
     */
    public <T> T parseValue(String value, Class<T> clazz) {
        T result = null;
        try {
            result = gson.fromJson(value, clazz);
        } catch (JsonSyntaxException ex) {
            Log.e("MSPOT_PARSE_ERROR", "Class to parse: " + clazz.getSimpleName(), ex);
        }

        return result;
    }

    public <T> T parseValueWithCustomDeserializer(String value, Class<T> clazz, JsonDeserializer<T> deserializer) {
        T result = null;
        try {
            // A new Gson is built on each call with the deserializer registered for clazz only;
            // the injected gson is not used here.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(clazz, deserializer);
            Gson customGson = gsonBuilder.create();
            result = customGson.fromJson(value, clazz);
        } catch (JsonSyntaxException ex) {
            Log.e("MSPOT_PARSE_ERROR", "Class to parse: " + clazz.getSimpleName(), ex);
        }

        return result;
    }

    /**
     * Drops every entry, including ones still in progress; a fetch that finishes afterwards finds
     * no entry, and its waiting listeners are not notified.
     */
    public void clear() {
        spotsCache.clear();
    }
}
