/*
 * Defines list-name strings as top-level private compile-time constants, so they are visible only
 * inside this file and are inlined wherever used. Most values are lowercase words joined by
 * underscores, and several are compound names that join a simpler name with a context suffix. Each
 * value must stay exactly as written, because two names that differ by a single character are
 * different strings.
 */
package es.braratra.elvatec.inditexanalytics.enums

private const val LIST_NAME__GRID = "parrilla"
private const val LIST_NAME__DEEPLINK = "directo"
private const val LIST_NAME__RELATED = "productos_relacionados"
private const val LIST_NAME__RECENT = "vistos_recientemente"
private const val LIST_NAME__STRADILOOKS = "stradilooks"
private const val LIST_NAME__CART = "cesta"
private const val LIST_NAME__WISHLIST = "wishlist"
private const val LIST_NAME__BUY_LATER = "productos_guardados"
private const val LIST_NAME__SEARCH = "buscador"
private const val LIST_NAME__SEARCHER_SUGGESTIONS = "productos_sugeridos_buscador"
private const val LIST_NAME__RECENT_SEARCHER = "vistos_recientemente_buscador"
private const val LIST_NAME__RELATED_SEARCHER = "productos_relacionados_buscador"
private const val LIST_NAME__PRODUCT = "producto"
private const val LIST_NAME__CATEGORY_PATH = "category_path"
private const val LIST_NAME__DROP_POINT = "drop_point"
private const val LIST_NAME__GIFT_CARD = "gift_card"
private const val LIST_NAME__CHECKOUT = "checkout"
private const val LIST_NAME__CONFIRMATION = "confirmacion"
private const val LIST_NAME__FUNCTIONALITY = "funcionalidad"
private const val LIST_NAME__UNKNOWN = "desconocida"
private const val LIST_NAME__SHOP_BY_PRODUCT = "shop_by_product"
private const val LIST_NAME__COMPLETE_YOUR_LOOK = "completa_tu_look"
private const val LIST_NAME__COMPLETE_YOUR_LOOK_POPUP = "completa_tu_look_popup"
/**
 * Written out as a literal rather than built from LIST_NAME__CART and LIST_NAME__BUY_LATER:
 * "cesta" + "_" + "productos_guardados" gives this value, but editing either base constant will
 * not update it.
 */
private const val LIST_NAME__CART_BUY_LATER = "cesta_productos_guardados"
private const val LIST_NAME__RELATED_CART = "productos_relacionados_cesta"
private const val LIST_NAME__RELATED_CART_BUY_LATER = "productos_relacionados_cesta_productos_guardados"
/**
 * The three wide_eyes variants share the prefix "productos_relacionados_wide_eyes_", while
 * LIST_NAME__RELATED_CART_WIDEEYES below uses "wideeyes" with no underscore, so it is not a prefix
 * of any of them.
 */
private const val LIST_NAME__RELATED_CART_WIDEEYES_COMINGSOON =
  "productos_relacionados_wide_eyes_comingsoon"
private const val LIST_NAME__RELATED_CART_WIDEEYES_BACKSOON = "productos_relacionados_wide_eyes_backsoon"
private const val LIST_NAME__RELATED_CART_WIDEEYES_POPUP = "productos_relacionados_wide_eyes_popup"
private const val LIST_NAME__RECENT_CART = "vistos_recientemente_cesta"
private const val LIST_NAME__RECENT_CART_BUY_LATER = "vistos_recientemente_cesta_productos_guardados"
private const val LIST_NAME__SCANNER = "scan"
private const val LIST_NAME__STRADISHOPPERS = "stradishoppers"
private const val LIST_NAME__LOOKBOOK = "lookbook"
private const val LIST_NAME__MICROSITE = "microsite"
private const val LIST_NAME__RELATED_CART_WIDEEYES = "productos_relacionados_wideeyes"
private const val LIST_NAME__HOME = "home"
