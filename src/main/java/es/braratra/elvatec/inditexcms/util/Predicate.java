package es.braratra.elvatec.inditexcms.util;

/**
 * A functional interface that is used to apply conditions.
 *
 * @param <T> The type of the value evaluated
 */
public interface Predicate<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(T value);
}
