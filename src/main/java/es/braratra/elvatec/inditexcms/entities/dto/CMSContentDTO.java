/*
 * Turns a page's widgets and slices into a CMSContentBO. Widgets come from the top-level list or,
 * if that is null, from the layout's children. For each converted widget it works out whether the
 * vertical-slider mode applies. It passes that flag and sibling information down the child tree,
 * and moves header widgets to the front. Slices are converted in their original order.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSContentBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSSliceBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetFlexBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CMSContentDTO {

    /**
     * Widget names are upper-cased before the check and this constant is upper-case, so a name
     * containing it in any letter case counts as a header.
     */
    private static final String HEADER_SECTION_WORKAROUND = "#HEADER_SECTION_WORKAROUND";

    @SerializedName("widgets")
    List<CMSWidgetDTO> mWidgets;

    @SerializedName("slices")
    List<CMSSliceDTO> mSlices;

    @SerializedName("layout")
    CMSLayoutDTO mLayout;

    public List<CMSWidgetDTO> getWidgets() {
        return mWidgets;
    }

    public void setWidgets(List<CMSWidgetDTO> widgets) {
        mWidgets = widgets;
    }

    public List<CMSSliceDTO> getSlices() {
        return mSlices;
    }

    public void setSlices(List<CMSSliceDTO> slices) {
        mSlices = slices;
    }

    public void setLayout(CMSLayoutDTO layout) {
        mLayout = layout;
    }

    public CMSContentBO convertToBO(float density) {
        CMSContentBO cmsContentBO = new CMSContentBO();
        List<CMSWidgetBO> cmsWidgetBOList = new ArrayList<>();

        // Without widgets, fall back to the layout children.
        List<CMSWidgetDTO> widgets = mWidgets;
        if (widgets == null) {
            if (mLayout != null && CollectionUtils.isNotEmpty(mLayout.getChildren())) {
                widgets = mLayout.getChildren();
            }
        }

        if (widgets != null) {
            int widgetSize = widgets.size();
            // Once a widget whose id matches firstSliceForFooter (ignoring case) is reached, this
            // flag stays true for every later widget. Those widgets then skip vertical-slider mode
            // unless it is forced globally.
            boolean isBeforeFooterWidgets = false;
            String firstSliceForFooterId = null;
            if (mLayout != null) {
                firstSliceForFooterId = mLayout.getFirstSliceForFooterId();
            }
            for (int i = 0; i < widgetSize; i++) {
                CMSWidgetBO widgetBO = widgets.get(i).convertToBO(density);
                if (widgetBO != null) {
                    // Stays set once the first footer widget has been reached.
                    if (!isBeforeFooterWidgets) {
                        if (!TextUtils.isEmpty(firstSliceForFooterId)) {
                            isBeforeFooterWidgets = firstSliceForFooterId.equalsIgnoreCase(widgetBO.getId());
                        }
                        else {
                            isBeforeFooterWidgets = false;
                        }
                    }
                    // Each header widget is inserted at index 0, so several headers end up in
                    // reverse order. For example, A, H1, B, H2 becomes H2, H1, A, B.
                    boolean isHeaderWidget = isHeaderWidget(widgetBO);
                    // A null layout disables the mode even when it is forced. Otherwise the global
                    // force wins. Without it, the mode needs a non-header widget, the footer not
                    // yet reached, and a layout type of "vertical-slider" in any case.
                    boolean isVerticalSlider = mLayout != null && (CMS.isForceVerticalSliderMode() || (!isHeaderWidget && !isBeforeFooterWidgets && "vertical-slider".equalsIgnoreCase(mLayout.getType())));
                    widgetBO.setLayoutModeVerticalSlider(isVerticalSlider);
                    transmitVerticalSliderToChildren(widgetBO, widgetBO.isLayoutModeVerticalSlider());

                    //Header widgets are positioned at the beginning of the list of widgets.
                    cmsWidgetBOList.add((isHeaderWidget ? 0 : cmsWidgetBOList.size()), widgetBO);
                }
            }
        }
        cmsContentBO.setWidgets(cmsWidgetBOList);

        List<CMSSliceBO> cmsSliceBOList = new ArrayList<>();

        if (mSlices != null) {
            int sliceSize = mSlices.size();
            for (int i = 0; i < sliceSize; i++) {
                cmsSliceBOList.add(mSlices.get(i).convertToBO(density));
            }
        }
        cmsContentBO.setSlices(cmsSliceBOList);

        return cmsContentBO;
    }

    /**
     * Widgets without a name are never treated as headers.
     */
    private boolean isHeaderWidget(CMSWidgetBO widgetBo){
        String name = widgetBo.getName();
        if (name != null) {
            name = name.toUpperCase();
            return name.contains(HEADER_SECTION_WORKAROUND);
        }
        return false;
    }

    private void transmitVerticalSliderToChildren(CMSWidgetBO widgetBo, boolean isVerticalSlider) {

        if (widgetBo != null && CollectionUtils.isNotEmpty(widgetBo.getChildrenWidgets())) {
            // The loop works on a copy of the children list, so this pass does not iterate the
            // widget's own list directly.
            List<CMSWidgetBO> currentChildren = new ArrayList<>(widgetBo.getChildrenWidgets());
            int childrenListSize = currentChildren.size();
            boolean isHavingSiblingWidgets = childrenListSize > 1;

            for (int i = 0; i < childrenListSize; i++) {
                CMSWidgetBO childWidgetBO = currentChildren.get(i);
                childWidgetBO.setLayoutModeVerticalSlider(isVerticalSlider);
                // Visual siblings need more than one child and a parent whose type is exactly
                // "flex" (case-sensitive). Brother widgets only need more than one child, whatever
                // the parent type.
                childWidgetBO.setHasVisualSiblings(isHavingSiblingWidgets
                        && "flex".equals(widgetBo.getType()));
                childWidgetBO.setHasBrotherWidgets(isHavingSiblingWidgets);

                // Only a CMSWidgetFlexBO parent with a non-null layout passes its flex direction
                // to the child; other children keep whatever value they had.
                if (widgetBo instanceof CMSWidgetFlexBO) {
                    CMSWidgetFlexBO cmsWidgetFlexBO = (CMSWidgetFlexBO) widgetBo;
                    if (cmsWidgetFlexBO.getLayout() != null) {
                        childWidgetBO.setParentFlexDirection(cmsWidgetFlexBO.getLayout().getFlexDirection());
                    }
                }

                // Recursion reuses the top-level flag, so every descendant gets the same
                // vertical-slider mode. The sibling counts and parent type are worked out again
                // for each child's own parent.
                if (CollectionUtils.isNotEmpty(childWidgetBO.getChildrenWidgets())) {
                    transmitVerticalSliderToChildren(childWidgetBO, isVerticalSlider);
                }
            }
        }
    }
}
