package es.braratra.elvatec.constants;

import es.braratra.elvatec.inditexextensions.view.KotlinCompat;

import java.util.List;

/**
 *
 * Represents the type of the return.
 */
public class ReturnType {

    /**
     * Return type codes that getFromArray produces from lower-case input.
     */
    public static final String HOME = "HOMERETURN";
    public static final String DROPOFF = "DROPOFFRETURN";
    public static final String STORE = "STORERETURN";

    private ReturnType() {
    }


    /**
     * Method to get the list of return types from an array of strings
     *
     * @param returnTypes array
     *
     * @return list of return types; unknown values are skipped
     */
    public static List<String> getFromArray(String[] returnTypes) {

        // Matching is exact and case-sensitive. Unknown strings map to null and are dropped, so an
        // empty or fully unknown array gives an empty list, and duplicates are kept.
        return KotlinCompat.mapNotNull(returnTypes, returnType -> {
            switch (returnType){
                case "home":
                    return HOME;
                case "dropoff":
                    return DROPOFF;
                case "store":
                    return STORE;
                default:
                    return null;
            }

        });
    }

}
