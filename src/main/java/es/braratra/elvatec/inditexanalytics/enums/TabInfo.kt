/*
 * Describes navigation tabs by action, cf, section, page type and page title. All five are
 * optional and filled positionally, so shorter entries leave the trailing ones null; for example,
 * DISCOVER_TAB sets only action and cf, and NONE_TAB sets nothing.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class TabInfo(
  val action: String? = null,
  val cf: String? = null,
  val section: String? = null,
  val pageType: String? = null,
  var pageTitle: String? = null
) {
  HOME_TAB(
    "ir_a_home", "navegacion", "entrada", "home",
    "pagina_inicio"
  ),
  NEARBY_TAB(
    "ir_a_localizador_tiendas", "localizador_tiendas", "localizador_tiendas", "localizar",
    "lista"
  ),
  WALLET_TAB("ver_wallet", "perfil_usuario", "wallet", "wallet"),
  MY_ACCOUNT_TAB("ver_cuenta", "perfil_usuario", "perfil_usuario", "acceso", "login"),
  /**
   * Action is null here, and pageTitle stays null until getCatalogTab assigns it.
   */
  CATALOG_TAB(
    null, "navegacion", "catalogo", "parrilla"
  ),
  DISCOVER_TAB("ir_a_descubre", "navegacion"),
  MENU_TAB("desplegar_menu", "navegacion"),
  WISHLIST_TAB("ver_wishlist", "perfil_usuario", "catalogo", "wishlist"),
  CART_TAB("ir_a_cesta", "checkout"),
  NONE_TAB;

  companion object {
    /**
     * Overwrites pageTitle on the single shared CATALOG_TAB instance and returns that instance, so
     * every holder sees the path from the most recent call; getCatalogTab(null) sets it back to
     * null.
     */
    fun getCatalogTab(categoryFullPath: String?): TabInfo {
      CATALOG_TAB.pageTitle = categoryFullPath
      return CATALOG_TAB
    }
  }
}
