/*
 * Container widget that pairs a CMSSliceBO with the child widgets laid out inside it. getWidgets
 * and getChildrenWidgets read the same mWidgets field and both setters write it, so the list stays
 * null until either setter runs.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetSliceBO extends CMSWidgetBO {

    private CMSSliceBO mSlice;
    private List<CMSWidgetBO> mWidgets;

    public CMSSliceBO getSlice() {
        return mSlice;
    }

    public void setSlice(CMSSliceBO slice) {
        mSlice = slice;
    }

    public List<CMSWidgetBO> getWidgets() {
        return mWidgets;
    }

    public void setWidgets(List<CMSWidgetBO> widgets) {
        mWidgets = widgets;
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return mWidgets;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {
        setWidgets(childrenWidgets);
    }

    /**
     * Package-private, so only code in this package creates slices.
     */
    CMSWidgetSliceBO(String type, String id, String name) {
        super(type, id, name);
    }

    @Override
    public CMSLinkBO getLink() {
        return null;
    }

    @Override
    public boolean isContainerWidget() {
        return true;
    }
}
