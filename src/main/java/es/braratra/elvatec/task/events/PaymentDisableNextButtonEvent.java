/*
 * Carries a mutable enable flag; the Boolean argument is unboxed on assignment, so a null value
 * throws.
 */
package es.braratra.elvatec.task.events;

public class PaymentDisableNextButtonEvent {
    private boolean enable;

    public PaymentDisableNextButtonEvent(Boolean loading){
        this.enable = loading;
    }

    public boolean isEnabled() {
        return enable;
    }

    public void setEnabled(boolean enable) {
        this.enable = enable;
    }
}
