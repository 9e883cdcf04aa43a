/*
 * Stores a ticket's barcode text, its barcode type and raw PDF bytes as a Realm object with no
 * primary key. Public accessors go through realmGet$/realmSet$ so that a managed proxy can
 * redirect reads and writes to the database.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WalletTicketDetailRealm extends RealmObject
        implements es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface {

    private String barcode;
    /**
     * On an unmanaged object the getter returns this same array, so changing its contents changes
     * the object's data.
     */
    private byte[] pdfData;
    private String mBarcodeType;

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public byte[] getPdfData() {
        return realmGet$pdfData();
    }

    public void setPdfData(byte[] pdfData) {
        realmSet$pdfData(pdfData);
    }

    public String getBarcodeType() {
        return realmGet$mBarcodeType();
    }

    public void setBarcodeType(String barcodeType) {
        realmSet$mBarcodeType(barcodeType);
    }

    public String realmGet$barcode() {
        return this.barcode;
    }

    public String realmGet$mBarcodeType() {
        return this.mBarcodeType;
    }

    public byte[] realmGet$pdfData() {
        return this.pdfData;
    }

    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    public void realmSet$mBarcodeType(String mBarcodeType) {
        this.mBarcodeType = mBarcodeType;
    }

    public void realmSet$pdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    /**
     * Binds a managed proxy to its Realm context when one is built; a plain instance skips this.
     */
    public WalletTicketDetailRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
