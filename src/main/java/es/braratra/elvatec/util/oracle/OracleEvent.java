/*
 * Named events tracked through Oracle push, each carrying the string that is sent to the SDK.
 */
package es.braratra.elvatec.util.oracle;

public enum OracleEvent {
    PURCHASE("purchase"),
    SHIPPING_PAGE("shipping_page");

    private String value;

    OracleEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
