/*
 * Holds a name, a cost kept as a String, and an image Uri.
 */
package es.braratra.elvatec.data.vo

import android.net.Uri

data class EnvelopOptionVO(
    val name: String,
    val cost: String,
    val uriImage: Uri
)
