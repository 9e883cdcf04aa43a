/*
 * Read-only contract for a fetched return's full data; createReturnDetailBo copies it into
 * ReturnDetailBO, and the merge overload uses it to fill gaps in a list entry.
 */
package es.braratra.elvatec.dataobject.rmareq.bo

import es.braratra.elvatec.data.bo.CartItemBO

import java.util.Date

interface ReturnDetail {
    val returnId: Long?
    val orderIdentifier: Long?
    val cartItemBOList: List<CartItemBO>?
    val itemCount: Int
    val creationDate: Date?
    val status: ReturnStatus
    val returnType: String?
    val formattedAddress: String?
    val phoneNumber: String?
    val cardHolder: String?
    val cardType: String?
    val cardNumber: String?
    val total: Int?
}
