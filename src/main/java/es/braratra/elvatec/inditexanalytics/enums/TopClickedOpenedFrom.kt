/*
 * Tells whether the source was CART or WISHLIST, with NOT_DEFINED_BY_DEVELOPER as the remaining
 * value.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class TopClickedOpenedFrom {
  CART, WISHLIST, NOT_DEFINED_BY_DEVELOPER
}
