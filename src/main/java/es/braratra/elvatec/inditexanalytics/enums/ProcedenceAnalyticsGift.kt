/*
 * Maps gift origins to a pageType, with an empty string for the unspecified case.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsGift(val pageType: String) {
    SUMMARY("resumen_compra"),
    CART("cesta"),
    CATALOG("parrilla"),
    NOT_SPECIFIED_BY_DEVELOPER("")

}
