/*
 * Converts a wish list between its transfer and business forms in both directions. The item list
 * is handed to one WlItemMapper, and every other field is copied one by one.
 */
package es.braratra.elvatec.data.mapper.wishlist;

import es.braratra.elvatec.data.bo.wishlist.WlListBO;
import es.braratra.elvatec.data.dto.object.wishlist.WlListDTO;
import es.braratra.elvatec.data.mapper.generic.DtoBoDtoMapper;

/**
 * {@link WlListDTO} to {@link WlListBO} mapper
 */

public class WlListMapper extends DtoBoDtoMapper<WlListDTO,WlListBO>{

	/**
	 * WlItemMapper declares no fields, so this one instance serves every conversion this mapper
	 * makes.
	 */
	private WlItemMapper mWlItemMapper = new WlItemMapper();

	@Override
	public WlListBO dtoToBo(WlListDTO wlListDTO) {

		// Items go through the inherited list method: a null or empty item list yields an empty
		// list. Items missing a catentry id, quantity or product id are dropped, so the BO can
		// hold fewer items than the DTO.
		WlListBO wishListBO = new WlListBO(wlListDTO.getName(), mWlItemMapper.dtoToBo(wlListDTO.getItems()));
		wishListBO.setSharedToken(wlListDTO.getSharedToken());
		wishListBO.setWishListSubType(wlListDTO.getWishListSubtype());

		// The remaining public fields are assigned directly, with no conversion or null check.
		wishListBO.creationDate = wlListDTO.creationDate;
		wishListBO.modificationDate = wlListDTO.modificationDate;
		wishListBO.wishlistKind = wlListDTO.wishlistKind;
		wishListBO.wishlistType = wlListDTO.wishlistType;
		wishListBO.description = wlListDTO.description;
		wishListBO.eventDate = wlListDTO.eventDate;
		wishListBO.userName = wlListDTO.userName;
		wishListBO.userLastName = wlListDTO.userLastName;
		wishListBO.validationCode = wlListDTO.validationCode;
		wishListBO.pin = wlListDTO.pin;

		return wishListBO;
	}

	@Override
	public WlListDTO boToDto(WlListBO wlListBO) {
		// wlListBO must not be null, because its getters are called without a check.
		WlListDTO wishListDTO = new WlListDTO();
		wishListDTO.setName(wlListBO.getName());
		wishListDTO.setWishListSubtype(wlListBO.getWishListSubType());
		// Each item is passed to WlItemMapper.boToDto, which dereferences it, so the list must not
		// contain null entries; a null list yields an empty one.
		wishListDTO.setItems(mWlItemMapper.boToDto(wlListBO.getItems()));

		// The same direct assignments as in dtoToBo, in the opposite direction.
		wishListDTO.creationDate = wlListBO.creationDate;
		wishListDTO.modificationDate = wlListBO.modificationDate;
		wishListDTO.wishlistKind = wlListBO.wishlistKind;
		wishListDTO.wishlistType = wlListBO.wishlistType;
		wishListDTO.description = wlListBO.description;
		wishListDTO.eventDate = wlListBO.eventDate;
		wishListDTO.userName = wlListBO.userName;
		wishListDTO.userLastName = wlListBO.userLastName;
		wishListDTO.validationCode = wlListBO.validationCode;
		wishListDTO.pin = wlListBO.pin;
		return wishListDTO;
	}
}
