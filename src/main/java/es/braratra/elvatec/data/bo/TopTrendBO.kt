/*
 * Pairs a trend title with a raw title; both stay mutable.
 */
package es.braratra.elvatec.data.bo

data class TopTrendBO(var title: String, var titleRaw: String)
