/*
 * Link payload that points outside the app: a URL, its widget type and a navigation flag. With no
 * @SerializedName, Gson's default naming reads the keys type, hasNavigation and url, and
 * ExternalLinkMapper copies all three.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

public class ExternalLinkDTO implements ILinkDTO {

    private WidgetType type;
    private boolean hasNavigation;
    private String url;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public boolean isHasNavigation() {
        return hasNavigation;
    }

    public void setHasNavigation(boolean hasNavigation) {
        this.hasNavigation = hasNavigation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
