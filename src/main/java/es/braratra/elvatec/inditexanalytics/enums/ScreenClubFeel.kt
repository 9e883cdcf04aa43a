/*
 * Maps club screens to optional title strings; FEEL_HOME carries null, so anything reading title
 * must allow for a missing value.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ScreenClubFeel(val title: String?) {
  BONUS__FEEL_HOME("fidelizacion/beneficios"),
  BONUS__FEEL_TERMS("fidelizacion/condiciones"),
  FEEL_HOME(null),
  FEEL_TERMS("condiciones"),
  FEEL_DETAILS("detalles"),
  FEEL_CARD("tarjeta")
}
