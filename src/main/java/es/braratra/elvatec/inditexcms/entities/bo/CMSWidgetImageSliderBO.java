/*
 * A container widget whose child widgets are its slides. It also holds an auto-paging interval in
 * seconds and two display flags, one for a page selector and one for page handles.
 * getChildrenWidgets and getWidgets read the same mWidgets field, and setChildrenWidgets and
 * setWidgets both write it. Generic tree code and slider-specific code therefore see the same
 * list.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetImageSliderBO extends CMSWidgetBO {

    private List<CMSWidgetBO> mWidgets;
    /**
     * Defaults to 0 until set; the setter applies no range check, so a negative value is stored as
     * given.
     */
    private int mAutoPagingInSeconds;
    /**
     * Both display flags default to false until their setters are called.
     */
    private boolean mShowsPageSelector;
    private boolean mShowsPageHandles;

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return mWidgets;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {
        setWidgets(childrenWidgets);
    }

    CMSWidgetImageSliderBO(String type, String id, String name) {
        super(type, id, name);
    }

    public List<CMSWidgetBO> getWidgets() {
        return mWidgets;
    }

    public void setWidgets(List<CMSWidgetBO> widgets) {
        mWidgets = widgets;
    }

    public int getAutoPagingInSeconds() {
        return mAutoPagingInSeconds;
    }

    public void setAutoPagingInSeconds(int autoPagingInSeconds) {
        mAutoPagingInSeconds = autoPagingInSeconds;
    }

    public boolean isShowsPageSelector() {
        return mShowsPageSelector;
    }

    public void setShowsPageSelector(boolean showsPageSelector) {
        mShowsPageSelector = showsPageSelector;
    }

    public boolean isShowsPageHandles() {
        return mShowsPageHandles;
    }

    public void setShowsPageHandles(boolean showsPageHandles) {
        mShowsPageHandles = showsPageHandles;
    }

    @Override
    public boolean isContainerWidget() {
        return true;
    }

    @Override
    public CMSLinkBO getLink() {
        return null;
    }
}
