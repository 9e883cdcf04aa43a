/*
 * Maps the four places a click can come from to a listName string.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticClick(val listName: String?) {
    GRID("parrilla"),
    PRODUCT("producto"),
    CART("cesta"),
    WISHLIST("wishlist")
}
