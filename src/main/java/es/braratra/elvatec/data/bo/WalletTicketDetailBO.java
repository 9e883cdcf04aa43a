/*
 * Plain holder for a ticket's barcode text, its barcode type and raw PDF bytes; the byte array is
 * stored and returned as the same reference, so a caller's edits to it show up here.
 */
package es.braratra.elvatec.data.bo;

public class WalletTicketDetailBO {

    private String barcode;
    private byte[] pdfData;
    private String mBarcodeType;

    public WalletTicketDetailBO() {
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getBarcodeType() {
        return mBarcodeType;
    }

    public void setBarcodeType(String mBarcodeType) {
        this.mBarcodeType = mBarcodeType;
    }
}
