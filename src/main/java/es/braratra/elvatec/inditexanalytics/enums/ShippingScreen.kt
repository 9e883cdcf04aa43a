/*
 * Enumerates searcher, store and drop-point screens in their empty, list and map forms, plus
 * NOT_SPECIFIED_BY_DEVELOPER.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ShippingScreen {
  SEARCHER,
  STORE_EMPTY_LIST,
  STORE_LIST,
  STORE_MAP,
  DROPPOINT_EMPTY_LIST,
  DROPPOINT_LIST,
  DROPPOINT_MAP,
  NOT_SPECIFIED_BY_DEVELOPER
}
