/*
 * Maps each origin of a product list to a listName string. Constants with a double underscore join
 * a screen name and a list name. Their listName strings mostly add a suffix such as _cesta or
 * _buscador to a base label, for example CART__RECENT giving vistos_recientemente_cesta.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticList(val listName: String?) {
    CATEGORY_PATH("category_path"),
    RECENT("vistos_recientemente"),
    SEARCHER("buscador"),
    RELATED("productos_relacionados"),
    STRADILOOKS("stradilooks"),
    LOOKBOOK("lookbook"),
    CART("cesta"),
    COMPLETE_YOUR_LOOK("completa_tu_look"),
    DEEPLINK("directo"),
    WISHLIST("wishlist"),
    SCANNER("scan"),
    MICROSITE("microsite"),
    CHECKOUT("checkout"),
    BUY_LATER("productos_guardados"),
    CART_BUY_LATER("cesta_productos_guardados"),
    HOME("home"),
    GIFT_CARD("gift_card"),
    CATEGORY_SHOP_BY_PRODUCT("shop_by_product"),
    CONFIRMATION("confirmacion"),
    PRODUCT_DETAIL__WIDE_EYES("productos_relacionados_wideeyes"),
    /**
     * PRODUCT_DETAIL__LOOK reuses completa_tu_look from COMPLETE_YOUR_LOOK, so a lookup by
     * listName could not tell the two apart.
     */
    PRODUCT_DETAIL__LOOK("completa_tu_look"),
    PRODUCT_RELATED__WIDE_EYES("productos_relacionados_wide_eyes_popup"),
    PRODUCT_RELATED__LOOK("completa_tu_look_popup"),
    CART__WIDE_EYES("productos_relacionados_cesta"),
    CART__RECENT("vistos_recientemente_cesta"),
    CART__WIDE_EYES_BUY_LATER("productos_relacionados_cesta_productos_guardados"),
    CART__RECENT_BUY_LATER("vistos_recientemente_cesta_productos_guardados"),
    COMING_SOON__WIDE_EYES("productos_relacionados_wide_eyes_comingsoon"),
    BACK_SOON__WIDE_EYES("productos_relacionados_wide_eyes_backsoon"),
    SEARCHER__WIDE_EYES("productos_relacionados_buscador"),
    SEARCHER__RECENT("vistos_recientemente_buscador"),
    SEARCHER_SUGGESTIONS("productos_sugeridos_buscador"),
    PIXLEE("stradishoppers"),
    UNKNOWN("desconocida"),
    /**
     * These two alone carry a null listName, so any reader of listName must handle null.
     */
    DOESNT_TRACK(null),
    NOT_DEFINED_BY_DEVELOPER(null)

}
