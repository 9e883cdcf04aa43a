/*
 * Maps the return-request business objects into one another: ReturnDetail, OrderRmaBO and
 * ReturnListItemBO become ReturnDetailBO, a list entry and a fetched detail merge into one, and
 * ReturnDetailBO maps back to a list entry. Fields a source lacks are left null.
 */
@file:JvmName("ReturnDetailMapper")

package es.braratra.elvatec.dataobject.rma.mapper

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.OrderRmaBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnCartItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetail
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnListItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO

/**
 * isSod is true only when the receiver also implements SodBO.
 */
fun ReturnDetail.createReturnDetailBo(): ReturnDetailBO =
    ReturnDetailBO(
        returnId,
        orderIdentifier,
        cartItemBOList,
        itemCount,
        creationDate,
        status,
        returnType,
        formattedAddress,
        phoneNumber,
        cardHolder,
        cardType,
        cardNumber,
        total,
        this is SodBO
    )

/**
 * total is truncated toward zero by toInt().
 */
fun OrderRmaBO.toReturnDetailBO(): ReturnDetailBO =
    ReturnDetailBO(
        returnId,
        orderId,
        cartItemBOList,
        itemCount,
        creationDate,
        rmaStatus,
        null,
        null,
        null,
        null,
        null,
        null,
        total?.toInt(),
        false)

/**
 * A null cartItemBOList gives an empty list and itemCount 0; total stays null because the list
 * entry's price string is not carried over.
 */
fun ReturnListItemBO.createReturnDetailBo(): ReturnDetailBO {
    return ReturnDetailBO(
        returnId,
        orderIdentifier,
        cartItemBOList.orEmpty(),
        cartItemBOList.orEmpty().size,
        creationDate,
        status,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        isSod
    )
}

/**
 * Id, order and date prefer returnListItem and fall back to returnDetail; status and isSod come
 * only from returnListItem. Only returnListItem's items are kept, each filled from a matching
 * detail item, so ids [1, 2] against detail ids [2, 3] give two items and itemCount 2.
 */
fun createReturnDetailBo(returnListItem: ReturnDetailBO, returnDetail: ReturnDetail): ReturnDetailBO {
    return ReturnDetailBO(
        returnListItem.returnId ?: returnDetail.returnId,
        returnListItem.orderId ?: returnDetail.orderIdentifier,
        returnListItem.itemList.orEmpty().combinedWith(returnDetail.cartItemBOList.orEmpty()),
        returnListItem.itemList.orEmpty().combinedWith(returnDetail.cartItemBOList.orEmpty()).size,
        returnListItem.creationDate ?: returnDetail.creationDate,
        returnListItem.status,
        returnDetail.returnType,
        returnDetail.formattedAddress,
        returnDetail.phoneNumber,
        returnDetail.cardHolder,
        returnDetail.cardType,
        returnDetail.cardNumber,
        returnDetail.total,
        returnListItem.isSod
    )
}

/**
 * The labelled receiver is needed for price, because inside apply the new CartItemBO has its own
 * price; a null itemId leaves CartItemBO's own id untouched.
 */
fun ReturnCartItemBO.toCartItemBO(): CartItemBO = CartItemBO().apply {
    itemId?.let { this.id = it }
    sku = catentry
    quantity = this@toCartItemBO.itemQuantity
    price = this@toCartItemBO.price
}

/**
 * A total of 150 becomes "150", and a null total stays null.
 */
fun ReturnDetailBO.toReturnListItemBO(): ReturnListItemBO {
    return ReturnListItemBO(
        creationDate,
        returnId,
        orderId,
        total?.toString(),
        status,
        itemList,
        itemCount,
        status.isPending,
        isSod
    )
}

// Items with a matching id in otherList get their missing fields filled from that item
private fun List<CartItemBO>.combinedWith(otherList: List<CartItemBO>): List<CartItemBO> {
    return map { item ->
        val other = otherList.firstOrNull { it.id == item.id }

        // Non-null fields of item win over otherItem's; with no match the item is returned as it
        // is.
        other?.let { otherItem ->
            CartItemBO().apply {
                id = item.id ?: otherItem.id
                sku = item.sku ?: otherItem.sku
                quantity = item.quantity ?: otherItem.quantity
                price = item.price ?: otherItem.price
            }
        } ?: item
    }
}
