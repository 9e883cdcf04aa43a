/*
 * Gives each catalog type a fixed integer key and maps keys back to constants.
 */
package es.braratra.elvatec.constants.enums;

/**
 * Enum with diferent types of catalogs
 *
 */
public enum CatalogType {
    NORMAL_CATALOG (1),
    SALES_CATALOG (2),
    FAST_SINT_CATALOG(4),
    ANDROID_CATALOG (7);

    /**
     * Numeric code returned by getKey and matched by fromKey.
     */
    final int key;

    CatalogType(int key) {
        this.key = key;
    }



    /**
     * Accepts only the keys 1, 2, 4 and 7; any other key, such as 3, throws
     * IllegalArgumentException.
     */
    public static CatalogType fromKey(int key) {
        switch (key) {
            case 1:
                return NORMAL_CATALOG;
            case 2:
                return SALES_CATALOG;
            case 4:
                return FAST_SINT_CATALOG;
            case 7:
                return ANDROID_CATALOG;
            default:
                throw new IllegalArgumentException("Catalog type code not supported");
        }
    }

    public int getKey() {
        return key;
    }
}
