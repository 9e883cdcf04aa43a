/*
 * Names two scan origins plus NOT_SPECIFIED_BY_DEVELOPER, with no fields.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsScan{
    SEARCH,
    HOME,
    NOT_SPECIFIED_BY_DEVELOPER
}
