/*
 * Filter widget factory that gives every attribute the same widget, a DefaultDropDownFilterView
 * built from that attribute, whatever kind of attribute it is.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.ui.widget.filter.widgets.DefaultDropDownFilterView;

public class SimpleModularFilterWidgetFactory extends ModularFilterWidgetFactory {
    @Override
    public IFilterWidget createFilterWidget(AttributeBO attributeBO) {
        return new DefaultDropDownFilterView(attributeBO);
    }
}
