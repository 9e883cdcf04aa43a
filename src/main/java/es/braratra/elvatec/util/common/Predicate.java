/*
 * Single-method test returning true or false for a value of type T.
 */
package es.braratra.elvatec.util.common;

public interface Predicate<T> {

    boolean test(T t);

}
