/*
 * Maps readable country names to region codes held as strings, mostly two letters with one
 * four-letter value. Several names share a value, so a code read back cannot tell which constant
 * produced it. A switch listing both members of such a pair as case labels would not compile,
 * because the labels would be duplicates.
 */
package es.braratra.elvatec.constants;

public class CountryCode {

    public static final String SPAIN = "ES";
    public static final String PORTUGAL = "PT";
    public static final String ITALY = "IT";
    public static final String FRANCE = "FR";
    public static final String GERMANY = "DE";
    public static final String USA = "US";
    public static final String UNITED_KINGDOM = "GB";
    public static final String JAPAN = "JP";
    /**
     * Canary Islands appear twice with different values: IC here and ESCN below.
     */
    public static final String CANARY_ISLAND = "IC";
    public static final String BELGIUM = "BE";
    public static final String NETHERLAND = "NL";
    public static final String AUSTRIA = "AT";
    public static final String SWITZERLAND = "CH";
    public static final String GREECE = "GR";
    public static final String MONACO = "MC";
    public static final String CHINA = "CN";
    public static final String LUXEMBOURG = "LU";
    public static final String TURKEY = "TR";
    /**
     * This value is four characters long, unlike CANARY_ISLAND's IC, so code assuming two-letter
     * values must allow for it.
     */
    public static final String SPAIN_CANARY_ISLAND = "ESCN";
    public static final String CROATIA = "HR";
    public static final String CANADA = "CA";
    public static final String MALTA = "MT";
    public static final String SLOVAKIA = "SK";
    public static final String ISRAEL = "IL";
    public static final String LATVIA = "LV";
    public static final String IRELAND = "IE";
    public static final String HUNGARY = "HU";
    public static final String BULGARIA = "BG";
    public static final String DENMARK = "DK";
    public static final String MOROCCO = "MA";
    public static final String MEXICO = "MX";
    public static final String RUSIA = "RU";
    public static final String CHEC_REPUBLIC = "CZ";
    public static final String LITHUANIA = "LT";
    public static final String SOUTH_AFRICA = "ZA";
    public static final String CHILE = "CL";
    public static final String COLOMBIA = "CO";
    public static final String SERBIA = "RS";
    public static final String ROMANIA = "RO";
    public static final String FINDLAND = "FI";
    public static final String NORWAY = "NO";
    public static final String SLOVENIA = "SI";
    public static final String SWEDEN = "SE";
    public static final String POLAND = "PL";
    public static final String UKRAINE = "UA";
    /**
     * Same value as CHEC_REPUBLIC; both equal CZ.
     */
    public static final String CCHEZ_REPUBLIC = "CZ";
    public static final String ESTONIA = "EE";
    /**
     * Same value as MOROCCO.
     */
    public static final String MOROCO = "MA";
    public static final String LEBANON = "LB";
    public static final String EGYPT = "EG";
    public static final String ARAB_EMIRATES_UNITED = "AE";
    /**
     * Abu Dhabi gets XE, distinct from the AE used by ARAB_EMIRATES_UNITED and DUBAI.
     */
    public static final String ARAB_EMIRATES_UNITED_ABU_DHABI = "XE";
    public static final String SAUDI_ARABIA = "SA";
    public static final String JORDAN = "JO";
    public static final String KOREA = "KR";
    public static final String KUWAIT = "KW";
    public static final String INDONESIA = "ID";
    public static final String BAHREIN = "BH";
    public static final String QATAR = "QA";
    /**
     * DUBAI equals ARAB_EMIRATES_UNITED; both hold AE, so the two are indistinguishable at run
     * time.
     */
    public static final String DUBAI = "AE";
    public static final String HONG_KONG = "HK";
}
