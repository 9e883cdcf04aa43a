/*
 * Link target that carries raw HTML and a title, typed through ILinkBO.getType so link handlers
 * can tell it apart from other link kinds. Values are stored as given, and the HTML is not parsed
 * or checked here.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link that opens an HTML text under a title.
 */
public class HtmlLinkBO implements ILinkBO {

    private WidgetType type;

    private String html;

    private String title;

    @Override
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
