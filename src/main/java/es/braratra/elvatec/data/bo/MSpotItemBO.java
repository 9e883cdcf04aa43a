package es.braratra.elvatec.data.bo;

/**
 * One spot: its key and its value, a text or JSON string.
 */
public class MSpotItemBO {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
