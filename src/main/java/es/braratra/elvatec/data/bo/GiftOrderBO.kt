/*
 * A plain class rather than a data class, so equality is by reference, and every field defaults to
 * null.
 */
package es.braratra.elvatec.data.bo

class GiftOrderBO (
    val id: Long? = null,
    val type: Long? = null,
    val order: ShopCartBO? = null
)
