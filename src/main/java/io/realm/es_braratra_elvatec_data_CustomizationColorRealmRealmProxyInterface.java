package io.realm;

/**
 * Accessor contract for the Realm model CustomizationColorRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$hex();
    public void realmSet$hex(String value);
}
