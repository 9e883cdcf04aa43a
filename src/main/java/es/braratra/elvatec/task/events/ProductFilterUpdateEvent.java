/*
 * Carries an async flag that is false for the no-argument constructor and set explicitly
 * otherwise.
 */
package es.braratra.elvatec.task.events;

public class ProductFilterUpdateEvent {
    private boolean async = false;

    public ProductFilterUpdateEvent(){}

    public ProductFilterUpdateEvent(boolean async) {
        this.async = async;
    }

    public boolean isAsync() {
        return async;
    }
}
