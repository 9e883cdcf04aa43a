/*
 * Converts gift list cart items between transfer and business objects, one at a time or as lists.
 * The list methods call the single-item methods and drop any null result. The two directions copy
 * different fields: reading a transfer object copies only id, quantity and sku. Writing one also
 * copies style, sender, message, receiver details and the date and time fields.
 */
package es.braratra.elvatec.data.mapper.wishlist

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.dto.`object`.CartItemDTO

object GiftListCartItemMapper {

    fun dtoToBO(itemDTO: CartItemDTO?): CartItemBO? {

        var cartItemBO: CartItemBO? = null

        if (itemDTO != null) {

            cartItemBO = CartItemBO()
            cartItemBO.id = itemDTO.id
            cartItemBO.quantity = itemDTO.quantity
            cartItemBO.sku = itemDTO.sku
        }

        return cartItemBO
    }

    /**
     * A null list gives an empty list, never null.
     */
    fun dtoToBO(itemDTOList: List<CartItemDTO>?): List<CartItemBO> {

        val cartItemsBO: MutableList<CartItemBO> = mutableListOf()

        if(itemDTOList != null){
            for (itemDTO in itemDTOList) {
                // Items whose reference equals "XGIFTSKU" are left out; items with no reference
                // are kept.
                if (itemDTO.reference == null || itemDTO.reference != "XGIFTSKU" || itemDTO.reference == null) {
                    val itemBO = dtoToBO(itemDTO)
                    if (itemBO != null) {
                        cartItemsBO.add(itemBO)
                    }
                }
            }
        }

        return cartItemsBO
    }


    fun boToDTO(itemBO: CartItemBO?): CartItemDTO? {
        var giftListDTO: CartItemDTO? = null

        if (itemBO != null) {

            giftListDTO = CartItemDTO()
            giftListDTO.quantity = itemBO.quantity
            giftListDTO.sku = itemBO.sku
            giftListDTO.id = itemBO.id

            // A missing style is sent as an empty string, while the other gift fields keep their
            // nulls.
            giftListDTO.style = itemBO.style ?: ""
            giftListDTO.senderName = itemBO.senderName
            giftListDTO.message = itemBO.message
            giftListDTO.receiverPhone = itemBO.receiverPhone
            giftListDTO.receiverName = itemBO.receiverName
            giftListDTO.receiverEmail = itemBO.receiverEmail

            // Day, year, month, minute and hour are copied as separate fields, with no combined
            // date built here.
            giftListDTO.day = itemBO.day
            giftListDTO.year = itemBO.year
            giftListDTO.month = itemBO.month
            giftListDTO.minute = itemBO.minute
            giftListDTO.hour = itemBO.hour
        }

        return giftListDTO
    }

    fun boToDTO(itemBOList: List<CartItemBO>): List<CartItemDTO> {

        val giftListDTO: MutableList<CartItemDTO> = mutableListOf()

        for (itemBO in itemBOList) {

            val itemDTO = boToDTO(itemBO)

            if (itemDTO != null) {
                giftListDTO.add(itemDTO)
            }
        }

        return giftListDTO
    }

}
