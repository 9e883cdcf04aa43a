package es.braratra.elvatec.ui.widget.home.data.constant;

import java.util.Locale;

/**
 * Kind of a home widget or of the link it opens. The type string the service sends is matched
 * ignoring case, underscores and dashes, so "imageSlider", "image_slider" and "IMAGE_SLIDER" are
 * all IMAGE_SLIDER; anything else is UNKNOWN. The code is the adapter view type.
 */
public enum WidgetType {

    UNKNOWN(0),
    TEXT(1),
    IMAGE(2),
    VIDEO(3),
    IMAGE_SLIDER(4),
    PRODUCT_SLIDER(5),
    CATEGORY_TREE(6),
    FOOTER(7),
    CATEGORY_LINK(8),
    PRODUCT_LINK(9),
    HTML_LINK(10),
    EXTERNAL_LINK(11),
    VIDEO_LINK(12);

    private final int code;

    WidgetType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static WidgetType getTypeByCode(int code) {
        for (WidgetType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public static WidgetType getTypeByString(String value) {
        if (value != null) {
            String normalized = normalize(value);
            for (WidgetType type : values()) {
                if (normalize(type.name()).equals(normalized)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    private static String normalize(String value) {
        return value.replace("_", "").replace("-", "").toLowerCase(Locale.ROOT);
    }
}
