package es.braratra.elvatec.inditexanalytics

/**
 * One tracking event, replayed on each analytics client that receives it.
 */
typealias TrackerAction = (Trackeable) -> Unit
