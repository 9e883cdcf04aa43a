/*
 * Converts a single wish-list item between its DTO and BO forms, carrying the catentry id,
 * quantity and product id both ways.
 */
package es.braratra.elvatec.data.mapper.wishlist;

import es.braratra.elvatec.data.bo.wishlist.WlItemBO;
import es.braratra.elvatec.data.dto.object.wishlist.WlItemDTO;
import es.braratra.elvatec.data.mapper.generic.DtoBoDtoMapper;
import es.braratra.elvatec.util.NonNullCheck;

/**
 * {@link WlItemDTO} to {@link WlItemBO} mapper
 */

public class WlItemMapper extends DtoBoDtoMapper<WlItemDTO,WlItemBO>{


	@Override
	public WlItemBO dtoToBo(WlItemDTO wlItemDTO) {
		// An item is built only when NonNullCheck.all accepts all three values. Otherwise null is
		// returned, and the inherited list method leaves that item out.
		if(NonNullCheck.all(wlItemDTO.getCatentryId(), wlItemDTO.getQuantity(), wlItemDTO.getProductId())) {
			return new WlItemBO(wlItemDTO.getCatentryId(),wlItemDTO.getQuantity(),wlItemDTO.getProductId());
		}else {
			return null;
		}
	}

	@Override
	public WlItemDTO boToDto(WlItemBO wlItemBO) {
		// No check is made here: a null BO throws, and whatever values the BO holds are copied
		// unchanged.
		WlItemDTO wlItemDTO = new WlItemDTO();
		wlItemDTO.setCatentryId(wlItemBO.getCatentryId());
		wlItemDTO.setQuantity(wlItemBO.getQuantity());
		wlItemDTO.setProductId(wlItemBO.getProductId());
		return wlItemDTO;
	}
}
