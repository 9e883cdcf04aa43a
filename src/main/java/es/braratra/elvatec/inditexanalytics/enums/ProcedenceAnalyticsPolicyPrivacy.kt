/*
 * Gives each privacy-policy origin a cf, category, section and type, plus a nullable pageTitle.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsPolicyPrivacy(val cf: String, val category : String, val section:String, val type : String, val pageTitle: String?) {

    /**
     * MENU_USER and the fallback are the entries with a null pageTitle, so readers must handle
     * null.
     */
    MENU_USER("perfil_usuario", "menu_usuario", "perfil_usuario", "menu_usuario", null),
    CHECKOUT_SUMMARY("legal", "resumen_compra", "checkout", "resumen_compra", "datos_pedido"),
    COMING_SOON("legal", "coming_soon", "catalogo", "ficha_producto", "coming_soon"),
    BACK_SOON("legal", "back_soon", "catalogo", "ficha_producto", "back_soon"),
    NOT_SPECIFIED_BY_DEVELOPER("", "", "", "", null)

}
