/*
 * Names three purchase origins plus NOT_DEFINED_BY_DEVELOPER; no fields are attached.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ProcedenceAnalyticsPurchase{
    WALLET,
    USER_PROFILE,
    CHECKOUT,
    NOT_DEFINED_BY_DEVELOPER
}
