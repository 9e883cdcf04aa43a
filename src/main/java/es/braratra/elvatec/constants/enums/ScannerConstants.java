package es.braratra.elvatec.constants.enums;

/**
 * types of valid elements to scan on the app.
 */
public class ScannerConstants {
    /**
     * The type codes must stay distinct so that a scan result can be told apart.
     */
    public final static int PRODUCT_TYPE = 0;
    public final static String WALLET_SCAN = "WALLET";
    public final static int WALLET_TICKET_TYPE = 1;
}
