/*
 * Value holder for a server error's code and key, both optional.
 */
package es.braratra.elvatec.inditexanalytics.dto

data class ServerError(
    val code: String?,
    val key: String?
)
