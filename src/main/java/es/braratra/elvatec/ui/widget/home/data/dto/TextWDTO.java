/*
 * Gson model of a widget text line, read from the keys text, color, size, style and alignment.
 * Colour and alignment keep the raw strings the service sends, size is a boxed Integer that is
 * null when its key is absent, and style is read into the WidgetTextStyle enum. No defaults are
 * applied, so every field may be null and readers must supply their own fallback.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;

/**
 * Text line of a home widget with its colour, size, style and alignment.
 */
public class TextWDTO {

    @SerializedName(value = "text")
    private String text;

    @SerializedName(value = "color")
    private String color;

    @SerializedName(value = "size")
    private Integer size;

    @SerializedName(value = "style")
    private WidgetTextStyle style;

    @SerializedName(value = "alignment")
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
