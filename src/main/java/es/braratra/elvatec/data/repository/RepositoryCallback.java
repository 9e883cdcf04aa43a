/*
 * Callback that receives each updated Resource value through onChange.
 */
package es.braratra.elvatec.data.repository;

public interface RepositoryCallback<T> {
    void onChange(Resource<T> value);
}
