/*
 * Immutable pair of a language id and the name shown for it, both fixed in the constructor with no
 * null checks.
 */
package es.braratra.elvatec.data.bo;

/**
 * A language the chat is offered in.
 */
public class LangBO {

    private final String id;
    private final String itemName;

    public LangBO(String id, String itemName) {
        this.id = id;
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }
}
