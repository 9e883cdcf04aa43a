/*
 * Gson-bound payload of a product carousel tied to a category id, with flags for showing recently
 * viewed items and a title.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

public class SlideProductWidgetDTO implements IWidgetDTO{

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "categoryId")
    private String categoryId;

    /**
     * Boxed, so null means the key was absent; callers must not unbox it blindly.
     */
    @SerializedName(value = "lastViewed")
    private Boolean mLastViewed;

    /**
     * Starts as true and stays so unless the JSON supplies the key, since the default constructor
     * runs this initializer.
     */
    @SerializedName(value = "showTitle")
    private Boolean showTitle = true;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Boolean getLastViewed() {
        return mLastViewed;
    }

    public void setLastViewed(Boolean lastViewed) {
        mLastViewed = lastViewed;
    }

    public Boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(Boolean showTitle) {
        this.showTitle = showTitle;
    }
}
