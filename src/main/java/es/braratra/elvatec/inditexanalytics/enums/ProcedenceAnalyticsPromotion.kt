/*
 * Names two promotion origins plus NOT_SPECIFIED_BY_DEVELOPER, with no fields.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsPromotion{
    CART,
    ORDER_SUMMARY,
    NOT_SPECIFIED_BY_DEVELOPER

}
