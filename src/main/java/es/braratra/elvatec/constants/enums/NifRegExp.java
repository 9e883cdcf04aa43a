package es.braratra.elvatec.constants.enums;

/**
 * Per-country tax identification number patterns, matched against the upper-cased input. EU VAT
 * numbers may come with or without their country prefix.
 */
public enum NifRegExp {

    ARAB_EMIRATES_UNITED("^\\d{15}$"),
    AUSTRIA("^(AT)?U\\d{8}$"),
    BELGIUM("^(BE)?[01]\\d{9}$"),
    /**
     * RUT: body with or without dots, then the check digit or K, e.g. "12.345.678-5".
     */
    CHILE("^\\d{1,2}\\.?\\d{3}\\.?\\d{3}-?[\\dK]$"),
    /**
     * NIT: 6 to 10 digits and an optional check digit, e.g. "900123456-7".
     */
    COLOMBIA("^\\d{6,10}(-?\\d)?$"),
    DENMARK("^(DK)?\\d{8}$"),
    ESTONIA("^(EE)?\\d{9}$"),
    FRANCE("^(FR)?[0-9A-Z]{2}\\d{9}$"),
    GERMANY("^(DE)?\\d{9}$"),
    GREECE("^(EL|GR)?\\d{9}$"),
    IRELAND("^(IE)?(\\d{7}[A-W][AH]?|\\d[A-Z+*]\\d{5}[A-W])$"),
    LATVIA("^(LV)?\\d{11}$"),
    LEBANON("^\\d{1,12}$"),
    LITHUANIA("^(LT)?(\\d{9}|\\d{12})$"),
    LUXEMBOURG("^(LU)?\\d{8}$"),
    /**
     * RFC of a company: three letters, the date of incorporation (yymmdd) and three characters.
     */
    MEXICO_CIF("^[A-ZÑ&]{3}\\d{6}[A-Z\\d]{3}$"),
    /**
     * RFC of a person: four letters, the birth date (yymmdd) and three characters.
     */
    MEXICO_NIF("^[A-ZÑ&]{4}\\d{6}[A-Z\\d]{3}$"),
    NETHERLAND("^(NL)?\\d{9}B\\d{2}$"),
    PORTUGAL("^(PT)?\\d{9}$"),
    ROMANIA("^(RO)?\\d{2,10}$"),
    /**
     * INN: 10 digits for companies, 12 for persons.
     */
    RUSSIA("^(\\d{10}|\\d{12})$"),
    SWEDEN("^(SE)?\\d{12}$"),
    /**
     * TCKN of a person: 11 digits, not starting with 0.
     */
    TURKEY_TCKN("^[1-9]\\d{10}$"),
    /**
     * VKN of a company: 10 digits.
     */
    TURKEY_VKN("^\\d{10}$"),
    UNITED_KINGDOM("^(GB)?(\\d{9}|\\d{12}|GD\\d{3}|HA\\d{3})$");

    private final String regExp;

    NifRegExp(String regExp) {
        this.regExp = regExp;
    }

    public String getRegExp() {
        return regExp;
    }
}
