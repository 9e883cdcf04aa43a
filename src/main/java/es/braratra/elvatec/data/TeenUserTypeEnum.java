/*
 * Maps teen user role strings to enum constants, each carrying the string returned by getName.
 */
package es.braratra.elvatec.data;

import java.io.Serializable;

/**
 * Teen user types
 */
public enum TeenUserTypeEnum implements Serializable {
    NO_ROLE(""),
    TEEN_USER("teenUser"),
    TEEN_SPONSOR_USER("teenSponsorUser"),
    ANY("auxiliar");

    private final String name;

    TeenUserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {

        return name;
    }

    /**
     * Matches without regard to case against either the constant name or its string, so "teenuser"
     * and "TEEN_USER" both give TEEN_USER; null or unmatched input gives ANY.
     */
    public static TeenUserTypeEnum fromName(String typeName) {

        for (TeenUserTypeEnum type : TeenUserTypeEnum.values()) {
            if (type.name().equalsIgnoreCase(typeName) || type.name.equalsIgnoreCase(typeName)) {
                return type;
            }
        }

        return ANY;
    }
}
