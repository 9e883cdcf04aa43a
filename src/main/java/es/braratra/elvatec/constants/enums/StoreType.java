/*
 * Store sale modes keyed by the codes 0, 1 and 2. fromKey maps a code back to its constant and
 * throws IllegalArgumentException for any other value, so callers must screen out or handle
 * unknown codes.
 */
package es.braratra.elvatec.constants.enums;

public enum StoreType {

    NOT_FOR_SALE(0),
    FOR_SALE(1),
    GENERIC_NOT_FOR_SALE(2);


    final int key;

    StoreType(int key) {
        this.key = key;
    }

    public static StoreType fromKey(int key) {
        switch (key) {
            case 0:
                return NOT_FOR_SALE;
            case 1:
                return FOR_SALE;
            case 2:
                return GENERIC_NOT_FOR_SALE;
            default:
                throw new IllegalArgumentException("Store type code not supported");
        }
    }


    public int getKey() {
        return key;
    }
}
