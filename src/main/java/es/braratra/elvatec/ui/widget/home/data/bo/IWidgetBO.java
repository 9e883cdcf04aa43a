package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * This class represents widget type for each one of them.
 */
public interface IWidgetBO {

    /**
     * Kind of widget, used to pick how each one is shown.
     */
    WidgetType getType();
}
