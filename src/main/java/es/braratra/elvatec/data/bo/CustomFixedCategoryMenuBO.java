package es.braratra.elvatec.data.bo;

/**
 * A fixed entry of the menu (contact, help...) shown as a category and found by its key.
 */
public class CustomFixedCategoryMenuBO extends CategoryBO {

    public CustomFixedCategoryMenuBO(String key) {
        super(key);
    }
}
