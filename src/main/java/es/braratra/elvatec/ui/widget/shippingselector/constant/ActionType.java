package es.braratra.elvatec.ui.widget.shippingselector.constant;

/**
 * Enum {@link ActionType} enclose statuses for date selector custom action.
 */
public enum ActionType {
    /**
     * The code, not the ordinal, is what is sent as the request type, so these numbers must stay
     * stable.
     */
    DELIVERY(1),
    RETURN(2);

    private Integer code;

    ActionType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
