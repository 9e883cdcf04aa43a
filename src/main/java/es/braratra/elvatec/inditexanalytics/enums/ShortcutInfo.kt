/*
 * Pairs each shortcut with a cf string and an action string; both default to null, but every
 * constant here passes both positionally, cf first.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ShortcutInfo(
  val cf: String? = null,
  val action: String? = null,
) {
  STORE_SHORTCUT("localizador_tiendas", "ir_a_localizador_tiendas"),
  /**
   * GIFT_CARD_SHORTCUT and HELP_SHORTCUT share the cf "ayuda", so cf alone does not identify a
   * shortcut.
   */
  GIFT_CARD_SHORTCUT("ayuda", "ver_gift_card"),
  CONFIGURATION_SHORTCUT("configuracion", "cambiar_idioma"),
  HELP_SHORTCUT("ayuda", "contacto"),
  RATE_SHORTCUT("corporativo", "puntuar_app"),
  SHARE_SHORTCUT("social", "recomendar_app"),
}
