/*
 * Holds an on/off flag taken from the boxed constructor argument; passing null unboxes and throws
 * NullPointerException.
 */
package es.braratra.elvatec.task.events;

public class OnSummaryModeEditionChangedEvent {

    private boolean enable;

    public OnSummaryModeEditionChangedEvent(Boolean loading){
        this.enable = loading;
    }

    public boolean isEnabled() {
        return enable;
    }

    public void setEnabled(boolean enable) {
        this.enable = enable;
    }
}
