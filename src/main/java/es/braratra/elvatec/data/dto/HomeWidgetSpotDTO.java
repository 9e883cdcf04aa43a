/*
 * Gson container for the list under "widgets"; the list is stored and returned as given, with no
 * copying or null handling.
 */
package es.braratra.elvatec.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.dto.IWidgetDTO;

import java.util.List;

public class HomeWidgetSpotDTO {

    @SerializedName("widgets")
    private List<IWidgetDTO> widgets;

    public List<IWidgetDTO> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<IWidgetDTO> widgets) {
        this.widgets = widgets;
    }
}
