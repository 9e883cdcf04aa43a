package es.braratra.elvatec.inditexanalytics.clients.colbenson

/**
 * Page value kept as a String because the tracking endpoints declare their page parameter as
 * String?.
 */
private const val PAGE = "0"
