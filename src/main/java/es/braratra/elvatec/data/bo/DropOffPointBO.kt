/*
 * Drop-off point whose id, description and url all default to null.
 */
package es.braratra.elvatec.data.bo

data class DropOffPointBO (
    val id: Long? = null,
    val description: String? = null,
    val url: String? = null
)
