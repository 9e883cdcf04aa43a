/*
 * Pairs one product image URL with its fingerprint string; both are required.
 */
package es.braratra.elvatec.data.bo

data class DetectProductImageBO (
    val imageUrl: String,
    val fingerprint: String
)
