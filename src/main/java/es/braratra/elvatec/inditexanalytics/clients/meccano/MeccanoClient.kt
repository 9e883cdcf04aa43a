package es.braratra.elvatec.inditexanalytics.clients.meccano

private const val LOG_TAG = "Indilytics - Meccano"
private const val MECCANO_MASTER_SIZE_SPLIT_INDEX = 1
/**
 * Suffix appended to the Meccano base URL to form the tracking endpoint.
 */
private const val MECCANO_URL_SUFFIX = "/t"
