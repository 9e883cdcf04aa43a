/*
 * Maps ticketless origins to a cf string, which is empty for the unspecified case.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsTicketless (val cf: String){
    MENU_USER("perfil_comprador"),
    CATALOG_MENU("catalogo"),
    NOT_SPECIFIED_BY_DEVELOPER("")
}
