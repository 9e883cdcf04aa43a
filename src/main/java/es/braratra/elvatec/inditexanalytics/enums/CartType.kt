/*
 * Names four cart views; none carries any value beyond its name and ordinal.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class CartType {
    PRODUCT_LIST,
    EMPTY_CART,
    BUY_LATER,
    EMPTY_CART_BUY_LATER
}
