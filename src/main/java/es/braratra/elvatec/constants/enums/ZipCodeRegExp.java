package es.braratra.elvatec.constants.enums;

/**
 * Per-country postal code patterns, keyed by country code.
 */
public enum ZipCodeRegExp {

    AT("^\\d{4}$"),
    BE("^\\d{4}$"),
    CA("^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$"),
    CH("^\\d{4}$"),
    CL("^\\d{7}$"),
    CN("^\\d{6}$"),
    DE("^\\d{5}$"),
    DK("^\\d{4}$"),
    ES("^\\d{5}$"),
    FI("^\\d{5}$"),
    FR("^\\d{5}$"),
    /**
     * Outward code, optional space, inward code: "SW1A 1AA", "M1 1AE".
     */
    GB("^[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}$"),
    GR("^\\d{3} ?\\d{2}$"),
    ID("^\\d{5}$"),
    /**
     * Eircode: routing key and unique identifier, "D02 X285".
     */
    IE("^[A-Za-z\\d]{3} ?[A-Za-z\\d]{4}$"),
    IT("^\\d{5}$"),
    LU("^(L-)?\\d{4}$"),
    MC("^980\\d{2}$"),
    MX("^\\d{5}$"),
    NL("^\\d{4} ?[A-Za-z]{2}$"),
    NO("^\\d{4}$"),
    PL("^\\d{2}-\\d{3}$"),
    PT("^\\d{4}-\\d{3}$"),
    RS("^\\d{5}$"),
    RU("^\\d{6}$"),
    SA("^\\d{5}(-\\d{4})?$"),
    SE("^\\d{3} ?\\d{2}$"),
    TR("^\\d{5}$"),
    UA("^\\d{5}$"),
    US("^\\d{5}(-\\d{4})?$"),
    ZA("^\\d{4}$");

    private final String regExp;

    ZipCodeRegExp(String regExp) {
        this.regExp = regExp;
    }

    public String getRegExp() {
        return regExp;
    }
}
