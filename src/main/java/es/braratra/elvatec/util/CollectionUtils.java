/*
 * Small static helpers that copy collections into mutable lists or scan them with a Predicate,
 * treating a null collection or predicate as a no-op or an empty result.
 */
package es.braratra.elvatec.util;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import es.braratra.elvatec.util.common.Action;
import es.braratra.elvatec.util.common.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@Deprecated
public class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asMutableList(T... items) {
        // Wrapping Arrays.asList in a new ArrayList gives a list that supports add and remove,
        // unlike the fixed-size view.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> void removeIf(@Nullable final Collection<T> collection, final Predicate<T> predicate) {
        if (collection == null || predicate == null) {
            return;
        }
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException on standard collections.
        final List<T> objectsToRemove = new ArrayList<>();

        for (final T object : collection) {
            if (predicate.test(object)) {
                objectsToRemove.add(object);
            }
        }

        collection.removeAll(objectsToRemove);
    }

    public static <T> void runOnceIf(@Nullable final Collection<T> collection, final Predicate<T> predicate, final Action<T> action) {
        if (collection == null || predicate == null) {
            return;
        }

        for (final T object : collection) {
            if (predicate.test(object)) {
                // Only the first matching item gets the action, and the loop stops there.
                action.run(object);
                break;
            }
        }
    }

    /**
     * Copies the values of a SparseArray into a list, keeping their order
     */
    public static <C> List<C> asList(@Nullable final SparseArray<C> sparseArray) {
        if(sparseArray == null) return new ArrayList<>();
        final List<C> result = new ArrayList<>(sparseArray.size());
        for(int index = 0; index < sparseArray.size(); index++){
            result.add(sparseArray.valueAt(index));
        }
        return result;
    }
}
