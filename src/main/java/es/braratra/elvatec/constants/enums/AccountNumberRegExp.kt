/*
 * Holds regex strings for account numbers, each anchored to match the whole input.
 */
package es.braratra.elvatec.constants.enums

enum class AccountNumberRegExp(val value: String) {
    UA("^[\\p{L}]{2}[0-9]{27}\$"),
    CO("^[0-9]{8,16}\$"),
    ID("^[0-9]{10,16}\$"),
    RS("^[0-9]{3}[0-9]{13}[0-9]{2}\$")
}
