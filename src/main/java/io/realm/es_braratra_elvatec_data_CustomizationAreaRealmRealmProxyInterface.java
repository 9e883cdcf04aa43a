package io.realm;

/**
 * Accessor contract for the Realm model CustomizationAreaRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_CustomizationAreaRealmRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
