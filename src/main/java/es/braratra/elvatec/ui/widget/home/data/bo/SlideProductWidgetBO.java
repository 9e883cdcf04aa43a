/*
 * A home widget model for a product slide. It holds the widget type, a category id, a last-viewed
 * flag and whether a title is shown.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

public class SlideProductWidgetBO implements IWidgetBO {

    private WidgetType type;
    private String categoryId;
    /**
     * A primitive, so it is false unless set.
     */
    private boolean mLastViewed;
    /**
     * Starts true but is a Boolean, so setShowTitle(null) makes the getter return null.
     */
    private Boolean showTitle = true;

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

    public boolean getLastViewed() {
        return mLastViewed;
    }

    public void setLastViewed(boolean lastViewed) {
        mLastViewed = lastViewed;
    }

    public Boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(Boolean showTitle) {
        this.showTitle = showTitle;
    }
}
