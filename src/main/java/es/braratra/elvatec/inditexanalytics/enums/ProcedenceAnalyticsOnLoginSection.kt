/*
 * Maps the two login origins to a section string and a cf string.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsOnLoginSection(val section: String, val cf: String) {
    CHECKOUT("checkout", "perfil_comprador"),
    MYACCOUNT("perfil_usuario", "perfil_usuario")
}
