/*
 * Gives each payment kind an errorField and an errorServer string; GIFT_CARD and GIFT_CARD_WALLET
 * share errorField but differ in errorServer.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class PaymentAnalyticsType(val errorField: String, val errorServer: String) {
    DEFAULT_PAYMENT("error_tarjeta_credito", "error_servidor_tarjeta_credito"),
    GIFT_CARD("error_tarjeta_regalo", "error_servidor_tarjeta_regalo"),
    GIFT_CARD_WALLET("error_tarjeta_regalo","anadir_gift_card_error"),
    AFFINITY_PAYMENT("error_affinity","error_servidor_affinity")
}
