/*
 * Stores a detection point as a pair of integer X and Y coordinates.
 */
package es.braratra.elvatec.data.bo

data class DetectionPointBO(val pointX : Int, val pointY : Int)
