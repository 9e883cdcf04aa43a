/*
 * Gson model of a cover text, read from the keys text, size and style. Size stays null when its
 * key is missing, and style is read into the WidgetTextStyle enum rather than kept as a string.
 * The class only carries values between the JSON and the code that reads them.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;

/**
 * Cover text of a category artwork.
 */
public class CoverTextDTO {

    @SerializedName(value = "text")
    private String text;

    @SerializedName(value = "size")
    private Integer size;

    @SerializedName(value = "style")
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
