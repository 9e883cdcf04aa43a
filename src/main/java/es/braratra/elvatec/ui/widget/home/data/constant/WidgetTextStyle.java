/*
 * Maps a style string to a text style: only the exact strings "bold" and "italic" match, anything
 * else gives NORMAL, and a null value throws.
 */
package es.braratra.elvatec.ui.widget.home.data.constant;

public enum WidgetTextStyle {

    NORMAL,
    BOLD,
    ITALIC;

    public static WidgetTextStyle getStyleFromValue(String value){
        switch (value){
            case "bold":
                return BOLD;
            case "italic":
                return ITALIC;
            default:
                return NORMAL;
        }
    }
}
