/*
 * Groups section, page type and page title strings for each screen; the properties are var, so
 * assigning one changes it for every user of that shared constant.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ScreenInfo(
  var section: String,
  var pageType: String,
  var pageTitle: String
) {
  HOME("entrada", "home", "pagina_inicio"),
  GRID("catalogo", "parrilla", "parrilla"),
  SEARCH("catalogo", "localizar", "buscador"),
  PRODUCT_DETAIL("catalogo", "ficha_producto", "detalles_producto")
}
