/*
 * Gson-bound payload of a carousel of image widgets, with an optional auto-paging interval and a
 * page-selector flag. Each child is a full ImageWidgetDTO, so ImageWidgetMapper's list overload
 * can convert the children.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

public class SlideImageWidgetDTO implements IWidgetDTO{

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "imageWidgets")
    private List<ImageWidgetDTO> imageWidgets;

    /**
     * Boxed, so an absent key stays null rather than reading as zero seconds.
     */
    @SerializedName(value = "autoPagingInSeconds")
    private Integer autoPaginatingInSeconds;

    /**
     * Defaults to false when the key is missing, because Gson creates the object through its
     * default constructor, which runs this initializer.
     */
    @SerializedName(value = "showsPageSelector")
    private Boolean showPageSelector = false;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public List<ImageWidgetDTO> getImageWidgetList() {
        return imageWidgets;
    }

    public void setImageWidgetList(List<ImageWidgetDTO> imageWidgets) {
        this.imageWidgets = imageWidgets;
    }

    public Integer getAutoPaginatingInSeconds() {
        return autoPaginatingInSeconds;
    }

    public void setAutoPaginatingInSeconds(Integer autoPaginatingInSeconds) {
        this.autoPaginatingInSeconds = autoPaginatingInSeconds;
    }

    public Boolean getShowPageSelector() {
        return showPageSelector;
    }

    public void setShowPageSelector(Boolean showPageSelector) {
        this.showPageSelector = showPageSelector;
    }
}
