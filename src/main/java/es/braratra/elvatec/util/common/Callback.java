/*
 * Parameterless callback invoked with no arguments and no return value.
 */
package es.braratra.elvatec.util.common;

public interface Callback {

    void call();

}
