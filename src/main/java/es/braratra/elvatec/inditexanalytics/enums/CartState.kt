/*
 * Names a cart's state as empty, holding items, or NOT_SET; no fields are attached.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class CartState {
    EMPTY,
    HAS_ITEMS,
    NOT_SET
}
