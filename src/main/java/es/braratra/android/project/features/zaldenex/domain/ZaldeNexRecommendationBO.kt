/*
 * Holds a recommendation's call-to-action url, link text and recommended size.
 */
package es.braratra.android.project.features.zaldenex.domain

data class ZaldeNexRecommendationBO(val url: String, val message: String?, val size: String?)
