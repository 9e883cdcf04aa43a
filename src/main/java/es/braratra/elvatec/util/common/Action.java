/*
 * Callback interface that receives one value of type T when run.
 */
package es.braratra.elvatec.util.common;

public interface Action<T> {

    void run(T t);

}
