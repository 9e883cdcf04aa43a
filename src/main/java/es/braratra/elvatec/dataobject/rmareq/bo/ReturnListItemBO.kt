/*
 * Open, immutable summary row for a list of returns; price holds the total as text, and isPending
 * is stored apart from status.
 */
package es.braratra.elvatec.dataobject.rmareq.bo

import es.braratra.elvatec.data.bo.CartItemBO

import java.util.Date

open class ReturnListItemBO constructor(
    val creationDate: Date?,
    val returnId: Long?,
    val orderIdentifier: Long?,
    val price: String?,
    val status: ReturnStatus,
    val cartItemBOList: List<CartItemBO>?,
    val itemCount: Int,
    val isPending: Boolean,
    val isSod: Boolean
)
