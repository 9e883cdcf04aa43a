package es.braratra.elvatec.constants.enums;

/**
 * Enum with different values of policy
 */

public enum PolicyTerm {
    /**
     * The policy texts that can be shown.
     */
    DEFAULT,
    GIFT_CARD,
    GIFT_CARD_NON_SPOT,
    FULL_POLICIES_NON_SPOT
}
