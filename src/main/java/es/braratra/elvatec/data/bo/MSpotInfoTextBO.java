/*
 * Mutable holder for one text of an information spot: a code, the text itself, a position and a
 * style string. Each field has a plain getter and setter, with no validation and no defaults.
 */
package es.braratra.elvatec.data.bo;

/**
 * A text of an information spot: its code, text, position and style (title or body).
 */
public class MSpotInfoTextBO {

    private String code;
    private String description;
    /**
     * Boxed Integer, so it can be null; any ordering by position has to handle null before
     * unboxing.
     */
    private Integer position;
    /**
     * Kept as a free string, so nothing here restricts which styles are accepted.
     */
    private String style;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
