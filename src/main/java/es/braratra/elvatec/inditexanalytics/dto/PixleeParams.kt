package es.braratra.elvatec.inditexanalytics.dto

/**
 * Params to send pixlee track
 *
 */
open class PixleeParams()
