/*
 * Gives each store or drop-point locator origin four strings: cf, section, pageType and category.
 * The two checkout shipping entries differ only in cf. SEARCHER and FAVORITES share cf
 * localizador_tiendas with SHIPPING_STORE.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsLocateStoreDropPoint(val cf: String, val section: String, val pageType: String, val category: String) {
    SHIPPING_STORE("localizador_tiendas", "checkout", "envio", "envio"),
    SHIPPING_DROPPOINT("localizador_droppoint", "checkout", "envio", "envio"),
    STOCK("disponibilidad_en_tienda", "catalogo", "disponibilidad_en_tienda", "disponibilidad_en_tienda"),
    SEARCHER("localizador_tiendas", "localizador_tiendas", "localizar", "localizador_tiendas"),
    FAVORITES("localizador_tiendas", "perfil_usuario", "tiendas_favoritas", "tiendas_favoritas"),
    FAST_SINT("catalogo", "catalogo", "tienda_fisica", "tienda_fisica"),
    NOT_SPECIFIED_BY_DEVELOPER("", "", "", "")
}
