/*
 * Joins location, code, extension and timeStamp, in that order with no separators, into one image
 * URL; xmediaChildBO takes no part.
 */
package es.braratra.elvatec.data.bo.product

import es.braratra.elvatec.data.bo.XMediaChildBO

data class XmediaImageUrl(
    val location: String?,
    val xmediaChildBO: XMediaChildBO?,
    val code: String?,
    val extension: String?,
    val timeStamp: String?
) {
    fun getImageUrl(): String {
        return "$location$code$extension$timeStamp"
    }
}
