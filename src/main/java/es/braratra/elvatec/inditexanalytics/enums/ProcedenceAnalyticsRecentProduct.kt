/*
 * Gives each recently-viewed origin a cf, category, section and type. Several constants carry
 * identical strings, such as CART, EMPTY_CART and both buy-later entries, or SEARCHER and
 * NOT_RESULTS_SEARCHER. For those origins, only the constant itself separates them.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsRecentProduct(val cf: String, val category: String, val section: String, val type: String) {
    CART("checkout", "cesta", "checkout", "cesta"),
    EMPTY_CART("checkout", "cesta", "checkout", "cesta"),
    SEARCHER("catalogo", "cesta", "catalogo", "buscador"),
    NOT_RESULTS_SEARCHER("catalogo", "cesta", "catalogo", "buscador"),
    PRODUCT_DETAIL("catalogo", "ficha_producto", "catalogo", "ficha_producto"),
    CART_BUY_LATER("checkout", "cesta", "checkout", "cesta"),
    EMPTY_CART_BUY_LATER("checkout", "cesta", "checkout", "cesta"),
    NOT_SPECIFIED_BY_DEVELOPER("", "", "", "")
}
