package es.braratra.elvatec.inditexanalytics.clients.criteo

/**
 * Key/value pair for the site type; the value is kept as it stands.
 */
private const val SITE_KEY = "site_type"
private const val SITE_VALUE = "aa"
