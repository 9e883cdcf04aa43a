/*
 * Gson model of a category link from the service: the link type, category id and filter string,
 * read from the JSON keys of the same names. Unlike CategoryLinkBO it has no helpers that inspect
 * the filter. It only carries the raw value, which is null when the key is absent.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link to a category, optionally with a filter applied.
 */
public class CategoryLinkDTO implements ILinkDTO {

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "categoryId")
    private String categoryId;

    @SerializedName(value = "filter")
    private String filter;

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

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
