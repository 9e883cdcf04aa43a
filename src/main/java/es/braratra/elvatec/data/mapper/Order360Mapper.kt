/*
 * Converts the Orders360 DTO tree into BOs. The list-level dtoToBo maps each order with the
 * single-order overload, which maps that order's items through listOrderItemDtoToBo and
 * orderItemDtoToBo. Fields are copied in the constructor's order.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.Order360BO
import es.braratra.elvatec.data.bo.OrderItemBO
import es.braratra.elvatec.data.bo.Orders360BO
import es.braratra.elvatec.data.dto.`object`.Order360DTO
import es.braratra.elvatec.data.dto.`object`.OrderItemDTO
import es.braratra.elvatec.data.dto.`object`.Orders360DTO

object Order360Mapper {
    fun dtoToBo(order360DTO: Orders360DTO): Orders360BO {
        // A null orders list stays null in the BO; it does not become an empty list.
        val orders = order360DTO.orders?.map { dtoToBo(it) }
        return Orders360BO(
            orders
        )
    }

    fun dtoToBo(order360DTO: Order360DTO): Order360BO {
        // Null items become an empty list, so Order360BO always gets a non-null item list.
        return Order360BO(
            order360DTO.idBox,
            order360DTO.stlocId,
            order360DTO.numberOperation,
            order360DTO.totalOrderEuro,
            order360DTO.totalOrder,
            listOrderItemDtoToBo(order360DTO.items.orEmpty()),
            order360DTO.date,
        )
    }

    /**
     * orderItemDtoToBo always returns a BO, so the output has the same size as the input.
     */
    private fun listOrderItemDtoToBo(items: List<OrderItemDTO>): List<OrderItemBO> =
        items.mapNotNull { orderItemDtoToBo(it) }

    private fun orderItemDtoToBo(item: OrderItemDTO): OrderItemBO =
        OrderItemBO(
            item.amount,
            item.description,
            item.reference,
            item.color,
            item.imageUrl
        )
}
