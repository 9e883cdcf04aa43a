/*
 * Holds one line of a shopping cart or order: product and size identifiers, quantity, prices,
 * return state, stock locations, gift card details and media, mostly as plain fields with getters
 * and setters. Identity is the sku: equals, hashCode and compareTo all use it, so collections
 * compare, hash and order items by sku alone. The XMediaProduct methods work as a chain:
 * getDefaultSet picks a set number, getXMediaInfo picks the entry for a color, and
 * getXLocationList and getMediaChild then search that entry for the set. updateSizeInfo rewrites
 * the sku, size and price fields in place from a new size and keeps the previous size in
 * oldSizeSelected. Several derived checks, such as notAllReturned, isOnLowStock and
 * hasSameMocacoText, read fields without a null check and so need those fields filled first.
 */
package es.braratra.elvatec.data.bo;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.contract.XMediaProduct;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.PromotionProductBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.product.XMediaInfoBO;
import es.braratra.elvatec.data.bo.product.XMediaLocationBO;
import es.braratra.elvatec.data.logic.IndomError;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.interfaces.ItemQuantity;
import es.braratra.elvatec.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Most fields are nullable boxed values filled by setters or by one of the constructors. Which
 * fields a constructor fills decides which derived checks are usable, because some of those
 * methods unbox or dereference fields directly.
 */
public class CartItemBO implements Cloneable, Comparable<CartItemBO>, XMediaProduct, ItemQuantity {

    /**
     * isDepartedFromPhysicalStore matches this as a substring, not as an exact code, so any stock
     * source code that merely contains these letters counts.
     */
    private static final String CODE_FOR_PHYSICAL_STORE_IN_STOCK_LOCATION = "PST";

    private long productId;
    private Long mId;
    private Long mParentId;
    private Long mCategoryId;
    private Long mSku;
    private Long mQuantity;
    private String mName;
    private String nameEN;
    private Integer mPrice;
    private Integer mComparePrice;
    private String mReference;
    private String mParentReference;
    private String mSize;
    private ImageBO mImage;
    private StockStatus mAvailability;
    private String mColor;
    private List<ColorBO> mColors;
    private String mStyle;
    private String style;
    private String mYear, mMonth, mDay, mHour, mMinute;
    private String mOldPrice;
    private String typeThreshold;
    private boolean isReturned;
    private Boolean mIsReturnable;
    private List<XMediaInfoBO> mXmedia;
    private boolean autoAdd;
    private String family, familyName, familyNameEN, subFamily, subFamilyName, subFamilyNameEN, section, sectionName, sectionNameEN;
    private ShippingMethodBO shippingMethodBO;
    private List<CartItemBO> subitems;
    private boolean isItemSet;
    private List<StockLocationBO> stockLocations;
    /**
     * Starts as a NoError value rather than null, so getIndomError returns a usable object unless
     * a caller later sets null.
     */
    private IndomError indomError = new IndomError.NoError(-1, "");
    private boolean isHeavyProduct;

    private String mColorId;
    private String mDefaultImageType;
    private Integer mXmediaDefaultSet;
    /**
     * Kept as a primitive. setReturnableRequestQuantity turns a null argument into 0, and
     * notAllReturned compares this value against the bought quantity.
     */
    private int mReturnableRequestQuantity;
    private String mDisplayReference;

    private String mProductType;
    private String mMessage;
    private boolean shouldShowSizeGuideAlert;
    private String mReceiverName, mSenderName, mReceiverEmail, mReceiverPhone;
    private String mSizeType;
    private List<CustomizationBO> customizations;
    private boolean mocacoRestricted;
    private long mOriginalQuantity;
    /**
     * Starts at -1 until setUnitsAvailable is called. Because the field is a primitive int, that
     * setter needs a non-null Integer to unbox.
     */
    private int unitsAvailable = -1;
    private boolean isOnSpecial = false;
    private Long bundleId;
    private Long bundleSizeId;
    private SizeBO oldSizeSelected;
    private String urlImage;
    private boolean isSubItem = false;
    private PromotionProductBO promotion;
    private float formattedPrice;
    private float formattedOldPrice;

