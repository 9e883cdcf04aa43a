/*
 * A home widget model for a slide of images or videos. It holds the widget type, the list of
 * items, an optional auto-paging interval in seconds and whether a page selector is shown.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

public class SlideImageWidgetBO implements IWidgetBO {

    private WidgetType type;
    private List<ImageVideoWidgetBO> imageWidgetList;
    /**
     * Boxed, so null can mean no interval was set; callers unboxing it must handle null.
     */
    private Integer autoPaginatingInSeconds;

    /**
     * Starts false but is a Boolean, so the setter can still store null.
     */
    private Boolean showPageSelector = false;

    @Override
    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public List<ImageVideoWidgetBO> getImageWidgetList() {
        return imageWidgetList;
    }

    public void setImageWidgetList(List<ImageVideoWidgetBO> imageWidgetList) {
        this.imageWidgetList = imageWidgetList;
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
