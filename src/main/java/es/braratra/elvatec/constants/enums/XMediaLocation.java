/*
 * Image location values with integer ids. fromId scans values() in order and returns UNKNOWN for a
 * null or unmatched id; the ids skip 7 and 8, so those also give UNKNOWN.
 */
package es.braratra.elvatec.constants.enums;

/**
 * Maps to each xmedia location
 */
public enum XMediaLocation {
    CATEGORY_PAGE(0), PRODUCT_PAGE(1),
    CHECKOUT(2),  COLORCUT(3), RELATED_PRODUCT(4),
    BUNDLE_COMPONENT(5), BUNDLE_PRODUCT(6), CUSTOMIZABLE_PRODUCT(9),
    UNKNOWN(-1);

    XMediaLocation(Integer id) {
        this.id = id;
    }

    private Integer id;

    public Integer getId() {
        return this.id;
    }

    public static XMediaLocation fromId(Integer id) {
        if(id != null) {
            XMediaLocation[] values = XMediaLocation.values();
            for(XMediaLocation value : values) {
                // equals compares the Integer values; == would compare object references and could
                // fail for equal ids.
                if(id.equals(value.id)) {
                    return value;
                }
            }
        }
        return XMediaLocation.UNKNOWN;
    }
}
