package io.realm;

/**
 * Accessor contract for the Realm model RecentStoreSearchRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxyInterface {
    public String realmGet$termSearch();
    public void realmSet$termSearch(String value);
}
