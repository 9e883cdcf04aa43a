/*
 * States whether a wishlist or cart is EMPTY, HAS_ITEMS or NOT_SET.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class WishCartState {
  EMPTY, HAS_ITEMS, NOT_SET
}
