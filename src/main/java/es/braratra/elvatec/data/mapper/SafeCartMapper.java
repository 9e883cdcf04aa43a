/*
 * Converts a saved cart between its DTO and BO forms; each side holds a timestamp, a shop cart and
 * a wish cart. The public methods always return a new object: a null input gives an empty one with
 * no fields set. From DTO to BO, a nested cart its mapper returns as null is replaced by an empty
 * cart with an empty item list. From BO to DTO, null nested carts stay null. The private boToDto
 * overloads are chosen by the static type of the nested cart.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.SafeCartBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.dto.object.SafeCartDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.object.WishCartDTO;

import java.util.ArrayList;

public class SafeCartMapper {

    /**
     * Created before the null check, so a null DTO still yields a BO, with timestamp and both
     * carts left unset.
     */
    public static SafeCartBO dtoToBo(SafeCartDTO cartSafeCartDTO) {
        SafeCartBO safeCartBO = new SafeCartBO();

        if (cartSafeCartDTO != null) {
            safeCartBO.setTimeStamp(cartSafeCartDTO.getTimestamp());
            safeCartBO.setShopCartBO(getShopCartBO(cartSafeCartDTO));
            safeCartBO.setWishCartBO(getWishCartBO(cartSafeCartDTO));
        }

        return safeCartBO;
    }

    private static WishCartBO getWishCartBO(SafeCartDTO cartSafeCartDTO) {
        WishCartBO wishCartBO = WishCartMapper.dtoToBO(cartSafeCartDTO.getWishCart());
        // A missing wish cart becomes an empty one, so callers can read its items without a null
        // check.
        if (wishCartBO == null) {
            wishCartBO = getDefaultWishCartBO();
        }
        return wishCartBO;
    }

    private static WishCartBO getDefaultWishCartBO() {
        WishCartBO wishCartBO = new WishCartBO();
        // An empty list rather than null for the wish cart items.
        wishCartBO.setWishCartItems(new ArrayList<>());
        return wishCartBO;
    }

    private static ShopCartBO getShopCartBO(SafeCartDTO cartSafeCartDTO) {
        ShopCartBO shopCartBO = ShopCartMapper.dtoToBO(cartSafeCartDTO.getShopCart());
        // Same fallback for the shop cart: an empty cart with an empty item list.
        if (shopCartBO == null) {
            shopCartBO = getDefaultShopCartBO();
        }
        return shopCartBO;
    }

    private static ShopCartBO getDefaultShopCartBO() {
        ShopCartBO shopCartBO = new ShopCartBO();
        shopCartBO.setItems(new ArrayList<>());
        return shopCartBO;
    }


    /**
     * Unlike dtoToBo, null nested carts are not replaced here; they go through the private
     * overloads, which pass null on.
     */
    public static SafeCartDTO boToDto(SafeCartBO cartSafeCartBO) {
        SafeCartDTO safeCartDTO = new SafeCartDTO();

        if (cartSafeCartBO != null) {
            safeCartDTO.setTimestamp(cartSafeCartBO.getTimeStamp());
            safeCartDTO.setShopCart(boToDto(cartSafeCartBO.getShopCartBO()));
            safeCartDTO.setWishCart(boToDto(cartSafeCartBO.getWishCartBO()));
        }
        return safeCartDTO;
    }

    /**
     * Only the items are sent; other WishCartBO state is not copied into the DTO.
     */
    private static WishCartDTO boToDto(WishCartBO wishCartBO) {
        WishCartDTO wishCartDTO = null;

        if (wishCartBO != null) {
            wishCartDTO = new WishCartDTO();
            wishCartDTO.setItems(CartItemMapper.boToDTO(wishCartBO.getWishCartItems()));
        }

        return wishCartDTO;
    }

    /**
     * Only the items are sent; other ShopCartBO state is not copied into the DTO.
     */
    private static ShopCartDTO boToDto(ShopCartBO shopCartBO) {
        ShopCartDTO shopCartDTO = null;

        if (shopCartBO != null) {
            shopCartDTO = new ShopCartDTO();
            shopCartDTO.setItems(CartItemMapper.boToDTO(shopCartBO.getItems()));
        }
        return shopCartDTO;
    }


}
