/*
 * Lists the three states a Resource can carry, which Resource.copyStatus switches on.
 */
package es.braratra.elvatec.data.repository;

public enum Status {

    SUCCESS,
    ERROR,
    LOADING

}
