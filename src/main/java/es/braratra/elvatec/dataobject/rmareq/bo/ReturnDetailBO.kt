/*
 * Immutable return record that every mapper produces; fields a source lacks, such as card and
 * address data from list entries or OrderRmaBO, are null.
 */
package es.braratra.elvatec.dataobject.rmareq.bo

import es.braratra.elvatec.data.bo.CartItemBO

import java.util.Date

class ReturnDetailBO constructor (
    val returnId: Long?,
    val orderId: Long?,
    val itemList: List<CartItemBO>?,
    val itemCount: Int,
    val creationDate: Date?,
    val status: ReturnStatus,
    val returnType: String?,
    val formattedAddress: String?,
    val phoneNumber: String?,
    val cardHolder: String?,
    val cardType: String?,
    val cardNumber: String?,
    val total: Int?,
    val isSod: Boolean
)
