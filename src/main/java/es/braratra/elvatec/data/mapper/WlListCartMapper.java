/*
 * Converts a wishlist response into cart-shaped WishCartBO objects, and converts those carts back
 * into named WlListBO lists. dtoToBoList hands each WlListDTO to addWishCartFromWishlist, which
 * turns every item into a CartItemBO through addCartItemBOFromWishlistItem. That last step fills
 * in names, colour, size, price and media from the response's product map, keyed by the product id
 * as a string. listToDeleteBuyLater goes the other way and keeps only sku, quantity and parent id
 * per item. Both directions keep the input order, and this matters because the lists are named by
 * their position.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.wishlist.WlItemBO;
import es.braratra.elvatec.data.bo.wishlist.WlListBO;
import es.braratra.elvatec.data.dto.object.ColorDTO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.object.ProductDetailDTO;
import es.braratra.elvatec.data.dto.object.SizeDTO;
import es.braratra.elvatec.data.dto.object.wishlist.WlItemDTO;
import es.braratra.elvatec.data.dto.object.wishlist.WlItemDetailDTO;
import es.braratra.elvatec.data.dto.object.wishlist.WlListDTO;
import es.braratra.elvatec.data.dto.object.wishlist.WlResponseDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a WlResponseDTO to a list of WishCartBO, and a list of WishCartBO to a list of WlListBO
 */
public class WlListCartMapper {

    /**
     * Returns an empty list, never null, when the response is null or has no wishlists. Otherwise
     * it returns one WishCartBO per WlListDTO, in order, and every one of them reads the same
     * product map.
     */
    public static List<WishCartBO> dtoToBoList(WlResponseDTO wishListResponseDTO) {
        List<WishCartBO> list = new ArrayList<>();

        if (wishListResponseDTO != null && CollectionExtensions.isNotEmpty(wishListResponseDTO.getWlListDtos())) {

            List<WlListDTO> listDTOS = wishListResponseDTO.getWlListDtos();
            // The map may be null here; addCartItemBOFromWishlistItem checks for that before any
            // lookup.
            HashMap<String, WlItemDetailDTO> dto = wishListResponseDTO.getProductMap();

            for (WlListDTO item : listDTOS) {
                list.add(WlListCartMapper.addWishCartFromWishlist(item, dto));
            }
        }
        return list;
    }

    /**
     * Builds one WlListBO per input element, including null or itemless carts, which become lists
     * with no items, so positions match the input. Null cart items are skipped. Every list starts
     * with the buy-later name and the first two are then renamed by position: three carts end up
     * named default, buy-later, buy-later.
     */
    public static List<WlListBO> listToDeleteBuyLater(List<WishCartBO> wishCart) {
        List<WlListBO> list = new ArrayList<>();
        if(CollectionExtensions.isNotEmpty(wishCart)) {
            for (WishCartBO item : wishCart) {
                List<WlItemBO> listItems = new ArrayList<>();
                if (item != null && CollectionExtensions.isNotEmpty(item.getWishCartItems())) {
                    for (CartItemBO cartItem : item.getWishCartItems()) {
                        if (cartItem != null) {
                            // Only sku, quantity and parent id carry over; name, colour, price and
                            // media are dropped.
                            listItems.add(new WlItemBO(cartItem.getSku(), cartItem.getQuantity(), cartItem.getParentId()));
                        }
                    }
                }
                list.add(new WlListBO(ResourceUtil.getString(R.string.buylater_wishlist_name), listItems));
            }
        }

        if (CollectionExtensions.hasAtLeast(list, 0)) {
            list.get(0).setName(ResourceUtil.getString(R.string.default_wishlist_name));
        }
        if (CollectionExtensions.hasAtLeast(list, 1)) {
            list.get(1).setName(ResourceUtil.getString(R.string.buylater_wishlist_name));
        }
        return list;
    }

    /**
     * A null list or one with no items gives a WishCartBO whose items were never set. Otherwise
     * every DTO item, null ones included, yields one CartItemBO, so the counts match.
     */
    private static WishCartBO addWishCartFromWishlist(WlListDTO wishList, HashMap<String, WlItemDetailDTO> productMap) {
        WishCartBO wishCart = new WishCartBO();

        if (wishList != null && CollectionExtensions.isNotEmpty(wishList.getItems())) {
            List<CartItemBO> listItems = new ArrayList<>();
            List<WlItemDTO> items = wishList.getItems();
            for (WlItemDTO item : items) {

                listItems.add(WlListCartMapper.addCartItemBOFromWishlistItem(item, productMap));
            }
            wishCart.setWishCartItems(listItems);
        }
        return wishCart;
    }

