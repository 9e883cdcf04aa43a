package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * This class represents fundamental data for links.
 */
public interface ILinkBO {

    /**
     * Kind of link, used to tell link types apart.
     */
    WidgetType getType();
}
