/*
 * Each constant pairs a start and end length, and ranges overlap: MOCACO spans 0–11.
 */
package es.braratra.elvatec.util

enum class ReferenceType(val startLength: Int, val endLength: Int) {
    MODEL(1, 5),
    QUALITY(5, 8),
    COLOR(8, 11),
    SIZE(11, 13),
    MOCACO(0, 11),
    TYPE(0, 1),
    COLOR_UID(7, 10)
}
