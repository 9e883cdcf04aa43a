/*
 * Pairs a barcode string with an optional image Uri; EMPTY_BARCODE carries an empty code and no
 * image, so hasBarcodeImage returns false for it.
 */
package es.braratra.elvatec.data.vo;

import android.net.Uri;

public class BarcodeVO {

    public static BarcodeVO EMPTY_BARCODE = new BarcodeVO(null, "");

    private Uri barcodeUriImage;
    private String barcode;

    public BarcodeVO(Uri barcodeUriImage, String barcode) {
        this.barcodeUriImage = barcodeUriImage;
        this.barcode = barcode;
    }

    public Uri getBarcodeUri() {
        return barcodeUriImage;
    }

    public String getBarcode() {
        return barcode;
    }

    public boolean hasBarcodeImage() {
        return barcodeUriImage != null;
    }
}
