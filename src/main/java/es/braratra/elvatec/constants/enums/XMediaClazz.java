/*
 * Image class labels with ids 1 to 7, plus UNKNOWN with id -1. fromId switches on the id and maps
 * any value outside 1 to 7, including -1 itself, to UNKNOWN.
 */
package es.braratra.elvatec.constants.enums;

/**
 * Maps to each xmedia labels
 */
@Deprecated
public enum XMediaClazz {
    MAIN(1), SECONDARY(2), COLORCUT(3), SILHOUETTE_PRODUCT_PAGE(4),
    SILHOUETTE_GENERIC(5), ALTERNATIVE(6), DOUBLE(7), UNKNOWN(-1);


    XMediaClazz(Integer id) {
        this.id = id;
    }

    private Integer id;

    public Integer getId() {
        return id;
    }

    /**
     * The switch unboxes the Integer, so a null id throws NullPointerException instead of
     * returning UNKNOWN.
     */
    public static XMediaClazz fromId(Integer id) {
        switch(id) {
            case 1: return XMediaClazz.MAIN;
            case 2: return XMediaClazz.SECONDARY;
            case 3: return XMediaClazz.COLORCUT;
            case 4: return XMediaClazz.SILHOUETTE_PRODUCT_PAGE;
            case 5: return XMediaClazz.SILHOUETTE_GENERIC;
            case 6: return XMediaClazz.ALTERNATIVE;
            case 7: return XMediaClazz.DOUBLE;
            default: return XMediaClazz.UNKNOWN;
        }
    }
}
