/*
 * Gives each related-products origin a category, section and pageType. PRODUCT_DETAIL and POPUP
 * carry the same three strings, so only the constant itself separates them.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsRelatedList(val category: String, val section: String, val pageType: String) {
    PRODUCT_DETAIL("ficha_producto", "catalogo", "ficha_producto"),
    POPUP("ficha_producto", "catalogo", "ficha_producto"),
    COMING_SOON("coming_soon", "catalogo", "ficha_producto"),
    BACK_SOON("back_soon", "catalogo", "ficha_producto"),
    SEARCHER("buscador", "catalogo", "ficha_producto"),
    CART("ficha_producto", "catalogo", "buscador"),
    NOT_DEFINED_BY_DEVELOPER("", "", "")
}
