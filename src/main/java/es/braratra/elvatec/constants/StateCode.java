/*
 * Declares state code strings as constants, named mostly after countries and holding no logic; two
 * of them, QANONE and KWNONE, are named by their value instead.
 */
package es.braratra.elvatec.constants;

public class StateCode {

    public static final String MOROCCO = "MONONE";
    public static final String DUBAI = "AEDU";
    public static final String UNITED_KINGDOM = "GBNONE";
    public static final String KOREA = "KRNONE";
    public static final String TURKEY = "TRNONE";
    public static final String ISRAEL = "ILNONE";
    public static final String SAUDI_ARABIA = "SANONE";
    public static final String QANONE = "QANONE";
    public static final String KWNONE = "KWNONE";
    public static final String BULGARY = "BGNONE";
    public static final String HUNGARY = "HUNONE";
}
