/*
 * Maps one-letter codes to genders, comparing letters without regard to case.
 */
package es.braratra.elvatec.constants.enums;

public enum Gender {
    MALE("M"),
    FEMALE("F"),
    ANY("A"),
    KID("K");


    private final String letter;

    /**
     * Returns null for an unmatched or null id; "k" gives KID.
     */
    public static Gender getById(String id) {
        for (Gender g : Gender.values()) {
            if(g.letter.equalsIgnoreCase(id))
                return g;
        }
        return null;
    }

    Gender(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }
}
