/*
 * Names two microsite origins plus NOT_SPECIFIED_BY_DEVELOPER, with no fields.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsMicrosite {
    LOOKBOOK,
    CAMPAING,
    NOT_SPECIFIED_BY_DEVELOPER

}
