/*
 * Wraps a wish-cart DTO's items, mapped by CartItemMapper, in a new WishCartBO, returning null for
 * a null DTO.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.dto.object.WishCartDTO;

public class WishCartMapper {


	public static WishCartBO dtoToBO(WishCartDTO wishCartDTO) {
		WishCartBO wishCartBO = null;

		if (wishCartDTO != null) {
			wishCartBO = new WishCartBO();
			wishCartBO.setWishCartItems(CartItemMapper.dtoToBO(wishCartDTO.getItems()));
		}

		return wishCartBO;
	}
}
