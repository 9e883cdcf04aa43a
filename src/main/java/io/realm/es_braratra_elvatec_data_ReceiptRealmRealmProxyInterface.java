package io.realm;

/**
 * Accessor contract for the Realm model ReceiptRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface {
    public String realmGet$receiptUID();
    public void realmSet$receiptUID(String value);
    public java.util.Date realmGet$date();
    public void realmSet$date(java.util.Date value);
    public Double realmGet$totalAmount();
    public void realmSet$totalAmount(Double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public Long realmGet$movementType();
    public void realmSet$movementType(Long value);
    public es.braratra.elvatec.data.ReceiptStoreInfoRealm realmGet$storeInfo();
    public void realmSet$storeInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm value);
}
