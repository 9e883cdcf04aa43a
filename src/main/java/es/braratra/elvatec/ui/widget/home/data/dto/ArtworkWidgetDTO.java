/*
 * Gson-bound payload of an artwork widget, holding its widget type and the list of category
 * artworks read from the "categoryArtwork" key. ArtworkWidgetMapper turns it into an
 * ArtworkWidgetBO.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

public class ArtworkWidgetDTO implements IWidgetDTO{

    @SerializedName("type")
    private WidgetType type;

    /**
     * Null when the key is absent; the mapper then passes null through instead of an empty list.
     */
    @SerializedName("categoryArtwork")
    private List<CategoryArtworkDTO> categoryArtworkList;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public List<CategoryArtworkDTO> getCategoryArtworkList() {
        return categoryArtworkList;
    }

    public void setCategoryArtworkList(List<CategoryArtworkDTO> categoryArtworkList) {
        this.categoryArtworkList = categoryArtworkList;
    }
}
