package es.braratra.elvatec.data.bo;

/**
 * A screen of the app where the chat is offered.
 */
public class ScreenBO {

    private final String id;
    private final String itemName;
    private final String value;

    public ScreenBO(String id, String itemName, String value) {
        this.id = id;
        this.itemName = itemName;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getValue() {
        return value;
    }
}
