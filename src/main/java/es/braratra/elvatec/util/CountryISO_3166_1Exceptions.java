/*
 * Folds alias country codes onto the code they map to, and returns any other code unchanged.
 */
package es.braratra.elvatec.util;

public class CountryISO_3166_1Exceptions {

    private CountryISO_3166_1Exceptions() {

    }

    public static String checkExceptions(String countryCode) {
        // A null code throws NullPointerException from this String switch. For example, "IC"
        // returns "ES", "XE" returns "AE" and "DE" returns "DE".
        switch (countryCode) {
            case "AC":
            case "DG":
            case "TA":
            case "UK":
                countryCode = "GB";
                break;
            case "CP":
            case "FX":
                countryCode = "FR";
                break;
            case "EA":
            case "IC":
                countryCode = "ES";
                break;
            case "XE":
                countryCode = "AE";
            default:
                break;
        }
        return countryCode;
    }
}
