/*
 * Wraps the list of detections as one immutable result value.
 */
package es.braratra.elvatec.data.bo

data class DetectionResultBO(val detections: List<DetectionBO>)
