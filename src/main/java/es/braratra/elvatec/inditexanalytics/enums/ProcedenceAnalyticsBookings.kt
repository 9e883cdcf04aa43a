/*
 * Maps the two booking origins to the pageType string each carries.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsBookings(val pageType: String) {
    PERSONAL_DATA("datos_personales"),
    BOOKING_STORE("reserva_en_tienda")
}
