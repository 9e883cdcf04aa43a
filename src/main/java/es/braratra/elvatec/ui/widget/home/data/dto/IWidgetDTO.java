/*
 * Common contract for widget payloads: each exposes the WidgetType it was read with.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

public interface IWidgetDTO {

    WidgetType getType();

}
