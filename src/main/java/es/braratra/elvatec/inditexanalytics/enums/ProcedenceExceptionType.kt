/*
 * Pairs three kinds with paramName strings that spell the names of other enums in this package.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceExceptionType(val paramName: String) {
    PAYMENT("ProcedenceAnalyticsPayment"),
    PURCHASE("ProcedenceAnalyticsPurchase"),
    SCAN("ProcedenceAnalyticsScan")
}
