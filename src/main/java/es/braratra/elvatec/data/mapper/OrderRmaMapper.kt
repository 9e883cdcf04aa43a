/*
 * Converts OrderRma DTOs into business objects, including their nested item lists, and flags
 * wallet purchases that have a matching return. listDtoToBo calls dtoToBo for each entry, which
 * resolves the status through ReturnStatus.RmaStatus and passes the items to rmaItemListDtoToBo.
 * mergeOrderRmaDataWithWalletOrderList then uses the resulting OrderRmaBO list.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.OrderRmaBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.wishlist.OrderRmaItemBO
import es.braratra.elvatec.data.dto.`object`.OrderRmaDTO
import es.braratra.elvatec.data.dto.`object`.OrderRmaItemDTO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus

object OrderRmaMapper {
    fun listDtoToBo(dtoList: List<OrderRmaDTO>) = dtoList.map { dtoToBo(it) }

    fun dtoToBo(dto: OrderRmaDTO) = OrderRmaBO(dto.id, dto.orderId, ReturnStatus.RmaStatus.getByIdentifier(dto.rmaStatus), dto.total, dto.date, rmaItemListDtoToBo(dto.orderRmaItemsDTOList) )

    /**
     * A null item list stays null rather than becoming empty, so code reading OrderRmaBO items
     * must handle both.
     */
    fun rmaItemListDtoToBo(rmaItemList: List<OrderRmaItemDTO>?): List<OrderRmaItemBO>?{
        return rmaItemList?.map { rmaItemDtoToBo(it) }
    }

    fun rmaItemDtoToBo(rmaItemDto: OrderRmaItemDTO) = OrderRmaItemBO(
            rmaItemDto.catentryId,
            rmaItemDto.totalAmount,
            rmaItemDto.orderItemsId,
            rmaItemDto.quantity)

    /**
     * Matches WalletOrderBO.id against OrderRmaBO.orderId and sets isReturned on the existing
     * objects, false when nothing matches. The wallet orders in the input list are therefore
     * changed in place and returned as the same instances, while other MyPurchaseItem kinds pass
     * through untouched.
     */
    fun mergeOrderRmaDataWithWalletOrderList(orderRmaList: List<OrderRmaBO>, myPurchaseItems: List<MyPurchaseItem>): List<MyPurchaseItem> {
        return myPurchaseItems.map { myPurchaseItem ->
            when (myPurchaseItem) {
                is WalletOrderBO -> {
                    val orderRmaHasReturn = orderRmaList.firstOrNull { it.orderId == myPurchaseItem.id }
                    myPurchaseItem.isReturned = orderRmaHasReturn != null
                    myPurchaseItem
                }
                else -> myPurchaseItem
            }
        }
    }
}
