/*
 * Gives each club origin a section and a type; NOT_SPECIFIED_BY_DEVELOPER carries empty strings
 * for both.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsClubFeel(val section: String, val type: String) {
    HOME("corporativo", "fidelizacion"),
    MY_ACCOUNT("perfil_usuario", "fidelizacion"),
    LOGIN_OR_REGISTER("perfil_usuario", "acceso"),
    NOT_SPECIFIED_BY_DEVELOPER("", "")

}
