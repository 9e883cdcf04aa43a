/*
 * Declares the accessor pairs that Realm code uses to reach a PaymentCartRealm's fields whether
 * the object is managed or unmanaged. There are nine fields: a Long id and eight values typed
 * String, the amount fields among them, so they carry no numeric type.
 */
package io.realm;

/**
 * Accessor contract for the Realm model PaymentCartRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface {
    /**
     * The id is a boxed Long, so it can be null.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$discountedAmount();
    public void realmSet$discountedAmount(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$netAmount();
    public void realmSet$netAmount(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$redirectURL();
    public void realmSet$redirectURL(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
}
