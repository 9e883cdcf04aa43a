/*
 * Video path with a nullable autoplay flag, so callers must handle null.
 */
package es.braratra.elvatec.data.bo

data class VideoWBO(
    val path: String?,
    val autoPlay: Boolean?
)
