package io.realm;

/**
 * Accessor contract for the Realm model WalletTicketDetailRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface {
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public byte[] realmGet$pdfData();
    public void realmSet$pdfData(byte[] value);
    public String realmGet$mBarcodeType();
    public void realmSet$mBarcodeType(String value);
}
