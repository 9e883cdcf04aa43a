package io.realm;

/**
 * Accessor contract for the Realm model ImageRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_ImageRealmRealmProxyInterface {
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public RealmList<es.braratra.elvatec.data.RealmString> realmGet$type();
    public void realmSet$type(RealmList<es.braratra.elvatec.data.RealmString> value);
    public RealmList<es.braratra.elvatec.data.RealmString> realmGet$aux();
    public void realmSet$aux(RealmList<es.braratra.elvatec.data.RealmString> value);
    public RealmList<es.braratra.elvatec.data.RealmString> realmGet$style();
    public void realmSet$style(RealmList<es.braratra.elvatec.data.RealmString> value);
}
