/*
 * Holds one text line of a widget and how it is drawn. Colour and alignment stay as raw strings,
 * size is a boxed Integer that may be null, and style is a WidgetTextStyle. Nothing is converted
 * here, so callers must parse colour and alignment and supply defaults for missing values.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;

/**
 * Text line of a home widget with its colour, size, style and alignment.
 */
public class TextWBO {

    private String text;

    private String color;

    private Integer size;

    private WidgetTextStyle style;

    private String alignment;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }
}
