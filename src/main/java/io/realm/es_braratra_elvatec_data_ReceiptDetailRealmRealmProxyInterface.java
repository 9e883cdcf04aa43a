package io.realm;

/**
 * Accessor contract for the Realm model ReceiptDetailRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface {
    public String realmGet$receiptUID();
    public void realmSet$receiptUID(String value);
    public RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> realmGet$articles();
    public void realmSet$articles(RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> value);
}