    public CartItemBO() {
    }

    /**
     * The parent id is set to the product id, and getProductShareUrl later uses it as the p
     * segment of the link. Both bundle ids arrive as primitives, so they are always non-null here,
     * even when zero.
     */
    public CartItemBO(long productId, long sku, long quantity, String color, long bundleId, long bundleSizeId) {
        this.productId = productId;
        mParentId = productId;
        mSku = sku;
        mQuantity = quantity;
        mColor = color;
        this.bundleId = bundleId;
        this.bundleSizeId = bundleSizeId;
    }

    public CartItemBO(Long id, Long quantity) {
        mId = id;
        mQuantity = quantity;
    }

    /**
     * Of the constructors, only this one fills the category id and color id, which
     * getProductShareUrl needs to add a product path after the country segment.
     */
    public CartItemBO(Long productId, Long parentId, Long categoryId, Long sku, long quantity, String style, String colorId,
            List<CustomizationBO> customizations) {
        this.productId = productId;
        mParentId = parentId;
        mCategoryId = categoryId;
        mSku = sku;
        mQuantity = quantity;
        mStyle = style;
        mColorId = colorId;
        this.customizations = customizations;
    }

    public CartItemBO(Long id, Long sku, Long quantity, String style) {
        mId = id;
        mSku = sku;
        mQuantity = quantity;
        mStyle = style;
    }

    public CartItemBO(Long id, Long sku, Long quantity, String style, String reference, String color) {
        mId = id;
        mSku = sku;
        mQuantity = quantity;
        mStyle = style;
        mReference = reference;
        mColor = color;
    }

    public CartItemBO(Long id, Long sku, Long quantity, String style, List<CustomizationBO> customizations) {
        mId = id;
        mSku = sku;
        mQuantity = quantity;
        mStyle = style;
        this.customizations = customizations;
    }

