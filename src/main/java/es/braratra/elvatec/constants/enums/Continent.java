package es.braratra.elvatec.constants.enums;

/**
 * The continent of a store, decoded from its numeric code.
 */
public enum Continent {

    EUROPE(1),
    AMERICA(2),
    ASIA(3),
    AFRICA(4),
    OCEANIA(5);

    private final int key;

    Continent(int key) {
        this.key = key;
    }

    /**
     * An unknown code throws IllegalArgumentException, as StoreType does.
     */
    public static Continent fromKey(int key) {
        for (Continent continent : values()) {
            if (continent.key == key) {
                return continent;
            }
        }
        throw new IllegalArgumentException("Continent code not supported");
    }

    public int getKey() {
        return key;
    }
}
