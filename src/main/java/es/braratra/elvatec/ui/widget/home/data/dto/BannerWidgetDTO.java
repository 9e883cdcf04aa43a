/*
 * Gson model of a banner widget as the service sends it, with each field filled from the JSON key
 * named in its SerializedName. The type key is read directly into WidgetType, and the image and
 * text entries are read into ImageWDTO and TextWDTO. A missing key leaves its field null, and the
 * setters store values without checks.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

/**
 * Banner of a product list: one image and the texts over it, for a category.
 */
public class BannerWidgetDTO {

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "category")
    private String category;

    @SerializedName(value = "image")
    private ImageWDTO image;

    @SerializedName(value = "texts")
    private List<TextWDTO> texts;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ImageWDTO getImage() {
        return image;
    }

    public void setImage(ImageWDTO image) {
        this.image = image;
    }

    public List<TextWDTO> getTexts() {
        return texts;
    }

    public void setTexts(List<TextWDTO> texts) {
        this.texts = texts;
    }
}
