/*
 * Holds a content block's widgets and slices as two separate lists, set and returned as given,
 * with no merging or ordering between them.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSContentBO {
    private List<CMSWidgetBO> mWidgets;
    private List<CMSSliceBO> mSlices;

    public List<CMSWidgetBO> getWidgets() {
        return mWidgets;
    }

    public void setWidgets(List<CMSWidgetBO> widgets) {
        mWidgets = widgets;
    }

    public List<CMSSliceBO> getSlices() {
        return mSlices;
    }

    public void setSlices(List<CMSSliceBO> slices) {
        mSlices = slices;
    }
}
