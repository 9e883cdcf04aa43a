/*
 * Converts cart items between the network DTO, the business object (BO) used by the app and the
 * Realm object stored on the device, and can also turn cart BOs into wishlist items. Most
 * single-item converters return null for null input, and each list method calls its single-item
 * converter once per element. Nested subitems go back through the list methods, so bundles are
 * mapped at any depth. DTO-to-BO mapping uses the format and multimedia managers from DIManager to
 * build formatted prices and image URLs up front, so the app component must be ready before it
 * runs. The reverse directions copy only a subset of fields.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.android.project.model.wishlist.WishlistItemBO;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.CartItemRealm;
import es.braratra.elvatec.data.CustomizationRealm;
import es.braratra.elvatec.data.ImageRealm;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.StockLocationBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.object.CustomizationDTO;
import es.braratra.elvatec.data.dto.object.StockLocationDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class CartItemMapper {


    /**
     * Maps a top-level item: it is not a subitem and has no owning bundle, so both bundle ids stay
     * null.
     */
    public static CartItemBO dtoToBO(CartItemDTO cartItemDTO) {
        return dtoToBO(cartItemDTO, false, null, null);
    }

    /**
     * Builds the BO field by field. isSubItem, bundleId and bundleSizeId come from the caller
     * because a subitem's DTO does not carry its parent's data; when subitems are mapped below,
     * this method passes those values down itself.
     */
    public static CartItemBO dtoToBO(CartItemDTO cartItemDTO, boolean isSubItem, Long bundleId, Long bundleSizeId) {
        CartItemBO cartItemBO = null;
        if(cartItemDTO != null) {
            cartItemBO = new CartItemBO();
            cartItemBO.setId(cartItemDTO.getId());
            cartItemBO.setAutoAdd(Booleans.toPrimitive(cartItemDTO.isAutoAdd()));
            cartItemBO.setQuantity(cartItemDTO.getQuantity());
            // Original quantity is recorded only when the DTO has a quantity, so a null quantity
            // leaves the BO's own default in place.
            if (cartItemDTO.getQuantity() != null) {
                cartItemBO.setOriginalQuantity(cartItemDTO.getQuantity());
            }
            cartItemBO.setParentId(cartItemDTO.getParentId());
            cartItemBO.setCategoryId(cartItemDTO.getCategoryId());
            cartItemBO.setSku(cartItemDTO.getSku());
            cartItemBO.setImage(ImageMapper.dtoToBO(cartItemDTO.getImage(), false));
            cartItemBO.setName(ProductUtilsKt.getTitleProductFormatted(cartItemDTO.getName()));
            cartItemBO.setNameEN(ProductUtilsKt.getTitleProductFormatted(cartItemDTO.getNameEn()));
            cartItemBO.setPrice(cartItemDTO.getPrice());
            cartItemBO.setComparePrice(cartItemDTO.getComparePrice());
            cartItemBO.setReference(cartItemDTO.getReference());
            cartItemBO.setParentReference(cartItemDTO.getParentReference());
            cartItemBO.setDisplayReference(cartItemDTO.getDisplayReference());
            cartItemBO.setSize(cartItemDTO.getSize());
            cartItemBO.setReturnable(cartItemDTO.getReturnable());
            // A null units-available value is skipped, so the BO keeps its default instead of
            // receiving null.
            if (cartItemDTO.getUnitsAvailable() != null) {
                cartItemBO.setUnitsAvailable(cartItemDTO.getUnitsAvailable());
            }
            cartItemBO.setReturnableRequestQuantity(cartItemDTO.getReturnableRequestQuantity());
            cartItemBO.setColorId(cartItemDTO.getColorId());
            // Style falls back to the style of the first origin entry when the DTO has none. With
            // neither a style nor any origin entries, setStyle is never called.
            if (cartItemDTO.getStyle() != null) {
                cartItemBO.setStyle(cartItemDTO.getStyle());
            }else if(CollectionExtensions.isNotEmpty(cartItemDTO.getOrigin())){
                cartItemBO.setStyle(cartItemDTO.getOrigin().get(0).getStyle());
            }
            // The color mapper gets a flag that is true only when the product type equals "Virtual
            // Card", ignoring case.
            cartItemBO.setColors(ColorMapper.dtoToBO(cartItemDTO.getColors(), "Virtual Card".equalsIgnoreCase(cartItemDTO.getProductType())));
            cartItemBO.setAvailability(cartItemDTO.getAvailability());
            cartItemBO.setColor(cartItemDTO.getColor());
            cartItemBO.setXmedia(XMediaInfoMapper.dtoToBO(cartItemDTO.getXmedia()));
            cartItemBO.setDefaultImageType(cartItemDTO.getDefaultImageType());
            cartItemBO.setXmediaDefaultSet(cartItemDTO.getXmediaDefaultSet());
            cartItemBO.setSenderName(cartItemDTO.getSenderName());
            cartItemBO.setMessage(cartItemDTO.getMessage());
            cartItemBO.setReceiverPhone(cartItemDTO.getReceiverPhone());
            cartItemBO.setReceiverName(cartItemDTO.getReceiverName());
            cartItemBO.setProductType(cartItemDTO.getProductType());
            cartItemBO.setOldPrice(cartItemDTO.getOldPrice());
            cartItemBO.setSizeType(cartItemDTO.getSizeType());
            cartItemBO.setFamily(cartItemDTO.getFamily());
            cartItemBO.setSubFamily(cartItemDTO.getSubFamily());
            cartItemBO.setSubFamilyName(cartItemDTO.getSubFamilyName());
            cartItemBO.setSubFamilyNameEN(cartItemDTO.getSubFamilyNameEN());
            cartItemBO.setSection(cartItemDTO.getSection());
            cartItemBO.setSectionName(cartItemDTO.getSectionName());
            cartItemBO.setStockLocations(mapStockLocation(cartItemDTO));
            // A missing product id is stored as 0.
            cartItemBO.setProductId(cartItemDTO.getProductId() != null ? cartItemDTO.getProductId() : 0L);
            cartItemBO.setFamilyName(cartItemDTO.getFamilyName());
            cartItemBO.setFamilyNameEN(cartItemDTO.getFamilyNameEN());
            // Both formatted prices are computed once here by the app component's format manager.
            // The old price first goes through NumberUtils.asInteger with 0 as its fallback
            // argument.
            cartItemBO.setFormattedPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(cartItemDTO.getPrice()));
            cartItemBO.setFormattedOldPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(NumberUtils.asInteger(cartItemDTO.getOldPrice(), 0)));
            // The grid image URL needs both the mapped image and the reference; if either is null,
            // urlImage is left unset.
            if (cartItemBO.getImage() != null && cartItemBO.getReference() != null) {
                cartItemBO.setUrlImage(
                        DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(
                                cartItemBO.getImage(), cartItemBO.getReference()));
            }

            // Customizations are mapped only when the DTO list exists, so a null list leaves the
            // BO's default untouched.
            List<CustomizationDTO> customizationDTO = cartItemDTO.getCustomizations();
            if (customizationDTO != null) {
                cartItemBO.setCustomizations(CustomizationMapper.dtoToBo(customizationDTO));

            }

            // A null heavy-product flag counts as false.
            cartItemBO.setHeavyProduct(cartItemDTO.getHeavyProduct() != null? cartItemDTO.getHeavyProduct() : false);


            cartItemBO.setBundleId(bundleId);
            cartItemBO.setBundleSizeId(bundleSizeId);
            // Subitems go through the list overload with isSubItem true, this item's id as their
            // bundleId and the selected bundle size's id as their bundleSizeId. For example, a
            // bundle with id 42 and selected size 7 yields subitems carrying bundleId 42 and
            // bundleSizeId 7. The list overload also drops null entries and the excluded
            // reference.
            if(cartItemDTO.getSubitems() != null) {
                cartItemBO.setSubitems(dtoToBO(cartItemDTO.getSubitems(), true, cartItemDTO.getId(), getBundleSizeId(cartItemDTO)));
            }
            cartItemBO.setIsSubItem(isSubItem);
        }
        return cartItemBO;
    }

    /**
     * Returns the size id of the selected bundle size, or null when no size is selected.
     */
    private static Long getBundleSizeId(CartItemDTO cartItemDTO) {
        return  cartItemDTO.getSelectedBundleSize() != null ? cartItemDTO.getSelectedBundleSize().getSizeId() : null;
    }

    /**
     * Wraps each stock-location DTO in a StockLocationBO. It returns null rather than an empty
     * list when the DTO list is null or empty.
     */
    private static List<StockLocationBO> mapStockLocation(CartItemDTO cartItemDTO) {
        List<StockLocationBO> stockLocations = null;
        List<StockLocationDTO> stockLocationDTOs = cartItemDTO.getStockLocations();
        if (CollectionExtensions.isNotEmpty(stockLocationDTOs)) {
            stockLocations = new ArrayList<>(stockLocationDTOs.size());
            for (StockLocationDTO stockLocationDTO : stockLocationDTOs) {
                stockLocations.add(new StockLocationBO(stockLocationDTO));
            }

        }
        return stockLocations;
    }

    /**
     * Scans every color's sizes in order and returns the size type of the first size whose sku
     * matches this item's sku under ObjectUtils.areEqualNN. It falls back to "regular" when there
     * are no colors, no sizes or no match.
     */
    private static String getSizeType(CartItemBO cartItemBO) {
        Long sku = cartItemBO.getSku();
        if (CollectionExtensions.isNotEmpty(cartItemBO.getColors())) {
            for (ColorBO colorBO : cartItemBO.getColors()) {
                if (CollectionExtensions.isNotEmpty(colorBO.getSizes())) {
                    for (SizeBO sizeBO : colorBO.getSizes()) {
                        if (ObjectUtils.areEqualNN(sizeBO.getSku(), sku)) {
                            return sizeBO.getSizeType();
                        }
                    }
                }
            }
        }

        return "regular";
    }

    /**
     * Maps a list of top-level items, with no bundle context.
     */
    public static List<CartItemBO> dtoToBO(List<CartItemDTO> list) {
        return  dtoToBO(list, false, null, null);
    }

    /**
     * Never returns null; a null input gives an empty list. Null entries and items whose reference
     * equals "XGIFTSKU" are skipped, so the result can be shorter than the input. Input order is
     * kept.
     */
    public static List<CartItemBO> dtoToBO(List<CartItemDTO> list, boolean isSubItem, Long bundleId, Long bundleSizeId) {
        List<CartItemBO> listBO = new ArrayList<>();

        if (list != null){
            for(CartItemDTO item : list) {

                if(item != null && (item.getReference() == null || !"XGIFTSKU".equals(item.getReference())))
                    listBO.add(dtoToBO(item, isSubItem, bundleId, bundleSizeId));
            }
        }
        return listBO;
    }

    /**
     * Builds the DTO sent back for an existing item: quantity, sku, id, gift message and delivery
     * date-time fields, parent, product and category ids, color, customizations and bundle links.
     * Prices, names and images are not copied.
     */
    public static CartItemDTO boToDTO(CartItemBO cartItemBO) {
        CartItemDTO cartItemDTO = null;
        if(cartItemBO != null){
            cartItemDTO = new CartItemDTO();
            cartItemDTO.setQuantity(cartItemBO.getQuantity());
            cartItemDTO.setSku(cartItemBO.getSku());
            cartItemDTO.setId(cartItemBO.getId());
            // A null style is sent as an empty string, unlike boToRequestDTO, which passes null
            // through.
            cartItemDTO.setStyle(cartItemBO.getStyle() != null ? cartItemBO.getStyle(): "");
            cartItemDTO.setSenderName(cartItemBO.getSenderName());
            cartItemDTO.setMessage(cartItemBO.getMessage());
            cartItemDTO.setReceiverPhone(cartItemBO.getReceiverPhone());
            cartItemDTO.setReceiverName(cartItemBO.getReceiverName());
            cartItemDTO.setReceiverEmail(cartItemBO.getReceiverEmail());
            cartItemDTO.setDay(cartItemBO.getDay());
            cartItemDTO.setYear(cartItemBO.getYear());
            cartItemDTO.setMonth(cartItemBO.getMonth());
            cartItemDTO.setMinute(cartItemBO.getMinute());
            cartItemDTO.setHour(cartItemBO.getHour());
            cartItemDTO.setParentId(cartItemBO.getParentId());
            cartItemDTO.setProductId(cartItemBO.getProductId());
            cartItemDTO.setCategoryId(cartItemBO.getCategoryId());
            cartItemDTO.setColor(cartItemBO.getColor());
            cartItemDTO.setCustomizations(CustomizationMapper.boToDtoList(cartItemBO.getCustomizations()));

            cartItemDTO.setBundleId(cartItemBO.getBundleId());
            cartItemDTO.setBundleSizeId(cartItemBO.getBundleSizeId());
            cartItemDTO.setItemSet(cartItemBO.isItemSet());

        }
        return cartItemDTO;
    }

    /**
     * Minimal request form carrying only quantity, sku and style; style is copied as is, even when
     * it is null.
     */
    public static CartItemDTO boToRequestDTO(CartItemBO cartItemBO) {
        CartItemDTO cartItemDTO = null;
        if(cartItemBO != null){
            cartItemDTO = new CartItemDTO();
            cartItemDTO.setQuantity(cartItemBO.getQuantity());
            cartItemDTO.setSku(cartItemBO.getSku());
            cartItemDTO.setStyle(cartItemBO.getStyle());
        }
        return cartItemDTO;
    }

    /**
     * Returns null for a null list. Every element is converted and added, so a null BO becomes a
     * null entry in the result.
     */
    public static List<CartItemDTO> boToDTO(List<CartItemBO> cartItemsBOS) {
        List<CartItemDTO> cartItemsDTOS = null;
        if (cartItemsBOS != null) {
            cartItemsDTOS = new ArrayList<>();

            for (CartItemBO cartItemBO : cartItemsBOS) {
                CartItemDTO cartItemDTO = boToDTO(cartItemBO);
                cartItemsDTOS.add(cartItemDTO);
            }
        }

        return cartItemsDTOS;
    }

    /**
     * Copies the subset of the BO that is persisted into a new Realm object; a null BO yields
     * null.
     */
    private static CartItemRealm boToRealm(CartItemBO cartItemBO){
        CartItemRealm cartItemRealm = null;
        if(cartItemBO != null) {
            cartItemRealm = new CartItemRealm();
            cartItemRealm.setId(cartItemBO.getId());
            cartItemRealm.setName(cartItemBO.getName());
            cartItemRealm.setNameEn(cartItemBO.getNameEN());
            cartItemRealm.setAutoAdd(cartItemBO.isAutoAdd());
            cartItemRealm.setReference(cartItemBO.getReference());
            cartItemRealm.setDisplayReference(cartItemBO.getDisplayReference());
            cartItemRealm.setSize(cartItemBO.getSize());
            cartItemRealm.setQuantity(cartItemBO.getQuantity());
            cartItemRealm.setPrice(cartItemBO.getPrice());
            cartItemRealm.setComparePrice(cartItemBO.getComparePrice());
            cartItemRealm.setColor(cartItemBO.getColor());
            cartItemRealm.setImage(ImageMapper.boToRealm(cartItemBO.getImage()));
            cartItemRealm.setStyle(cartItemBO.getStyle());
            cartItemRealm.setReturnable(cartItemBO.getReturnable());
            cartItemRealm.setReturnableRequestQuantity(cartItemBO.getReturnableRequestQuantity());
            cartItemRealm.setColorId(cartItemBO.getColorId());
            cartItemRealm.setOldPrice(cartItemBO.getOldPrice());
            cartItemRealm.setSku(cartItemBO.getSku());
            // Subitems are stored only when the list is non-empty, so an empty list is saved as no
            // subitems at all.
            if(cartItemBO.getSubitems() != null && cartItemBO.getSubitems().size() > 0) {
                cartItemRealm.setSubitems(boToRealm(cartItemBO.getSubitems()));
            }
            cartItemRealm.setBundleId(cartItemBO.getBundleId());
            cartItemRealm.setBundleSizeId(cartItemBO.getBundleSizeId());
            // When the BO's image maps to null, a Realm image is still created, with its URL built
            // by the multimedia manager for the checkout location and the item's color id. As a
            // result, every saved item carries an image object.
            if(cartItemRealm.getImage() == null){
                ImageRealm imageRealm = new ImageRealm();
                String urlImage = DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(cartItemBO, XMediaLocation.CHECKOUT, cartItemBO.getColorId(),null);
                imageRealm.setUrl(urlImage);
                cartItemRealm.setImage(imageRealm);
            }
            List<CustomizationBO> customizationBOList = cartItemBO.getCustomizations();
            // Customizations are written only when there is at least one; otherwise the Realm
            // field is left as created.
            if (CollectionExtensions.isNotEmpty(customizationBOList)) {
                cartItemRealm.setCustomizations(CustomizationMapper.boToRealm(customizationBOList));
            }
        }
        return cartItemRealm;
    }

    /**
     * Returns null for a null list; otherwise each BO is converted through the single-item
     * overload and added in order.
     */
    public static RealmList<CartItemRealm> boToRealm(List<CartItemBO> cartItemBOs) {
        RealmList<CartItemRealm> cartItemRealms = null;

        if (cartItemBOs != null) {
            cartItemRealms = new RealmList<>();

            for (CartItemBO cartItemBO : cartItemBOs) {
                CartItemRealm cartItemRealm = boToRealm(cartItemBO);
                cartItemRealms.add(cartItemRealm);
            }
        }

        return cartItemRealms;
    }

    /**
     * Rebuilds a BO from stored data. Only the fields that boToRealm saves are restored, so
     * product id, colors, stock locations and formatted prices keep the BO's defaults. Names are
     * passed through getTitleProductFormatted again on read.
     */
    public static CartItemBO realmToBO(CartItemRealm cartItemRealm){
        CartItemBO cartItemBO = null;
        if(cartItemRealm != null){
            cartItemBO = new CartItemBO();
            cartItemBO.setId(cartItemRealm.getId());
            cartItemBO.setAutoAdd(Booleans.toPrimitive(cartItemRealm.isAutoAdd()));
            cartItemBO.setName(ProductUtilsKt.getTitleProductFormatted(cartItemRealm.getName()));
            cartItemBO.setNameEN(ProductUtilsKt.getTitleProductFormatted(cartItemRealm.getNameEn()));
            cartItemBO.setReference(cartItemRealm.getReference());
            cartItemBO.setDisplayReference(cartItemRealm.getDisplayReference());
            cartItemBO.setSize(cartItemRealm.getSize());
            cartItemBO.setQuantity(cartItemRealm.getQuantity());
            // Same rule as the DTO path: original quantity is set only when a quantity is stored.
            if (cartItemRealm.getQuantity() != null) {
                cartItemBO.setOriginalQuantity(cartItemRealm.getQuantity());
            }
            cartItemBO.setPrice(cartItemRealm.getPrice());
            cartItemBO.setComparePrice(cartItemRealm.getComparePrice());
            cartItemBO.setColor(cartItemRealm.getColor());
            cartItemBO.setImage(ImageMapper.realmToBO(cartItemRealm.getImage(), false));
            cartItemBO.setStyle(cartItemRealm.getStyle());
            cartItemBO.setReturnable(cartItemRealm.getReturnable());
            cartItemBO.setReturnableRequestQuantity(cartItemRealm.getReturnableRequestQuantity());
            cartItemBO.setColorId(cartItemRealm.getColorId());
            cartItemBO.setOldPrice(cartItemRealm.getOldPrice());
            cartItemBO.setSku(cartItemRealm.getSku());
            // Subitems are restored recursively through the list overload; a null stored list
            // leaves subitems null.
            cartItemBO.setSubitems(realmToBO(cartItemRealm.getSubitems()));

            cartItemBO.setBundleId(cartItemRealm.getBundleId());
            cartItemBO.setBundleSizeId(cartItemRealm.getBundleSizeId());

            RealmList<CustomizationRealm> customizationList = cartItemRealm.getCustomizations();
            if (CollectionExtensions.isNotEmpty(customizationList)) {
                cartItemBO.setCustomizations(CustomizationMapper.realmToBo(customizationList));
            }
        }
        return cartItemBO;
    }

    /**
     * Returns null for null input; otherwise each stored item is converted in order.
     */
    public static List<CartItemBO> realmToBO(RealmList<CartItemRealm> list){
        List<CartItemBO> listBO = null;
        if(list != null){
            listBO = new ArrayList<>();
            for(CartItemRealm item : list){
                listBO.add(realmToBO(item));
            }
        }
        return listBO;
    }

    /**
     * Builds a wishlist item from only category id, sku, parent id, quantity and reference.
     */
    private static WishlistItemBO cartItemListToWishlistItemList(CartItemBO cartItem) {
        return new WishlistItemBO(cartItem.getCategoryId(), cartItem.getSku(), cartItem.getParentId(),
                cartItem.getQuantity(), cartItem.getReference());
    }

    /**
     * Converts the items in order. The list must not be null, because iterating a null list
     * throws.
     */
    public static List<WishlistItemBO> cartItemListToWishlistItemList(List<CartItemBO> cartItems) {
        List<WishlistItemBO> wishlistItems = new ArrayList<>();
        for (CartItemBO cartItem : cartItems) {
            wishlistItems.add(cartItemListToWishlistItemList(cartItem));
        }
        return wishlistItems;
    }
}
