/*
 * Category link as the app uses it: the target category id plus a free-form filter string, which
 * the two helper methods read to decide which subset of products to show. Values are set through
 * plain setters with no validation.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link to a category, optionally with a filter applied.
 */
public class CategoryLinkBO implements ILinkBO {

    private WidgetType type;

    private String categoryId;

    private String filter;

    @Override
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

    /**
     * Case-insensitive substring test: "Sales", "onSale" and "SALE_ITEMS" all give true, and a
     * null filter gives false.
     */
    public boolean showOnlySales() {
        return filter != null && filter.toLowerCase().contains("sale");
    }

    /**
     * Same test with "collection". A filter such as "saleCollection" makes both helpers return
     * true.
     */
    public boolean showOnlyNewCollection() {
        return filter != null && filter.toLowerCase().contains("collection");
    }
}
