/*
 * Lists store-stock screen states, with NOT_SET as an explicit placeholder value.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ScreenStoreStock {
  STORE_STOCK_MENU, STORE_STOCK_LIST, STORE_STOCK_MAP, NOT_SET
}
