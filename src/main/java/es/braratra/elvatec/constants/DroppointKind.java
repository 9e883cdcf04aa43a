package es.braratra.elvatec.constants;

/**
 * All drop point kinds
 */
public class DroppointKind {

    /**
     * Compared against drop point kind values as given, in mixed case.
     */
    public static final String DROPPOINT_CITYPAQ = "CityPaq";
}
