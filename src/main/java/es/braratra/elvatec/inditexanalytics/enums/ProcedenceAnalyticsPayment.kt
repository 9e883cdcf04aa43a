/*
 * Gives each payment origin a section, pageType and cf. The two profile entries use cf
 * perfil_comprador, while the checkout entries use checkout.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsPayment(val section: String, val pageType: String, val cf: String) {

    SUMMARY("checkout", "resumen_compra", "checkout"),
    REPAY("checkout", "repago", "checkout"),
    WALLET("perfil_usuario", "wallet", "perfil_comprador"),
    USER("perfil_usuario", "compra_rapida", "perfil_comprador"),
    CHECKOUT("checkout", "pago", "checkout"),
    NOT_DEFINED_BY_DEVELOPER("", "", "")
}
