/*
 * Gives each checkout step a category and a type, which are equal for every step; the fallback has
 * both empty.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsCheckoutStep(val category: String, val type : String) {
    PAYMENT("pago", "pago"),
    SHIPPING("envio", "envio"),
    SUMMARY("resumen_compra", "resumen_compra"),
    NOT_SPECIFIED_BY_DEVELOPER("", "")
}
