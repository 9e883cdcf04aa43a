/*
 * Gson-bound payload of a text block: styled text lines, a background colour string and two
 * optional links. Both links are typed as ILinkDTO, so any link kind fits.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

public class TextWidgetDTO implements IWidgetDTO{

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "texts")
    private List<TextWDTO> texts;

    /**
     * Kept as the raw string from the JSON; no parsing into a colour happens here.
     */
    @SerializedName(value = "backgroundColor")
    private String backgroundColor;

    /**
     * Link and externalLink are separate keys, so a widget can carry one, both or neither; null
     * means absent.
     */
    @SerializedName(value = "link")
    private ILinkDTO link;

    @SerializedName(value = "externalLink")
    private ILinkDTO externalLink;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public List<TextWDTO> getTexts() {
        return texts;
    }

    public void setTexts(List<TextWDTO> texts) {
        this.texts = texts;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ILinkDTO getLink() {
        return link;
    }

    public void setLink(ILinkDTO link) {
        this.link = link;
    }

    public ILinkDTO getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(ILinkDTO externalLink) {
        this.externalLink = externalLink;
    }
}
