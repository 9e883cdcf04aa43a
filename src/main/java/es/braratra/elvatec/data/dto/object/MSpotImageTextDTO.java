/*
 * One styled text line from JSON: the text with its size, colour, style and alignment, plus a
 * category id read from the "category_id" key. Size and category id are boxed, so either is null
 * when absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class MSpotImageTextDTO {

    @SerializedName("text")
    private String text;
    @SerializedName("size")
    private Integer size;
    @SerializedName("color")
    private String color;
    @SerializedName("style")
    private String style;
    @SerializedName("alignment")
    private String alignment;
    @SerializedName("category_id")
    private Long category_id;

    public Long getCategory_id() {
        return category_id;
    }

    public String getText() {
        return text;
    }

    public Integer getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getStyle() {
        return style;
    }

    public String getAlignment() {
        return alignment;
    }

}
