/*
 * Three barcode type strings; QR alone is upper case.
 */
package es.braratra.elvatec.constants;

public class BarcodeType {

    public static final String NONE = "none";
    public static final String QR = "QR";
    public static final String LTF = "ltf";
}