    /**
     * Copies ids, category and quantity from the wish item, then enriches the result only when the
     * product map has an entry for its product id. A null wishItem returns a blank CartItemBO.
     */
    private static CartItemBO addCartItemBOFromWishlistItem(WlItemDTO wishItem, HashMap<String, WlItemDetailDTO> productMap) {
        CartItemBO cartItemBO = new CartItemBO();

        if (wishItem != null) {
            Long catEntryId = wishItem.getCatentryId();
            cartItemBO.setSku(catEntryId);
            cartItemBO.setQuantity(wishItem.getQuantity());
            cartItemBO.setCategoryId(wishItem.getCategoryId());
            cartItemBO.setParentId(wishItem.getProductId());

            // Keys are String.valueOf of the product id, so product id 123 is looked up as "123".
            if (productMap != null && productMap.containsKey(String.valueOf(wishItem.getProductId()))) {

                WlItemDetailDTO wlDetail = productMap.get(String.valueOf(wishItem.getProductId()));

                cartItemBO.setName(ProductUtilsKt.getTitleProductFormatted(wlDetail.getName()));
                cartItemBO.setNameEN(ProductUtilsKt.getTitleProductFormatted(wlDetail.getNameEn()));

                ColorBO colorBO = null;
                SizeBO sizeBO = null;
                ProductDetailDTO productDetailDTO = null;

                // Without detail, only the ids, quantity and formatted names are set.
                if (wlDetail.getDetail() != null) {

                    // The first bundle summary's detail takes priority. The item's own detail is
                    // used only when it has colours; otherwise productDetailDTO stays null and
                    // colour, size, price and references are left unset.
                    if (CollectionExtensions.isNotEmpty(wlDetail.getBundleProductSummaries())) {
                        productDetailDTO = wlDetail.getBundleProductSummaries().get(0).getDetail();
                    } else if (CollectionExtensions.isNotEmpty(wlDetail.getDetail().getColors())) {
                        productDetailDTO = wlDetail.getDetail();
                    }

                    if (productDetailDTO != null && CollectionExtensions.isNotEmpty(productDetailDTO.getColors())) {

                        cartItemBO.setColors(ColorMapper.dtoToBO(productDetailDTO.getColors()));
                        // Scans every size of every colour for the sku equal to catEntryId, with
                        // no early exit, so the last match wins. For example, sku 555 found under
                        // colour B, size M sets colorBO to B and sizeBO to M.
                        for (int i = 0; i < productDetailDTO.getColors().size(); i++) {
                            ColorDTO colorDTO = productDetailDTO.getColors().get(i);

                            if ((colorDTO.getSizes() != null) && (colorDTO.getSizes().size() > 0)) {
                                for (int j = 0; j < colorDTO.getSizes().size(); j++) {
                                    SizeDTO sizeDTO = colorDTO.getSizes().get(j);
                                    if (sizeDTO.getSku() != null && sizeDTO.getSku().equals(catEntryId)) {
                                        sizeBO = SizeMapper.dtoToBO(sizeDTO);
                                        colorBO = ColorMapper.dtoToBO(colorDTO);
                                    }
                                }
                            }
                        }

                    }

                    if (productDetailDTO != null) {
                        cartItemBO.setDisplayReference(productDetailDTO.getDisplayReference());
                    }
                    // Media always comes from wlDetail's own detail, even when productDetailDTO
                    // came from a bundle.
                    cartItemBO.setXmedia(XMediaInfoMapper.dtoToBO(wlDetail.getDetail().getXmedia()));

                    if (colorBO != null) {
                        cartItemBO.setColor(colorBO.getDefaultColor());
                        cartItemBO.setColorId(colorBO.getId());
                        if (colorBO.getImage() != null) {
                            cartItemBO.setImage(colorBO.getImage());
                        }
                    }


                    // The price is set only when some size matched the item's sku.
                    if (sizeBO != null) {
                        cartItemBO.setPrice(Integer.valueOf(sizeBO.getPrice()));
                    }

                    // Every enriched item is marked in stock, whatever its size data says.
                    cartItemBO.setAvailability(StockStatus.IN_STOCK);

                    if (productDetailDTO != null) {
                        // Reference gets the same display reference already stored as
                        // displayReference.
                        cartItemBO.setReference(productDetailDTO.getDisplayReference());
                    }

                }
            }
        }
        return cartItemBO;
    }
}
