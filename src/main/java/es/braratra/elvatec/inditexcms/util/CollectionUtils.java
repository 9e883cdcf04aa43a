package es.braratra.elvatec.inditexcms.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Null-tolerant checks over collections; a null collection counts as empty.
 */
public class CollectionUtils {

    private CollectionUtils() {
        // nothing to do
    }

    /**
     * Returns true if the collection is empty, false otherwise.
     */
    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns true if the collection has at least one element, false otherwise.
     */
    public static boolean isNotEmpty(final Collection collection) {
        return !isEmpty(collection);
    }

    /**
     * Returns true if the collection is not empty and the size of the collection is equals or greater than expected
     * size.
     */
    public static boolean hasAtLeast(final Collection collection, final int expectedSize) {
        // A non-positive expectedSize still returns false for a null or empty collection.
        return !isEmpty(collection) && collection.size() >= expectedSize;
    }

    /**
     * Unlike the other checks, null gives false here, while an empty collection gives true.
     */
    public static boolean hasAtMost(final Collection collection, final int expectedSize) {
        return collection != null && collection.size() <= expectedSize;
    }

    public static boolean hasExactlyXElements(final Collection collection, final int expectedSize) {
        // A zero expectedSize is never matched, since empty collections are rejected first.
        return !isEmpty(collection) && collection.size() == expectedSize;
    }


    /**
     * Wraps the fixed-size Arrays.asList result so elements can be added or removed.
     */
    public static <T> List<T> asMutableList(T... value) {
        return new ArrayList<T>(Arrays.asList(value));
    }

    /**
     * Removes all elements in a list if the predicate condition is met.
     *
     * @param collection a collection
     * @param predicate  the predicate to be evaluated against each item
     * @param <T>        the type the predicate should be threatened
     */
    public static <T> void removeIf(Collection<T> collection, Predicate<T> predicate) {
        if (collection != null && predicate != null) {
            List<T> removeList = new ArrayList<T>();
            // Matches are gathered first so the collection is not modified while iterating.
            for (Iterator<T> it = collection.iterator(); it.hasNext(); ) {
                T element = it.next();
                if (predicate.test(element)) {
                    removeList.add(element);
                }
            }
            // removeAll removes every element equal to a match, so duplicates equal to a matching
            // item are all dropped.
            collection.removeAll(removeList);
        }
    }
}
