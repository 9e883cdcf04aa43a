package io.realm;

/**
 * Accessor contract for the Realm model RealmString; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
