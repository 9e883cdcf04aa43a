/*
 * Gson model of an HTML link, filled from the keys type, html and title. The html value is kept as
 * one raw string, neither parsed nor checked, so the code that shows it decides how to render it.
 * Absent keys leave their fields null.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link that opens an HTML text under a title.
 */
public class HtmlLinkDTO implements ILinkDTO {

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "html")
    private String html;

    @SerializedName(value = "title")
    private String title;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
