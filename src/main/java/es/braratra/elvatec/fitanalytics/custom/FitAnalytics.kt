/*
 * Builds a product reference by joining prefix, display reference without slashes, colour id, a
 * hyphen and the season.
 */
package es.braratra.elvatec.fitanalytics.custom

/**
 * For example, prefix "P", reference "12/34", colour "250" and season "S" give "P1234250-S".
 */
fun buildProductRef(
    displayReference: String,
    season: String,
    fitAnalyticsRefPrefix: String,
    colorIdSelected: String

): String =
    fitAnalyticsRefPrefix +
            displayReference.replace("/", "") +
            colorIdSelected +
            '-' +
            season
