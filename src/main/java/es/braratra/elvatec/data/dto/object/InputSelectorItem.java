package es.braratra.elvatec.data.dto.object;

/**
 * Entity used to deserialize {@link InputSelectorItem}'s data from the backend.
 * Information about an InputSelectorItem.
 *
 */

public interface InputSelectorItem {

    /**
     * The text shown to the user for this item.
     */
    String getVisualName();

    /**
     * The value sent back to the backend when this item is chosen.
     */
    String getSendCode();
}
