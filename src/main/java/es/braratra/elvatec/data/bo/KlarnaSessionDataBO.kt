/*
 * Holds two nullable Klarna session strings, both defaulting to null.
 */
package es.braratra.elvatec.data.bo

class KlarnaSessionDataBO(
    val clientToken: String? = null,
    val sessionId: String? = null
)
