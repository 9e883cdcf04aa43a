/*
 * Signals an applied filter; close defaults to true and setClose returns this for chaining.
 */
package es.braratra.elvatec.task.events;

public class FilterAppliedEvent {

    private boolean close = true;


    public boolean isClose() {
        return close;
    }

    public FilterAppliedEvent setClose(boolean close) {
        this.close = close;
        return this;
    }

}
