/*
 * Gives each booking-confirmation origin its section, pageType and category;
 * NOT_SPECIFIED_BY_DEVELOPER has all three empty.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsBookingConfirmation(val section: String,val pageType:String,val category: String) {
    USER_PROFILE("perfil_usuario", "reserva_en_tienda", "reserva_en_tienda"),
    PRODUCT_DETAIL("catalogo", "reserva_en_tienda", "reserva_en_tienda"),
    NOT_SPECIFIED_BY_DEVELOPER("", "", "")
}
