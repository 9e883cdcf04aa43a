/*
 * Couples an Android image Uri with an optional code string, null by default.
 */
package es.braratra.elvatec.data.bo

import android.net.Uri

data class QRImageBO(
    val qrImageUri: Uri,
    val qrImageCode: String? = null,
)
