/*
 * Wraps a single Action, either EXPAND or COLLAPSE, fixed at construction with no setter.
 */
package es.braratra.elvatec.task.events;

public class NotifyItemActionEvent {

    public enum Action {
        EXPAND, COLLAPSE
    }

    private Action action;

    public NotifyItemActionEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

}
