/*
 * Each size type's value repeats its name, and order ranks it from 1 to 4.
 */
package es.braratra.elvatec.constants.enums

enum class SizeType(val value: String, val order: Int) {
    CLOTHES_LETTER("CLOTHES_LETTER", 1),
    CLOTHES_NUMBER("CLOTHES_NUMBER", 2),
    BELTS("BELTS", 3),
    SHOES("SHOES", 4)
}
