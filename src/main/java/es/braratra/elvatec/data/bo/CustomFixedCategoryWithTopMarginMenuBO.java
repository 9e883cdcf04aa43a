package es.braratra.elvatec.data.bo;

/**
 * A fixed entry of the menu that is drawn with a margin above it, to set it apart from the
 * categories.
 */
public class CustomFixedCategoryWithTopMarginMenuBO extends CustomFixedCategoryMenuBO {

    public CustomFixedCategoryWithTopMarginMenuBO(String key) {
        super(key);
    }
}
