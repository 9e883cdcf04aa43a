/*
 * Declares a getter and setter pair for each of five String-valued fields, so callers read and
 * write every field through a method.
 */
package io.realm;

public interface es_braratra_elvatec_data_ScanRealmRealmProxyInterface {
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$partnumber();
    public void realmSet$partnumber(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The date is typed as a String, so callers pass and receive text rather than a date object.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
}
