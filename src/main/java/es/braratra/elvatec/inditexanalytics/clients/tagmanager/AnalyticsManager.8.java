package es.braratra.elvatec.inditexanalytics.clients.tagmanager;
import android.text.TextUtils;

import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ProductCartTrackerBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.CartEditionHelper;
import es.braratra.elvatec.inditexextensions.view.ArrayExtensions;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {

    /**
     * Resolves to "Indilytics - GoogleTagManager".
     */
    private static final String LOG_TAG = String.format("%s - %s", "Indilytics", "GoogleTagManager");

    private CategoryBO categoryObject;
    private String brandId;

    private String giftTicketMessage;

    private String storeIdByDefault;
    private String productSubSubcategory;

    public CategoryBO getCategoryObject() {
        return categoryObject;
    }

    public void setCategoryObject(CategoryBO categoryObject) {
        this.categoryObject = categoryObject;
    }

    /**
     * Returns the second "-" separated segment of the reference, for example "V2020" from
     * "12345678401-V2020". Returns "" when there is no "-".
     */
    public String getSeasonrByReference(String reference) {
        String typeStr = "";
        String[] referenceStr = reference.split("-");
        if (ArrayExtensions.hasAtLeast(referenceStr, 2)) {
            typeStr = referenceStr[1];
        }
        return typeStr;
    }

    /**
     * The colour is characters 8 to 10 of the first "-" segment, for example "401" from
     * "12345678401-V2020". That segment must be at least 11 characters long, or substring throws.
     */
    public String getColorByPartNumber(String partNumber) {
        String colorStr = "";
        String[] referenceStr = partNumber.split("-");
        if (ArrayExtensions.hasAtLeast(referenceStr, 1)) {
            colorStr = referenceStr[0].substring(8, 11);
        }
        return colorStr;
    }

    public String getCategoryPathSlashFull(CategoryBO categoryBO) {
        return setCategoryPathFullSlash(categoryBO, true);
    }

    public String getCategoryPathSlash(CategoryBO categoryBO) {
        return setCategoryPathFullSlash(categoryBO, false);
    }

    /**
     * Builds the category path and, as a side effect, refreshes the gender, family, subcategory,
     * grid, lookbook and wishlist fields from it, so callers must read those fields only after
     * this runs. For Woman > Dresses > Midi it returns "woman/dresses/midi" run through
     * toSnakeCase.
     */
    private String setCategoryPathFullSlash(CategoryBO categoryBO, boolean fulLPath) {
        ArrayList<String> categoryList = buildCategoryPath(categoryBO);
        Collections.reverse(categoryList);
        String stringCategoryList = getStringCategoryPath(categoryList);
        stringCategoryList = stringCategoryList.toLowerCase();
        setOtherFieldsAccordingToPath(categoryList, fulLPath);
        setGridPath(stringCategoryList);
        setLookBook(stringCategoryList.contains("lookbook"));
        setIsWishlist(false);
        return StringExtensions.toSnakeCase(stringCategoryList);
    }

    private String produceCategoryPathFullSlash(CategoryBO lastCategory) {
        ArrayList<String> arrayCategoryPath = buildCategoryPath(lastCategory);
        Collections.reverse(arrayCategoryPath);
        String stringCategoryList = getStringCategoryPath(arrayCategoryPath);
        stringCategoryList = stringCategoryList.toLowerCase();
        return stringCategoryList;
    }

    /**
     * Walks from the given category up through its parents, so the list comes out leaf first and
     * callers reverse it to get root first. A null category gives an empty list.
     */
    private ArrayList<String> buildCategoryPath(CategoryBO categoryBO) {
        CategoryBO currentCategory = categoryBO;
        ArrayList<String> arrayCategoryPath = new ArrayList<>();
        if (categoryBO != null) {
            boolean hasNoParent;
            do {
                // A category with no parent is always the last one added, which ends the loop.
                hasNoParent = currentCategory.getParentCategory() == null;
                String categoryName;
                // For Stradivarius the root's own name is replaced by "woman". currentCategory is
                // not advanced here, but the loop still ends because hasNoParent is true.
                if (hasNoParent && AnalyticsUtils.isStradivarius(brandId)) {
                    categoryName = "woman";
                } else {
                    categoryName = currentCategory.getNameEn() != null ? currentCategory.getNameEn() : currentCategory.getName();
                    // For a root category this sets currentCategory to null. The loop then exits
                    // before it is read again.
                    currentCategory = currentCategory.getParentCategory();
                }
                arrayCategoryPath.add(categoryName);
            } while (!hasNoParent);
        }
        return arrayCategoryPath;
    }

    /**
     * Expects the path root first. Index 0 is the gender, 1 the family or subcategory, and 2 the
     * sub-family or sub-subcategory. Missing levels are stored as null.
     */
    private void setOtherFieldsAccordingToPath(ArrayList<String> path, boolean fullPath) {
        // Gender and family are only overwritten for the full path. Subcategory and
        // sub-subcategory are refreshed on every call.
        if (fullPath) {
            String genre = CollectionExtensions.hasAtLeast(path, 1) ? path.get(0) : null;
            String subfamilyName = CollectionExtensions.hasAtLeast(path, 2) ? path.get(1) : null;
            String subSubfamilyName = CollectionExtensions.hasAtLeast(path, 3) ? path.get(2) : null;
            setGender(genre);
            setProductFamily(subfamilyName);
            setProductSubFamily(subSubfamilyName);
        }
        setProductSubcategory(CollectionExtensions.hasAtLeast(path, 2) ? path.get(1) : null);
        String productSubSubCategory = CollectionExtensions.hasAtLeast(path, 3) ? path.get(2) : null;
        setProductSubSubcategory(productSubSubCategory);
    }

    /**
     * Joins the names with "/" and drops every "Shop by product" entry. The leading slash added
     * before the first kept name is cut off by substring(1).
     */
    private String getStringCategoryPath(ArrayList<String> categoryPath) {
        if (categoryPath.isEmpty()) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < categoryPath.size(); i++) {
                if (!"Shop by product".equals(categoryPath.get(i))) {
                    builder.append("/");
                    builder.append(categoryPath.get(i));
                }
            }
            return builder.substring(1);
        }
    }

    private int getProductsInCartWithoutStock(ShopCartBO shopCartBO) {
        int stockEmpty = 0;
        if (shopCartBO != null) {
            List<CartItemBO> listCart = shopCartBO.getItems();
            if (listCart != null) {
                for (int i = 0; i < listCart.size(); i++) {
                    if (StockStatus.OUT_OF_STOCK.equals(listCart.get(i).getAvailability())) {
                        stockEmpty++;
                    }
                }
            }
        }
        return stockEmpty;
    }

    //CART
    private ArrayList<ProductBO> getProductsInCart(boolean isCart, ShopCartBO shoppingBag, WishCartBO wishCartBO, List<CartItemBO> alModifs) {
        ArrayList<ProductBO> productsList = new ArrayList<>();
        List<CartItemBO> list = alModifs;

        if (alModifs == null && isCart && shoppingBag != null) {
            list = shoppingBag.getItems();
        } else if (alModifs == null && wishCartBO != null) {
            list = wishCartBO.getWishCartItems();
        } else if (alModifs == null) {
            list = null;
        }
        float totalCart = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
                productCartTracker.setIdProduct(String.valueOf(list.get(i).getId()));
                productCartTracker.setName(list.get(i).getName());
                productCartTracker.setPrice(String.valueOf(getUnityPrice(list.get(i))));
                productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(list.get(i).getReference()));
                productCartTracker.setFitReference(list.get(i).getReference());
                productCartTracker.setQuantity(Integer.parseInt(String.valueOf(list.get(i).getQuantity())));
                // Sizes longer than two characters are replaced by the padded master size id, or
                // by "" when none is available.
                productCartTracker.setSize(list.get(i).getSize().length() > 2 ? getMasterSizeId(list.get(i)) : list.get(i).getSize());
                productCartTracker.setColor(getColorByPartNumber(list.get(i).getReference()));
                productCartTracker.setSection(list.get(i).getSection());
                productCartTracker.setSectionName(list.get(i).getSectionName());
                productCartTracker.setFamily(list.get(i).getFamily());
                productCartTracker.setSubFamily(list.get(i).getSubFamily());
                productCartTracker.setSubFamilyNameEN(list.get(i).getSubFamilyNameEN());
                productCartTracker.setSectionNameEN(list.get(i).getSectionNameEN());
                productCartTracker.setFamilyName(list.get(i).getFamilyName());
                productsList.add(productCartTracker);
                // Adds one unit price per line, not unit price times quantity.
                totalCart += getUnityPrice(list.get(i));
            }
        }
        setTotalCartTrack(String.valueOf(totalCart));
        return productsList;
    }

    /**
     * Uses the master size id of the first size of the first colour. Only a one-character id is
     * returned, padded to two digits: "5" becomes "05". Anything else gives "".
     */
    private String getMasterSizeId(CartItemBO cart) {
        if (CollectionExtensions.isNotEmpty(cart.getColors()) && CollectionExtensions.hasAtLeast(cart.getColors(), 1)
                && CollectionExtensions.isNotEmpty(cart.getColors().get(0).getSizes())
                && CollectionExtensions.hasAtLeast(cart.getColors().get(0).getSizes(), 1)) {
            String masterId = cart.getColors().get(0).getSizes().get(0).getMastersSizeId();
            if (masterId != null && masterId.length() == 1) {
                return "0" + masterId;
            }
        }
        return "";
    }

    private ProductCartTrackerBO convertProductsInWishAdd(CartItemBO cartItem) {
        ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
        productCartTracker.setIdProduct(String.valueOf(cartItem.getId()));
        productCartTracker.setName(cartItem.getName());

        productCartTracker.setPrice(String.valueOf(getUnityPrice(cartItem)));
        productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(cartItem.getReference()));
        productCartTracker.setFitReference(cartItem.getReference());
        productCartTracker.setQuantity(Integer.parseInt(String.valueOf(cartItem.getQuantity())));
        productCartTracker.setSize(cartItem.getSize().length() > 2 ? getMasterSizeId(cartItem) : cartItem.getSize());
        productCartTracker.setColor(getColorByPartNumber(cartItem.getReference()));
        productCartTracker.setFamily(cartItem.getFamily());
        productCartTracker.setSubFamily(cartItem.getSubFamily());
        productCartTracker.setSubFamilyNameEN(cartItem.getSubFamilyNameEN());
        productCartTracker.setSection(cartItem.getSection());
        productCartTracker.setSectionName(cartItem.getSectionName());
        productCartTracker.setSectionNameEN(cartItem.getSectionNameEN());
        productCartTracker.setFamilyName(cartItem.getFamilyName());
        // The tracked total becomes this single item's unit price and replaces any earlier total.
        String totalCart = String.valueOf(0.0f + getUnityPrice(cartItem));
        setTotalCartTrack(totalCart);
        return productCartTracker;
    }

    private ProductCartTrackerBO getAddProductsInCart(CartItemBO cartItem) {
        ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
        productCartTracker.setIdProduct(String.valueOf(cartItem.getId()));
        productCartTracker.setName(cartItem.getName());
        productCartTracker.setPrice(String.valueOf(getUnityPrice(cartItem)));
        productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(cartItem.getReference()));
        productCartTracker.setFitReference(cartItem.getReference());
        productCartTracker.setQuantity(Integer.parseInt(String.valueOf(cartItem.getQuantity())));
        productCartTracker.setSize(cartItem.getSize().length() > 2 ? getMasterSizeId(cartItem) : cartItem.getSize());
        productCartTracker.setColor(getColorByPartNumber(cartItem.getReference()));
        productCartTracker.setSection(cartItem.getSection());
        productCartTracker.setSectionName(cartItem.getSectionName());
        productCartTracker.setFamily(cartItem.getFamily());
        productCartTracker.setSubFamily(cartItem.getSubFamily());
        productCartTracker.setSubFamilyNameEN(cartItem.getSubFamilyNameEN());
        productCartTracker.setSectionNameEN(cartItem.getSectionNameEN());
        return productCartTracker;
    }

    /**
     * Any exception while copying fields is logged and swallowed. The caller then gets a bundle
     * that may be only partly filled, but it always has a non-null product detail.
     */
    private ProductBundleBO convertCartItemToBundle(CartItemBO cartItem) {
        ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
        ProductBundleBO productBundleBO = new ProductBundleBO();
        productBundleBO.setProductDetail(new ProductDetailBO());
        try {
            productCartTracker.setIdProduct(String.valueOf(cartItem.getId()));
            productCartTracker.setName(cartItem.getName());
            productCartTracker.setPrice(String.valueOf(getUnityPrice(cartItem)));
            productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(cartItem.getReference()));
            productCartTracker.setFitReference(cartItem.getReference());
            productCartTracker.setQuantity(Integer.parseInt(String.valueOf(cartItem.getQuantity())));
            productCartTracker.setSize(cartItem.getSize().length() > 2 ? getMasterSizeId(cartItem) : cartItem.getSize());
            productCartTracker.setColor(getColorByPartNumber(cartItem.getReference()));
            productCartTracker.setSection(cartItem.getSection());
            productCartTracker.setSectionName(cartItem.getSectionName());
            productCartTracker.setSectionNameEN(cartItem.getSectionNameEN());
            productCartTracker.setFamily(cartItem.getFamily());
            productCartTracker.setSubFamily(cartItem.getSubFamily());
            productCartTracker.setSubFamilyNameEN(cartItem.getSubFamilyNameEN());
            productBundleBO.setId(cartItem.getId());
            productBundleBO.setName(productCartTracker.getName());
            // The price goes through its String form here, so it matches the value sent for the
            // tracker line.
            productBundleBO.getProductDetail().setMinPrice(Float.valueOf(productCartTracker.getPrice()));
            productBundleBO.getProductDetail().setReference(productCartTracker.getIdProductTracker());
            productBundleBO.getProductDetail().setDisplayReference(productCartTracker.getFitReference());
            productBundleBO.getProductDetail().setDescription(SizeUtils.convertSizesToNumber(productCartTracker.getSize()));
            productBundleBO.setDefaultColorId(productCartTracker.getColor());
            productBundleBO.setProductReference(productCartTracker.getFitReference());
        } catch (Exception e) {
            AppUtilsObjects.log(LOG_TAG, "BUT CONTINUES", e);
        }
        return productBundleBO;
    }

    private boolean hasGiftTicket(ShopCartBO shopCart) {
        // A gift ticket value of "0" counts as no gift ticket.
        boolean hasGiftTicket = shopCart != null && shopCart.getGiftTicket() != null && !shopCart.getGiftTicket()
                .equals("0");

        if (hasGiftTicket) {
            // Records whether the gift ticket carries a message. When there is no gift ticket, the
            // previous message flag is left unchanged.
            this.giftTicketMessage = TextUtils.isEmpty(shopCart.getMessage()) ? "sin_mensaje" : "con_mensaje";
        }

        return hasGiftTicket;
    }

    private boolean hasSavedPaymentData(CheckoutRequestBO checkoutRequest) {
        return checkoutRequest != null && !checkoutRequest.getPaymentBundle()
                .getPaymentData()
                .isEmpty();
    }

    /**
     * The sub-subcategory taken from the current category path wins over the product's own
     * sub-family name. The result is snake-cased, or null when neither source is set.
     */
    private String getSubSubcategory(RecentProductBO productBo) {
        String recentProductSubSubcategory = null;

        if (!TextUtils.isEmpty(productSubSubcategory)) {
            recentProductSubSubcategory = productSubSubcategory;

        } else if (productBo != null && !TextUtils.isEmpty(productBo.getSubFamilyName())) {
            recentProductSubSubcategory = productBo.getSubFamilyName();
        }

        return recentProductSubSubcategory != null ? StringExtensions.toSnakeCase(recentProductSubSubcategory) : null;
    }

    /**
     * Priority is the category path value first, then the English sub-family name, then the
     * localised one.
     */
    private String getSubSubcategory(CartItemBO cartItem) {
        String cartItemSubSubcategory = null;

        if (!TextUtils.isEmpty(productSubSubcategory)) {
            cartItemSubSubcategory = productSubSubcategory;

        } else if (cartItem != null && !TextUtils.isEmpty(cartItem.getSubFamilyNameEN())) {
            cartItemSubSubcategory = cartItem.getSubFamilyNameEN();

        } else if (cartItem != null && !TextUtils.isEmpty(cartItem.getSubFamilyName())) {
            cartItemSubSubcategory = cartItem.getSubFamilyName();
        }

        return cartItemSubSubcategory != null ? StringExtensions.toSnakeCase(cartItemSubSubcategory) : null;
    }

    private void setProductSubSubcategory(String subSubcategory) {
        this.productSubSubcategory = subSubcategory;
    }

    /**
     * Always produces three parts joined by "/", even when a part is null. A missing part shows up
     * as the text "null".
     */
    private String getEcommerceProductCategory(ProductBO product) {
        String categoryName = AnalyticsUtils.getCD108orCD109(product, null);
        String subcategoryName = AnalyticsUtils.getCD110orCD111(product, null, getSubcategory(product));
        String subSubcategoryName = AnalyticsUtils.getCD112orCD113(product, null, getSubSubcategory(product));

        return categoryName + "/" + subcategoryName + "/" + subSubcategoryName;
    }

    private String getEcommerceProductCategory(RecentProductBO productBO) {
        String categoryName = AnalyticsUtils.getCD108orCD109(productBO, null);
        String subcategoryName = AnalyticsUtils.getCD110orCD111(productBO, null, getSubcategory(productBO));
        String subSubcategoryName = AnalyticsUtils.getCD112orCD113(productBO, null, getSubSubcategory(productBO));

        return categoryName + "/" + subcategoryName + "/" + subSubcategoryName;
    }

    private String getEcommerceProductCategory(CartItemBO cartItem) {
        String categoryName = AnalyticsUtils.getCD108orCD109(cartItem, null);
        String subcategoryName = AnalyticsUtils.getCD110orCD111(cartItem, null, getSubcategory(cartItem));
        String subSubcategoryName = AnalyticsUtils.getCD112orCD113(cartItem, null, getSubSubcategory(cartItem));

        return categoryName + "/" + subcategoryName + "/" + subSubcategoryName;
    }

    /**
     * Amount changes are tracked before deletions. Both steps use the snapshots held by the
     * edition helper.
     */
    public void onChangeCartItem(CartEditionHelper cartEditionHelper, ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO) {
        trackChangesInAmounts(cartEditionHelper.getItemRefsAndAmountsBeforeEdition(), cartEditionHelper.getItemsAfterEdition(),
                shopCartBO, totalCartItems, wishCartBO);

        trackDeletedCartItems(cartEditionHelper.getItemsBeforeEdition(), cartEditionHelper.getItemsDeleted(), shopCartBO, totalCartItems,
                wishCartBO);
    }

    /**
     * Items are matched to their previous amounts by reference. Items without a previous entry, or
     * without a quantity on either side, are skipped, and an unchanged amount sends no event.
     */
    private void trackChangesInAmounts(Map<String, Long> itemReferencesAndAmountsBeforeEdition, List<CartItemBO> itemsAfterEdition, ShopCartBO shopCartBO,
                                       Integer totalCartItems, WishCartBO wishCartBO) {

        for (int i = 0; i < itemsAfterEdition.size(); i++) {
            CartItemBO itemAfterEditiol = itemsAfterEdition.get(i);

            if (itemAfterEditiol != null && itemReferencesAndAmountsBeforeEdition.containsKey(itemAfterEditiol.getReference())) {
                Long itemAmountBefore = itemReferencesAndAmountsBeforeEdition.get(itemAfterEditiol.getReference());
                Long itemAmountAfter = itemAfterEditiol.getQuantity();

                if (itemAmountAfter != null && itemAmountBefore != null) {
                    // Positive for an increase and negative for a decrease. For example, 2 before
                    // and 5 after gives 3.
                    long difference = itemAmountAfter - itemAmountBefore;

                    if (itemAmountAfter > itemAmountBefore) {
                        trackCartItemIncreasement(shopCartBO, totalCartItems, wishCartBO, itemAfterEditiol, difference);

                    } else if (itemAmountAfter < itemAmountBefore) {
                        trackCartItemDecreasement(shopCartBO, totalCartItems, wishCartBO, itemAfterEditiol, difference);
                    }
                }
            }
        }
    }

    /**
     * The modified quantity must be set before the event is sent so that the event carries it.
     * Pull brands also send a modification-ok event.
     */
    private void trackCartItemIncreasement(ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO, CartItemBO cartItem, long difference) {
        setProductModifQuantity(String.valueOf(difference));
        trackEventProduct("checkout", "cesta", "incrementar", cartItem.getReference(),
                AnalyticsTracker.PRODUCT_INCREASE_CART, cartItem, null, totalCartItems, shopCartBO, wishCartBO);

        if (AnalyticsUtils.isPull(brandId)) {
            trackProductModificationOk(shopCartBO, totalCartItems, wishCartBO, cartItem);
        }
    }

    private void trackCartItemDecreasement(ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO, CartItemBO itemAfterEditiol, long difference) {
        // difference is negative here; the decreased amount is sent as a positive number
        setProductModifQuantity(String.valueOf(difference * -1));
        trackCartItemAmountDecreased(itemAfterEditiol, totalCartItems, shopCartBO);

        if (AnalyticsUtils.isPull(brandId)) {
            trackProductModificationOk(shopCartBO, totalCartItems, wishCartBO, itemAfterEditiol);
        }
    }

    /**
     * Deleted items are found by id in the pre-edition list. This is because they no longer exist
     * after the edition.
     */
    private void trackDeletedCartItems(List<CartItemBO> itemsBeforeEdition, List<Long> deletedItemIds, ShopCartBO shopCartBO, Integer totalCartItems,
                                       WishCartBO wishCartBO) {

        for (int i = 0; i < itemsBeforeEdition.size(); i++) {
            if (deletedItemIds.contains(itemsBeforeEdition.get(i).getId())) {
                trackCartItemDeleted(itemsBeforeEdition.get(i), totalCartItems, shopCartBO);
            }
        }
    }

    /**
     * This event is sent with the PRODUCT_ADD_TO_WISH tracker.
     */
    private void trackProductModificationOk(ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO, CartItemBO itemAfterEditiol) {
        trackEventProduct("checkout", "cesta", "modificar_producto_cesta_ok",
                itemAfterEditiol.getReference(), AnalyticsTracker.PRODUCT_ADD_TO_WISH, itemAfterEditiol, null, totalCartItems, shopCartBO,
                wishCartBO);
    }

    /**
     * Some brands use a fixed store name. Any other brand uses the default store id in upper case,
     * or "" when it is not set.
     */
    private String setStoreName() {
        if (AnalyticsUtils.isMassimo(brandId)) {
            return "DUTTI_ZZ";
        } else if (AnalyticsUtils.isStradivarius(brandId)) {
            return "STRADIVARIUS_ZZ";
        } else if (AnalyticsUtils.isPull(brandId)) {
            return "PULL_ZZ";
        } else if (AnalyticsUtils.isUterque(brandId)) {
            return "UTERQUE_ZZ";
        } else if (AnalyticsUtils.isZaraHome(brandId)) {
            return "ZARAHOME_ZZ";
        }

        return storeIdByDefault != null ? storeIdByDefault.toUpperCase() : "";
    }

    /**
     * Stradivarius always uses "home". Other brands use "home_man" only for MALE and otherwise
     * "home_woman", including when the gender is null.
     */
    private String getHomeByGender(Gender gender) {
        if (AnalyticsUtils.isStradivarius(brandId)) {
            return "home";
        }

        return gender != null && gender.equals(Gender.MALE) ? "home_man" : "home_woman";
    }

    /**
     * Tracking errors are logged and swallowed. The grid position is stored even when the event
     * fails.
     */
    public void productRelatedSelected(ProductBundleBO bundle, int itemPosition, Gender gender, Integer cartQuantity, ShopCartBO shopCartBO, WishCartBO wishCartBO) {
        try {
            setRelatedSelected(true);
            trackEventProduct("catalogo",
                    "ficha_producto", "ver_producto_cross", PartNumberUtils.getMocacoca(bundle),
                    AnalyticsTracker.PRODUCT_RELATED, bundle, gender, cartQuantity, shopCartBO, wishCartBO);
        } catch (Exception e) {
            AppUtilsObjects.log(LOG_TAG, "BUT CONTINUES", e);
        }
        setProductGridPosition(itemPosition);
    }

    public void productRecentSelected(ProductBundleBO bundle, int itemPosition, Gender gender, Integer cartQuantity, ShopCartBO shopCartBO, WishCartBO wishCartBO) {
        try {
            setRelatedSelected(true);
            trackEventProduct("catalogo",
                    "ficha_producto", "ver_producto_cross", PartNumberUtils.getMocacoca(bundle),
                    AnalyticsTracker.PRODUCT_RECENTLY, bundle, gender, cartQuantity, shopCartBO, wishCartBO);
        } catch (Exception e) {
            AppUtilsObjects.log(LOG_TAG, "BUT CONTINUES", e);
        }
        setProductGridPosition(itemPosition);
    }

    /**
     * Only acts on products with several colours. It selects the first colour and reports the part
     * number of that colour's first size.
     */
    public void isProductWithColors(ProductBundleBO bundle, Gender gender, Integer cartQuantity, ShopCartBO shopCartBO, WishCartBO wishCartBO) {
        if (bundle != null && bundle.getProductDetail() != null && bundle.getProductDetail().hasSeveralColours()) {
            bundle.getProductBO().setColorIdSelected(String.valueOf(bundle.getProductDetail().getColors().get(0).getId()));
            trackEventProduct("catalogo", "ficha_producto", "seleccionar_color",
                    getPartNumberWithColor(bundle.getProductDetail().getColors().get(0).getSizes().get(0).getPartnumber(), bundle.getProductDetail().getColors().get(0).getId()), AnalyticsTracker.PRODUCT_SELECT_COLOR, bundle.getProductBO(), gender, cartQuantity, shopCartBO, wishCartBO);
        }
    }

    /**
     * Replaces the colour digits after the first 8 characters with the given colour. For example,
     * "12345678401-V2020" with colour "500" gives "12345678500-V2020-color_500". Without a "-" the
     * result is just "-color_500".
     */
    private String getPartNumberWithColor(String partNumber, String color) {
        String productideAndColor = "";
        String[] partNumberSplitColon = partNumber.split("-");
        String codeColor = "";
        if (ArrayExtensions.hasAtLeast(partNumberSplitColon, 2)) {
            codeColor = "-" + partNumberSplitColon[1];
            String productId = partNumberSplitColon[0].substring(0, 8);
            productideAndColor = String.format("%s%s", productId, color);
        }
        productideAndColor = productideAndColor + codeColor + "-color_" + color;
        return productideAndColor;
    }

    /**
     * Drops the last two characters of the first segment and appends the master size id. A
     * three-character master id loses its first character, so "038" becomes "38". For example,
     * "1234567840138-V2020" gives "12345678401-V2020-talla_38". Part numbers without a "-" are
     * returned unchanged.
     */
    private String formatPartNumberWithSize(SizeBO sizeBO) {
        String fullPartNumber = sizeBO.getPartnumber();
        String masterId = sizeBO.getMastersSizeId();
        if (masterId != null && masterId.length() == 3) {
            masterId = masterId.substring(1, 3);
        }

        if (fullPartNumber != null) {
            String[] partNumberSplitColon = fullPartNumber.split("-");
            if (ArrayExtensions.hasAtLeast(partNumberSplitColon, 2)) {
                String productId = partNumberSplitColon[0];
                String remainingReference = partNumberSplitColon[1];
                productId = productId.substring(0, productId.length() - 2);
                fullPartNumber = productId + "-" + remainingReference + "-talla_" + masterId;
            }
        }
        return fullPartNumber;
    }
}
