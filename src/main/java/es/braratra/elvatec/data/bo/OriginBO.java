package es.braratra.elvatec.data.bo;

/**
 * Where a cart item was added from, as a style code.
 */
public class OriginBO {

    private String style;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
