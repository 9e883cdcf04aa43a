/*
 * Holds digit-only registration number patterns per country; LITHUANIA accepts 9 to 11 digits.
 */
package es.braratra.elvatec.constants.enums;

public enum RegistrationNumberExp {

    ESTONIA("^[0-9]{8}$"),
    LITHUANIA("^[0-9]{9,11}$"),
    LATVIA("^[0-9]{11}$");

    private String regExp;
    RegistrationNumberExp(String regExp){
        this.regExp = regExp;
    }

    public String getRegExp() {
        return regExp;
    }
}
