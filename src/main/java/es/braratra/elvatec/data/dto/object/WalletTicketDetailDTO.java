/*
 * Ticket detail holding raw PDF bytes, plus a barcode string and its type.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class WalletTicketDetailDTO {

    /**
     * With Gson's default handling, byte[] maps to a JSON array of numbers. getPdfData returns
     * this same array.
     */
    @SerializedName("pdfData")
    private byte[] pdfData;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("barcodeType")
    private String mBarcodeType;

    public String getBarcode() {
        return barcode;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    public String getBarcodeType() {
        return mBarcodeType;
    }
}
