/*
 * Chooses, from a filter's id and ignoring case, which widget displays that filter, and sets the
 * widget's order value.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.ui.widget.filter.widgets.PriceSliderFilterView;
import es.braratra.elvatec.ui.widget.filter.widgets.SizeListFilterView;
import es.braratra.elvatec.ui.widget.filter.widgets.SlideToNewScreenSelectionFilterView;

public class ModularFilterWidgetFactory {

    protected static final String PRICE_CONFIGURATION_ID = "APP_PRICE_RANGE_CONFIGURATION";
    /**
     * ProductSizeFilter compares filter types against this id to switch to associated-size
     * matching.
     */
    public static final String SIZE_TYPE_ID = "APP_SIZETYPEFILTER";

    /**
     * Size ids get a size list with order 3, price ids a slider with order 2, and color and XCAT
     * ids a slide-to-new-screen view with orders 1 and 0. Any other id, including a null one,
     * returns null, so callers must handle null.
     */
    public IFilterWidget createFilterWidget(AttributeBO filter) {
        IFilterWidget widgetToReturn = null;

        if ("APP_SIZEFILTER".equalsIgnoreCase(filter.getId())) {
            widgetToReturn = new SizeListFilterView(filter).setOrder(3);
        } else if ("APP_PRICE".equalsIgnoreCase(filter.getId())) {
            widgetToReturn = new PriceSliderFilterView(filter).setOrder(2);
        } else if ("APP_COLFILTER".equalsIgnoreCase(filter.getId())) {
            widgetToReturn = new SlideToNewScreenSelectionFilterView(filter).setOrder(1);
        } else if ("XCATFILTER".equalsIgnoreCase(filter.getId())) {
            widgetToReturn = new SlideToNewScreenSelectionFilterView(filter).setOrder(0);
        }

        return widgetToReturn;
    }
}
