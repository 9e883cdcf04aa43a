package es.braratra.elvatec.util;

/**
 * @param <T> callback type generic class.
 */
public interface SimpleCallback<T> {
    /**
     * Method triggered when the task linked with this class finish execution.
     *
     * @param result result of the task as param.
     */
    void onCallback(T result);
}
