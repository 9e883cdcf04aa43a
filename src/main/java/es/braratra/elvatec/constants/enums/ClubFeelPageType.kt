/*
 * Pairs page types with int codes; PROMOTIONS is declared last but has code 0.
 */
package es.braratra.elvatec.constants.enums

enum class ClubFeelPageType(val type: Int) {
    COLLECTIONS(1),
    CONFIRMATIONS(2),
    PROMOTIONS(0),
}
