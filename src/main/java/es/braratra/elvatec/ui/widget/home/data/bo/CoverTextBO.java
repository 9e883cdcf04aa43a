/*
 * Holds one cover text with its size and WidgetTextStyle. Size is a boxed Integer that stays null
 * when absent, so readers must handle null before using it as a number.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;

/**
 * Cover text of a category artwork.
 */
public class CoverTextBO {

    private String text;

    private Integer size;

    private WidgetTextStyle style;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public WidgetTextStyle getStyle() {
        return style;
    }

    public void setStyle(WidgetTextStyle style) {
        this.style = style;
    }
}
