/*
 * Bundles one detection's label, feature id, gender, bounding box and point.
 */
package es.braratra.elvatec.data.bo

data class DetectionBO(
    val label : String,
    val featureId : String,
    val gender : String,
    val bbox : BoxPointsBO,
    val point : DetectionPointBO,
)
