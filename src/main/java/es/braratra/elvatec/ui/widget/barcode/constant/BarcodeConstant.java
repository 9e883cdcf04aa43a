/*
 * Fixed width and height, 500 by 75, passed when requesting each barcode image.
 */
package es.braratra.elvatec.ui.widget.barcode.constant;

public class BarcodeConstant {

    public static final int WIDTH = 500;
    public static final int HEIGHT = 75;
}
