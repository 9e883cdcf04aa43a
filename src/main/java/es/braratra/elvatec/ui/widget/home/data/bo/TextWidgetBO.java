/*
 * Data of a text-only widget: a background colour string, a list of TextWBO lines drawn on it, and
 * two ILinkBO targets, link and externalLink. It implements IWidgetBO so it can sit in the same
 * list as other widgets and be told apart by getType. Every field starts null and is stored as
 * given.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

/**
 * Widget of text lines over a background colour, with the link it opens.
 */
public class TextWidgetBO implements IWidgetBO {

    private WidgetType type;

    /**
     * Kept as the raw string. Turning it into a colour is left to the code that renders the
     * widget.
     */
    private String backgroundColor;

    private List<TextWBO> texts;

    private ILinkBO link;

    private ILinkBO externalLink;

    @Override
    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<TextWBO> getTexts() {
        return texts;
    }

    public void setTexts(List<TextWBO> texts) {
        this.texts = texts;
    }

    public ILinkBO getLink() {
        return link;
    }

    public void setLink(ILinkBO link) {
        this.link = link;
    }

    public ILinkBO getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(ILinkBO externalLink) {
        this.externalLink = externalLink;
    }
}
