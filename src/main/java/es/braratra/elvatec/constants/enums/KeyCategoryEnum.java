/*
 * Plain named category keys with no values or behaviour of their own.
 */
package es.braratra.elvatec.constants.enums;

public enum KeyCategoryEnum {
    NOPRICE,
    NEWSLETTER,
    CONTACT,
    HELP,
    HOME
}