    /**
     * Delegates to the five-argument constructor, then adds the bundle id. bundleSizeId stays
     * null, so isPartOfAMultisizeSetBundle reports false until that id is set.
     */
    public CartItemBO(Long id, Long sku, Long quantity, String style, List<CustomizationBO> customizations, Long bundleId) {
        this(id, sku, quantity, style, customizations);
        this.bundleId = bundleId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public Integer getPrice() {
        return mPrice;
    }

    public void setPrice(Integer price) {
        mPrice = price;
    }

    public Integer getComparePrice() {
        return mComparePrice;
    }

    public void setComparePrice(Integer comparePrice) {
        mComparePrice = comparePrice;
    }

    @Override
    public String getReference() {
        return mReference;
    }

    public void setReference(String reference) {
        mReference = reference;
    }

    public String getParentReference() {
        return mParentReference;
    }

    public void setParentReference(String parentReference) {
        mParentReference = parentReference;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public ImageBO getImage() {
        return mImage;
    }

    public void setImage(ImageBO image) {
        mImage = image;
    }

    public List<ColorBO> getColors() {
        return mColors;
    }

    public void setColors(List<ColorBO> colors) {
        this.mColors = colors;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getParentId() {
        return mParentId;
    }

    public void setParentId(Long parentId) {
        mParentId = parentId;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getBundleSizeId() {
        return bundleSizeId;
    }

    public void setBundleSizeId(Long bundleSizeId) {
        this.bundleSizeId = bundleSizeId;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    public Long getSku() {
        return mSku;
    }

    public void setSku(Long sku) {
        this.mSku = sku;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public StockStatus getAvailability() {
        return mAvailability;
    }

    public boolean getShouldShowSizeGuideAlert() {
        return shouldShowSizeGuideAlert;
    }

    public void setShouldShowSizeGuideAlert(boolean receivedShouldShowSizeGuide) {
        shouldShowSizeGuideAlert = receivedShouldShowSizeGuide;
    }

    public void setAvailability(StockStatus availability) {
        mAvailability = availability;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    @Override
    public String getStyle() {
        return mStyle;
    }

    public void setStyle(String style) {
        mStyle = style;
    }

    public String getReceiverEmail() {
        return mReceiverEmail;
    }

    public void setReceiverEmail(String mReceiverEmail) {
        this.mReceiverEmail = mReceiverEmail;
    }

    public String getYear() {
        return mYear;
    }

    public void setYear(String mYear) {
        this.mYear = mYear;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String mMonth) {
        this.mMonth = mMonth;
    }

    public String getDay() {
        return mDay;
    }

    public void setDay(String mDay) {
        this.mDay = mDay;
    }

    public String getHour() {
        return mHour;
    }

    public void setHour(String mHour) {
        this.mHour = mHour;
    }

    public String getMinute() {
        return mMinute;
    }

    public void setMinute(String mMinute) {
        this.mMinute = mMinute;
    }

    public String getOldPrice() {
        return mOldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.mOldPrice = oldPrice;
    }

    public String getTypeThreshold() {
        return typeThreshold;
    }

    public void setTypeThreshold(String typeThreshold) {
        this.typeThreshold = typeThreshold;
    }

    public boolean isReturned() {
        return isReturned;
    }

    public void setReturned(boolean returned) {
        isReturned = returned;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public void setSubFamily(String subFamily) {
        this.subFamily = subFamily;
    }

    public String getSubFamilyName() {
        return subFamilyName;
    }

    public void setSubFamilyName(String subFamilyName) {
        this.subFamilyName = subFamilyName;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSubFamilyNameEN() {
        return subFamilyNameEN;
    }

    public void setSubFamilyNameEN(String subFamilyNameEN) {
        this.subFamilyNameEN = subFamilyNameEN;
    }

    public String getSectionNameEN() {
        return sectionNameEN;
    }

    public void setSectionNameEN(String sectionNameEN) {
        this.sectionNameEN = sectionNameEN;
    }

    public ShippingMethodBO getShippingMethodBO() {
        return shippingMethodBO;
    }

    public void setShippingMethodBO(ShippingMethodBO shippingMethodBO) {
        this.shippingMethodBO = shippingMethodBO;
    }

    public List<CartItemBO> getSubitems() {
        return subitems;
    }

    public void setSubitems(List<CartItemBO> subitems) {
        this.subitems = subitems;
    }

    public boolean isItemSet() {
        return isItemSet;
    }

    public void setItemSet(boolean itemSet) {
        isItemSet = itemSet;
    }

    public List<StockLocationBO> getStockLocations() {
        return stockLocations;
    }

    public void setStockLocations(List<StockLocationBO> stockLocations) {
        this.stockLocations = stockLocations;
    }

    public IndomError getIndomError() {
        return indomError;
    }

    public void setIndomError(IndomError indomError) {
        this.indomError = indomError;
    }

    public boolean isHeavyProduct() {
        return isHeavyProduct;
    }

    public void setHeavyProduct(boolean heavyProduct) {
        isHeavyProduct = heavyProduct;
    }

    public boolean isSubItem() {
        return isSubItem;
    }

    public void setIsSubItem(boolean isSubItem) {
        this.isSubItem = isSubItem;
    }
    /**
     * Comparador que compara un current cart item con el que nos pasan por parámetro a través del sku. Si el sku del pasado por
     * parámetro coincide, entonces se entiende que ese current cart item es igual a ese otro cart item.
     */
    @Override
    public boolean equals(Object o) {
        // Equality rests on sku alone, as the comment above says. Two items with null sku are
        // equal only when they are the same object, because a null sku on the argument returns
        // false. hashCode follows the sku, so hash-based collections agree with equals.
        if (o == this) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof CartItemBO)) {
            return false;
        }

        CartItemBO compare = (CartItemBO) o;

        return compare.getSku() != null && compare.getSku().equals(this.getSku());
    }

    @Override
    public int hashCode() {
        // Every item with a null sku hashes to 0.
        return mSku != null ? mSku.hashCode() : 0;
    }

    @Override
    public Object clone() {
        // super.clone is Object's field-by-field copy, so the clone shares the same lists, image
        // and size objects with this item. If cloning fails, the error is logged and null is
        // returned.
        Object result = null;
        try {
            result = super.clone();
        } catch (Exception e) {
            Log.e(e.toString(), e.getMessage());
        }
        return result;
    }

    @Override
    public int compareTo(CartItemBO another) {
        // Orders by sku, ascending. Both skus must be non-null, or a NullPointerException is
        // thrown.
        return this.getSku().compareTo(another.getSku());
    }

    @Override
    public ImageBO getValidImage() {
        // if styles is null or empty, add cartItemBO.style to styles, then return image
        if (mStyle != null && getImage() != null && CollectionExtensions.isNullOrEmpty(getImage().getStyle())) {
            // The style list is written into the image object itself, so every later holder of the
            // same ImageBO sees the filled list.
            List<String> styles = new ArrayList<>();
            styles.add(mStyle);
            getImage().setStyle(styles);
        }
        return getImage();
    }

    public Boolean getReturnable() {
        return mIsReturnable;
    }

    public void setReturnable(Boolean isReturnable) {
        mIsReturnable = isReturnable;
    }

    public List<XMediaInfoBO> getXmedia() {
        return mXmedia;
    }

    public void setXmedia(List<XMediaInfoBO> xmedia) {
        mXmedia = xmedia;
    }

    /**
     * Tries three sources in order and returns the first that actually has a location for the
     * color: the item's own default set, then the store's default set, then the set of the first
     * matching location. Example: if the item default is 3 with no set-3 location for color 800,
     * and the store default 1 has one, the result is 1. When storeBO is given, its xMedia must be
     * non-null, and getXmedia must be non-null for the checks.
     */
    @Override
    public synchronized Integer getDefaultSet(StoreBO storeBO, String colorId) {
        Integer productDefaultSet = this.getXmediaDefaultSet();
        Integer defaultStoreSet = storeBO != null ? storeBO.getxMedia().getDefaultStoreSet() : null;

        if (productDefaultSet != null && hasXmediaSet(productDefaultSet, colorId)) {
            return productDefaultSet;
        } else if (defaultStoreSet != null && hasXmediaSet(defaultStoreSet, colorId)){
            return defaultStoreSet;
        } else {
            return getFirstSet(colorId);
        }
    }

    /**
     * A null colorId matches every xmedia entry. Otherwise only entries whose color code equals
     * colorId are searched for a location carrying the given set.
     */
    private boolean hasXmediaSet(int set, String colorId) {
        for (XMediaInfoBO xMediaInfoBO : getXmedia()) {
            if ((colorId == null || colorId.equals(xMediaInfoBO.getColorCode()))) {
                if (CollectionsKt.any(xMediaInfoBO.getXmediaLocations(),
                        xMediaLocationBO -> set == xMediaLocationBO.getSet())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the set of the first location in the first color-matching entry that has any
     * locations. It returns 0 when no entry qualifies, and getDefaultSet then returns 0 too.
     */
    private int getFirstSet(String colorId) {
        for (XMediaInfoBO xMediaInfoBO : getXmedia()) {
            if ((colorId == null || colorId.equals(xMediaInfoBO.getColorCode()))
                && CollectionExtensions.isNotEmpty(xMediaInfoBO.getXmediaLocations())) {
                return xMediaInfoBO.getXmediaLocations().get(0).getSet();
            }
        }
        return 0;
    }

    /**
     * Chooses a color and returns its xmedia entry, or null when the item has no xmedia. An
     * explicit colorId wins; otherwise the first listed color's id is used; otherwise the item's
     * own color id or an empty string. When several entries share the color, the loop keeps the
     * last one, and a color with no entry gives null. Example: an empty colorId with colors [800,
     * 401] returns the entry coded 800. Each entry's color code must be non-null.
     */
    @Override
    public XMediaInfoBO getXMediaInfo(String colorId) {
        XMediaInfoBO returnReference = null;
        if (CollectionExtensions.isNotEmpty(getXmedia())) {
            String currentColorId = this.getColorId() != null ? this.getColorId() : "";

            String colorToUse;
            if (TextUtils.isEmpty(colorId)) {
                List<ColorBO> cartItemColors = this.getColors();
                colorToUse = CollectionExtensions.isNotEmpty(cartItemColors) ? cartItemColors.get(0).getId() : currentColorId;
            } else {
                colorToUse = colorId;
            }

            if (!TextUtils.isEmpty(colorToUse)) {
                for (XMediaInfoBO mediaInfo : this.getXmedia()) {
                    if (mediaInfo.getColorCode().equals(colorToUse)){
                        returnReference = mediaInfo;
                    }
                }
            } else {
                // No color to match: fall back to the first xmedia
                returnReference = this.getXmedia().get(0);
            }
        }

        return returnReference;
    }

    /**
     * Stops at the first location entry whose set equals the given set. It returns that entry's
     * media locations for the requested location, or null if that entry lacks the location,
     * without checking later entries with the same set. set must be non-null.
     */
    @Override
    public List<String> getXLocationList(XMediaInfoBO mediaInfoBO, Integer set, XMediaLocation xMediaLocation) {
        for (XMediaLocationBO mediaLocationBO : mediaInfoBO.getXmediaLocations()) {
            if (set.equals(mediaLocationBO.getSet())) {
                for (XLocationBO xLocationIdsBO : mediaLocationBO.getLocations()) {
                    if (xMediaLocation.equals(xLocationIdsBO.getLocation())) {
                        return xLocationIdsBO.getMediaLocations();
                    }
                }
                return null;
            }
        }
        return null;
    }


    /**
     * Needs a non-null previous size from getSelectedSize. Among that size's associated size
     * types, the one whose sku equals the current sku replaces it, so this lookup must run before
     * setSku overwrites mSku. A non-numeric price string leaves mPrice unchanged while the old
     * price is still replaced. A null argument changes nothing.
     */
    public void updateSizeInfo(SizeBO sizeSelected) {
        if (sizeSelected != null) {
            SizeBO prevSizeSelected = getSelectedSize();//We get previous size selected
            if (prevSizeSelected.hasOtherSizeTypes()) {
                for (SizeBO sizeType: prevSizeSelected.getAssociatedAsListOfSizeTypes()) {
                    if (mSku.equals(sizeType.getSku())) {
                        prevSizeSelected = sizeType;
                    }
                }
            }
            setOldSizeSelected(prevSizeSelected);

            // We update sku, size, size type, old price and price
            setSku(sizeSelected.getSku());
            setSize(sizeSelected.getName());
            setSizeType(sizeSelected.getSizeType());
            setOldPrice(sizeSelected.getOldPrice());
            if(NumberUtils.isNumericInt(sizeSelected.getPrice())) {
                setPrice(NumberUtils.asInteger(sizeSelected.getPrice(), 0));
            }
        }
    }

    /**
     * Builds the link from the scheme, the host, the lowercased country code and, when a category
     * id exists, a c<category>p<parent>.html path with an optional colorId query. Example:
     * category 12, parent 34 and color 800 end the link with c12p34.html?colorId=800. Without a
     * store, only the scheme prefix is returned. Without a category, the link stops after the
     * country segment.
     */
    public String getProductShareUrl(StoreBO storeBO) {
        StringBuilder productUrl = new StringBuilder();
        productUrl.append("https://");
        if (storeBO != null) {
            productUrl.append(storeBO.getHostName());
            productUrl.append("/");
            productUrl.append(storeBO.getCountryCode().toLowerCase());
            productUrl.append("/");
            if (mCategoryId != null) {
                productUrl.append("c");
                productUrl.append(mCategoryId.toString());
                productUrl.append("p");
                productUrl.append(mParentId);
                productUrl.append(".html");
                if (!TextUtils.isEmpty(mColorId)) {
                    productUrl.append("?colorId=");
                    productUrl.append(mColorId);
                }
            }
        }
        return productUrl.toString();
    }

    /**
     * A first pass with byClazz true looks for a media whose class equals nsCategories. If that
     * finds nothing, the return line retries with byClazz false and matches by media id. Only the
     * first item whose set equals set is searched, and each pass takes the first hit. With byClazz
     * false, nsCategories is set to null so only the id counts, and a miss returns null, so there
     * are at most two passes. Example: for set 2, with class 5 absent and id m1 present, the m1
     * child is returned.
     */
    @Override
    public XMediaChildBO getMediaChild(XMediaInfoBO xMediaInfo, Integer set, String mediaId, boolean byClazz, Integer nsCategories) {
        XMediaChildBO response = null;
        nsCategories = byClazz ? nsCategories : null;
        for (XMediaItemBO mediaInfo : xMediaInfo.getXmediaItems()) {
            if (mediaInfo.getSet().equals(set)) {
                for (XMediaChildBO media : mediaInfo.getMedias()) {
                    if ((nsCategories != null && nsCategories.equals(media.getClazz())) || (!byClazz && media.getIdMedia().equals(mediaId))) {
                        response = media;
                        break;
                    }
                }
                break;
            }
        }
        // Nothing found by class: search again by media id
        return response != null ? response : !byClazz ? response : getMediaChild(xMediaInfo, set, mediaId, false, nsCategories);
    }

    @Override
    public String getDefaultImageType() {
        return mDefaultImageType;
    }

    /**
     * Returns the same list as getXmedia, not a copy, so changes through either one affect the
     * item.
     */
    @Override
    public List<XMediaInfoBO> getXMedias() {
        return this.getXmedia();
    }

    public Integer getXmediaDefaultSet() {
        return mXmediaDefaultSet;
    }

    public void setXmediaDefaultSet(Integer xmediaDefaultSet) {
        mXmediaDefaultSet = xmediaDefaultSet;
    }

    public void setDefaultImageType(String defaultImageType) {
        mDefaultImageType = defaultImageType;
    }

    /**
     * Joins the item id, the location id and the key with underscores. Example: item id 7 and key
     * thumb give 7_<location id>_thumb, so keys differ per item and per location.
     */
    @Override
    public String getXMediaKey(XMediaLocation xMediaLocation, String key) {
        StringBuffer keyBuffer = new StringBuffer();
        keyBuffer.append(this.getId());
        keyBuffer.append("_");
        keyBuffer.append(xMediaLocation.getId());
        keyBuffer.append("_");
        keyBuffer.append(key);
        return keyBuffer.toString();
    }

    public String getColorId() {
        return mColorId;
    }

    public void setColorId(String colorId) {
        mColorId = colorId;
    }

    public void setReturnableRequestQuantity(Integer requestQuantity) {
        mReturnableRequestQuantity = requestQuantity == null ? 0 : requestQuantity;
    }

    public int getReturnableRequestQuantity() {
        return mReturnableRequestQuantity;
    }

    public void setDisplayReference(String displayReference) {
        mDisplayReference = displayReference;
    }

    public String getDisplayReference() {
        return mDisplayReference;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public void setSenderName(String mSenderName) {
        this.mSenderName = mSenderName;
    }

    public String getReceiverName() {
        return mReceiverName;
    }

    public void setReceiverName(String mReceiverName) {
        this.mReceiverName = mReceiverName;
    }

    public String getReceiverPhone() {
        return mReceiverPhone;
    }

    public void setReceiverPhone(String mReceiverPhone) {
        this.mReceiverPhone = mReceiverPhone;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setProductType(String productType) {
        mProductType = productType;
    }

    /**
     * Both gift card tests compare the product type text ignoring case. Any other type, or null,
     * makes the item neither kind.
     */
    public boolean isGiftCard() {
        return isPhysicalGiftCard() || isVirtualGiftCard();
    }

    public String getProductType() {
        return mProductType;
    }

    public Boolean isVirtualGiftCard() {
        return "Virtual Card".equalsIgnoreCase(getProductType());
    }

    public Boolean isPhysicalGiftCard() {
        return "Physical Card".equalsIgnoreCase(getProductType());
    }

    /**
     * When the item's parent id equals the bundle's real product id, the answer is whether the
     * color ids match, and the item's color id must then be non-null. Otherwise it is a substring
     * test: the bundle's mocaco text must occur inside the item's reference, and a null on either
     * side gives false.
     */
    public boolean hasSameMocacoText(ProductBundleBO bundleBO) {
        if(getParentId() != null && getParentId().equals(bundleBO.getRealProductId())) {
            return getColorId().equals(bundleBO.getCurrentColorId());
        } else {
            return bundleBO.getMocacoText() != null && getReference() != null && getReference().contains(bundleBO.getMocacoText());
        }
    }

    /**
     * A null size type reads as regular, so callers never get null here, and updateSizeInfo may
     * store null through the setter.
     */
    public String getSizeType() {
        return mSizeType == null ? "regular" : mSizeType;
    }

    public void setSizeType(String sizeType) {
        mSizeType = sizeType;
    }

    public List<CustomizationBO> getCustomizations() {
        return customizations;
    }

    public void setCustomizations(List<CustomizationBO> customizations) {
        this.customizations = customizations;
    }

    public void setOriginalQuantity(long quantity) {
        mOriginalQuantity = quantity;
    }

    public long getOriginalQuantity() {
        return mOriginalQuantity;
    }

    public Integer getUnitsAvailable() {
        return unitsAvailable;
    }

    public void setUnitsAvailable(Integer unitsAvailable) {
        this.unitsAvailable = unitsAvailable;
    }

    public void setMocacoRestricted(boolean isMocacoRestricted) {
         mocacoRestricted = isMocacoRestricted;
    }

    public boolean isMocacoRestricted() {
        return mocacoRestricted;
    }

     public boolean notAllReturned() {
        // A null returnable answers false. This throws if quantity is null. An item
        // counts as not fully returned while the requested return quantity stays below the
        // quantity bought.
        return !this.isReturned() && Boolean.TRUE.equals(getReturnable()) && getReturnableRequestQuantity() < getQuantity();
    }

    public SizeBO getSelectedSize() {
        return CartItemUtils.getSelectedSize(this);
    }

    /**
     * A null quantity counts as 0 here, unlike quantityIsMoreThanOne and notAllReturned, which
     * unbox it directly.
     */
    @Override
    public long getTotalQuantity() {
        return this.getQuantity() != null ? getQuantity() : 0;
    }

    public boolean isOutOfStock() {
        return StockStatus.OUT_OF_STOCK.equals(getAvailability());
    }

    /**
     * True when at least one stock location has a non-empty source code containing the physical
     * store code. Unlike isStockInPhysicalStore, it reads the code text rather than each
     * location's own flag.
     */
    public boolean isDepartedFromPhysicalStore() {
        return CollectionExtensions.isNotEmpty(stockLocations)
                && CollectionsKt.any(stockLocations, stockLocation -> !TextUtils.isEmpty(stockLocation.getStockSourceCode())
                    && stockLocation.getStockSourceCode().contains(CODE_FOR_PHYSICAL_STORE_IN_STOCK_LOCATION));
    }

    /**
     * Out-of-stock items never count as low stock. The argument is the threshold label to compare
     * against and must be non-null, since equals is called on it. A null item threshold gives
     * false.
     */
    public boolean isOnLowStock(String lowStockFromProductsUnavailability) {
        return !isOutOfStock() && lowStockFromProductsUnavailability.equals(getTypeThreshold());
    }

    /**
     * Unboxes the quantity, so it needs a non-null value.
     */
    public boolean quantityIsMoreThanOne() {
        return getQuantity() > 1;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setAutoAdd(boolean autoAdd) {
        this.autoAdd = autoAdd;
    }

    public boolean isAutoAdd() {
        return autoAdd;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public boolean isCustomizableProduct() {
        return CollectionExtensions.isNotEmpty(customizations);
    }

    public void setOnSpecial(boolean isOnSpecial) {
        this.isOnSpecial = isOnSpecial;
    }

    public boolean isOnSpecial() {
        return isOnSpecial;
    }

    public SizeBO getOldSizeSelected() {
        return oldSizeSelected;
    }

    public void setOldSizeSelected(SizeBO oldSizeSelected) {
        this.oldSizeSelected = oldSizeSelected;
    }

    /**
     * Handles a null or empty list like isDepartedFromPhysicalStore, but it asks each location's
     * isInPhysicalStore and returns true at the first location that says yes.
     */
    public boolean isStockInPhysicalStore() {
        if (CollectionExtensions.isNotEmpty(stockLocations)) {
            for (StockLocationBO stockLocationBO : stockLocations) {
                if (stockLocationBO.isInPhysicalStore()) {
                    return true;
                }
            }
        }
      return false;
    }

    public boolean hasColors() {
        return CollectionExtensions.isNotEmpty(mColors);
    }

    /**
     * Returns the entry of mColors whose id equals mColorId. It returns null when the list is
     * null, when no id matches, or when mColorId is null; colors with a null id are skipped.
     */
    public ColorBO getColorById() {
        if (mColors != null) {
            for (ColorBO color : mColors) {
                if (color.getId() != null && color.getId().equals(mColorId)) {
                    return color;
                }
            }
        }
        return null;
    }

    public float getFormattedPrice() {
        return formattedPrice;
    }

    public float getFormattedOldPrice() {
        return formattedOldPrice;
    }

    public void setFormattedOldPrice(final float formattedOldPrice) {
        this.formattedOldPrice = formattedOldPrice;
    }

    public void setFormattedPrice(final float formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setFamilyNameEN(String familyNameEN) {
        this.familyNameEN = familyNameEN;
    }

    public String getFamilyNameEN() {
        return familyNameEN;
    }

    public String getUrlImage(){
        return urlImage;
    }

    public void setUrlImage(String urlImage){
        this.urlImage = urlImage;
    }
    /**
     * Removes every slash from the display reference and appends the color id. Example: 1234/567
     * with color 800 gives 1234567800. An item without a display reference gets an empty string.
     */
    public String getUid(){
        return mDisplayReference != null ? mDisplayReference.replace("/","")+mColorId : "";
    }

    /**
     * Both bundle ids must be set. The constructor that takes them as primitives always fills
     * both, even with zero.
     */
    public boolean isPartOfAMultisizeSetBundle() {
        return bundleId != null && bundleSizeId != null;
    }

    /**
     * True when any subitem carries both bundle ids, as judged by isPartOfAMultisizeSetBundle.
     */
    public boolean containsAnySubitemsBelongingToAMultisizeSetBundle() {
        return KotlinCompat.any(subitems, CartItemBO::isPartOfAMultisizeSetBundle);
    }

    public PromotionProductBO getPromotion(){
        return promotion;
    }

    public void setPromotion(PromotionProductBO promotion){
        this.promotion = promotion;
    }
}
