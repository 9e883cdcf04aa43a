/*
 * Models a catalog product for an Android app that can act as a bundle. It extends ProductBO with
 * child bundles, bundle colors and sizes, and an inner ProductBO whose name, image, attributes and
 * type are used when the outer object lacks them. Most lookups read the inherited product detail,
 * which must be loaded before colors, references, xmedia and stock can answer. Media selection
 * runs getXMediaInfo to pick the per-color entry, then getDefaultSet to choose a set, then
 * getMediaChild, getXLocation or getXLocationList within that set. Parcel support writes fields in
 * a fixed order that the Parcel constructor reads back in the same order.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.constants.enums.ProductType;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.XLocationBO;
import es.braratra.elvatec.data.bo.XMediaBO;
import es.braratra.elvatec.data.bo.XMediaChildBO;
import es.braratra.elvatec.data.bo.XMediaItemBO;
import es.braratra.elvatec.data.bo.contract.XMediaProduct;
import es.braratra.elvatec.data.dto.object.EbTaggingDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.product.ColorExtensions;
import es.braratra.elvatec.util.product.XmediaExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Equality and hashing depend only on productReference, so two instances with the same reference
 * collapse in sets and maps even when their ids or colors differ.
 */
public class ProductBundleBO extends ProductBO implements XMediaProduct, Cloneable {

    /**
     * getProductShareUrl joins these share-URL pieces into protocol, host, country, category and
     * product segments, with an optional color query at the end.
     */
    public static final String PRODUCT_SHARE_URL_PROTOCOL = "https://";
    public static final String PRODUCT_SHARE_URL_PRODUCT_PREFIX = "p";
    public static final String PRODUCT_SHARE_URL_CATEGORY_PREFIX = "c";
    public static final String PRODUCT_SHARE_URL_SUFFIX = ".html";
    public static final String PRODUCT_SHARE_URL_COLOR_ID = "?colorId=";
    public static final String PRODUCT_SHARE_URL_DIVIDER = "/";
    /**
     * hasVideoImage looks for either of these extensions anywhere in imageUrl.
     */
    public static final String EXTENSION_MP4 = ".mp4";
    public static final String EXTENSION_WEBM = ".webm";

    public static final long ID_LAST_SIZES_HEADER = -100;
    /**
     * getMocacoText and getMocaText remove this from the first dash-separated chunk of the
     * reference; String.replace strips every occurrence, not just a leading one.
     */
    private static final String PRODUCT_GRUCACO = "G";
    /**
     * Stripped from the subfamily part of a subfamily size filter before that part is compared
     * with the product's subfamily.
     */
    private static final String SUBFAMILY_FILTER_PREFIX = "S";
    private static final String STYLING = "ESTILISMO";
    /**
     * isImageDouble(AttributeBO) accepts an attribute whose name is either of these two values
     * when its type is XTYPEIMAGE. This match is case-sensitive, unlike the TRIMAN check.
     */
    private static final String PRODUCT_TYPE_IMAGE_DOUBLE_SRA = "I-SRA-IMAGENDOBLE";
    private static final String PRODUCT_TYPE_IMAGE_DOUBLE_CRO = "I-CRO-IMAGENDOBLE";
    private static final String XTYPEIMAGE = "XTYPEIMAGE";
    private static final String XFLAG = "XFLAG";
    private static final String PRODUCT_X_FLAG_TRIMAN = "TRIMAN";
    private static final String DESCRIPTION_TYPE = "DESCRIPTION";
    /**
     * getLongDescriptionWithAttributes puts this before each DESCRIPTION attribute value, while
     * DOUBLE_BREAK separates consecutive attribute entries.
     */
    private static final String NEW_LINE_DESCRIPTION = "<pre>&ensp;&#8226;&ensp;</pre>";
    public static final String DOUBLE_BREAK = "<br><br>";
    /**
     * A productReference starting with this letter, together with a non-empty bundleSizes list,
     * marks a multisize set bundle.
     */
    private static final String MULTISIZE_SET_BUNDLE_REF_FIRST_LETTER = "B";

    //static constants
    public static final String BANNER = "BANNER";
    private static final String BUNDLE = "BUNDLE";
    private static final String IT_MAY_INTEREST_YOU = "RELATED";

    private boolean isImageDouble;
    private boolean isFullWidth;

    private boolean mIsTriman;

    /**
     * Child products of a bundle. isBundle needs at least one, and getRealProductId,
     * getProductBySku and isCompleteMultisizeSetBundle read them.
     */
    private List<ProductBundleBO> productBundles;
    private List<ColorBO> bundleColors;
    /**
     * Inner product used as a fallback for image, name, i18n name, labels and attributes. It is
     * also the only source of the product type for the gift card, footwear and clothing checks.
     */
    private ProductBO productBO;
    /**
     * Starts at 0, and setCategoryId replaces null or negative values with 0.
     */
    private Long categoryId = 0L;
    private boolean detailLoaded = false;
    private boolean stockLoaded = false;
    private boolean mHasDeleteProductOfBundle = false;
    private String defaultColorId;
    private String productReference;
    private boolean activeDouble = true;
    /**
     * Boxed flag exposed as getPreserveBundleSizeStock. The Parcel constructor always restores it
     * as a non-null Boolean from one byte.
     */
    private Boolean preserveEmtpySizeStock = false;
    private EbTaggingDTO ebTaggingDTO;
    private boolean isQuadruple = false;
    /**
     * Related products keyed by color id. The first non-null list stored for a color stays until a
     * null list removes it.
     */
    private Map<String, List<ProductBundleBO>> meccanoRelatedProducts = new HashMap<>();
    private boolean hasFewSizes = false;
    private boolean isBundleCarrousel = false;
    /**
     * Per-size set entries whose skuIds map product ids to size SKU ids. isMultisizeSetBundle,
     * getFirstBundleSizePrice and isCompleteMultisizeSetBundle read them.
     */
    private List<BundleSizeBO> bundleSizes;
    private boolean isBundleProductAddedToCart = false;

    public ProductBundleBO() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them after the superclass state,
     * so adding a field means inserting matching read and write calls at the same position in
     * both. bundleSizes, imageUrl, meccanoRelatedProducts and the added-to-cart flag are not part
     * of the parcel and come back at their field defaults.
     */
    protected ProductBundleBO(Parcel in) {
        super(in);
        productBundles = in.createTypedArrayList(ProductBundleBO.CREATOR);
        bundleColors = in.createTypedArrayList(ColorBO.CREATOR);
        productBO = in.readParcelable(ProductBO.class.getClassLoader());
        categoryId = (Long) in.readValue(Long.class.getClassLoader());
        detailLoaded = in.readByte() != 0;
        stockLoaded = in.readByte() != 0;
        mHasDeleteProductOfBundle = in.readByte() != 0;
        defaultColorId = in.readString();
        productReference = in.readString();
        isImageDouble = in.readByte() != 0;
        mIsTriman = in.readByte() != 0;
        activeDouble = in.readByte() != 0;
        preserveEmtpySizeStock = in.readByte() != 0;
        ebTaggingDTO = in.readParcelable(EbTaggingDTO.class.getClassLoader());
        isQuadruple = in.readByte() != 0;
        isFullWidth = in.readByte() != 0;
        hasFewSizes = in.readByte() != 0;
        isBundleCarrousel = in.readByte() != 0;
    }

    /**
     * Copies field values one by one. The list fields, inner product and tagging object are shared
     * with the source, while meccanoRelatedProducts gets a new map holding the same lists.
     * imageUrl and the added-to-cart flag are not copied and start at their defaults.
     */
    public ProductBundleBO(ProductBundleBO source) {
        super(source);

        this.productBundles = source.productBundles;
        this.bundleColors = source.bundleColors;
        this.bundleSizes = source.bundleSizes;
        this.productBO = source.productBO;
        this.categoryId = source.categoryId;
        this.detailLoaded = source.detailLoaded;
        this.stockLoaded = source.stockLoaded;
        this.mHasDeleteProductOfBundle = source.mHasDeleteProductOfBundle;
        this.defaultColorId = source.defaultColorId;
        this.productReference = source.productReference;
        this.isImageDouble = source.isImageDouble;
        this.mIsTriman = source.mIsTriman;
        this.activeDouble = source.activeDouble;
        this.preserveEmtpySizeStock = source.preserveEmtpySizeStock;
        this.ebTaggingDTO = source.ebTaggingDTO;
        this.isQuadruple = source.isQuadruple;
        this.isFullWidth = source.isFullWidth;
        meccanoRelatedProducts = new HashMap<>(source.meccanoRelatedProducts);
        this.hasFewSizes = source.hasFewSizes;
        this.isBundleCarrousel = source.isBundleCarrousel;
    }

    public static ProductBundleBO copy(ProductBundleBO source) {
        return new ProductBundleBO(source);
    }

    /**
     * Returns null when no list is stored for the color.
     */
    public List<ProductBundleBO> getMeccanoRelatedProducts(String colorId) {
        return meccanoRelatedProducts.get(colorId);
    }

    /**
     * A non-null list is stored only if the color has no entry yet, so later calls for the same
     * color are ignored. Passing null clears the entry so the next list can be stored.
     */
    public void setMeccanoRelatedProducts(String colorId, List<ProductBundleBO> meccanoRelatedProducts) {
        if (meccanoRelatedProducts != null) {
            if (!this.meccanoRelatedProducts.containsKey(colorId)) {
                this.meccanoRelatedProducts.put(colorId, meccanoRelatedProducts);
            }
        } else {
            this.meccanoRelatedProducts.remove(colorId);
        }
    }


    // GETTERS AND SETTERS

    public List<ColorBO> getBundleColors() {
        return bundleColors;
    }

    public void setBundleColors(List<ColorBO> bundleColors) {
        this.bundleColors = bundleColors;
    }

    public List<ProductBundleBO> getProductBundles() {
        return productBundles;
    }

    public void setProductBundles(List<ProductBundleBO> productBundles) {
        this.productBundles = productBundles;
    }

    public boolean isActiveDouble() {
        return activeDouble;
    }

    public void setActiveDouble(boolean activeDouble) {
        this.activeDouble = activeDouble;
    }

    public ProductBO getProductBO() {
        return productBO;
    }

    public void setProductBO(ProductBO productBO) {
        this.productBO = productBO;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    /**
     * Example: setCategoryId(null) and setCategoryId(-3L) both leave 0, while 15L is kept.
     */
    public void setCategoryId(Long categoryId) {
        if (categoryId != null && categoryId >= 0) {
            this.categoryId = categoryId;
        }else {
            this.categoryId = 0L;
        }
    }

    public boolean isDetailLoaded() {
        return detailLoaded;
    }

    public void setDetailLoaded(boolean detailLoaded) {
        this.detailLoaded = detailLoaded;
    }


    public boolean isStockLoaded() {
        return stockLoaded;
    }

    public void setStockLoaded(boolean stockLoaded) {
        this.stockLoaded = stockLoaded;
    }

    public String getDefaultColorId() {
        return defaultColorId;
    }

    public void setDefaultColorId(String defaultColorId) {
        this.defaultColorId = defaultColorId;
    }

    public String getProductReference() {
        return productReference;
    }

    public void setProductReference(String productReference) {
        this.productReference = productReference;
    }

    public boolean hasDeleteProductOfBundle() {
        return mHasDeleteProductOfBundle;
    }

    public void setHasDeleteProductOfBundle(boolean hasDeleteProductOfBundle) {
        mHasDeleteProductOfBundle = hasDeleteProductOfBundle;
    }

    public boolean isImageDouble() {
        return isImageDouble;
    }

    public void setImageDouble(boolean imageDouble) {
        this.isImageDouble = imageDouble;
    }

    public boolean isTriman() {
        return mIsTriman;
    }

    public void setTriman(boolean triman) {
        mIsTriman = triman;
    }

    /**
     * True only when the product detail exists and reports that its related products are loaded.
     */
    public boolean isRelatedLoaded() {
        return getProductDetail() != null && getProductDetail().isRelatedLoaded();
    }

    public boolean isBundleCarrousel() {
        return isBundleCarrousel;
    }

    public void setBundleCarrousel(boolean bundleCarrousel) {
        isBundleCarrousel = bundleCarrousel;
    }

    public List<BundleSizeBO> getBundleSizes() {
        return bundleSizes;
    }

    public void setBundleSizes(List<BundleSizeBO> bundleSizes) {
        this.bundleSizes = bundleSizes;
    }

    public boolean isBundleProductAddedToCart() {
        return isBundleProductAddedToCart;
    }

    public void setBundleProductAddedToCart(boolean bundleProductAddedToCart) {
        isBundleProductAddedToCart = bundleProductAddedToCart;
    }

    /**
     * Requires the attribute type to equal XTYPEIMAGE exactly and the name, as a string, to equal
     * one of the two double-image names. A null attribute, type or name gives false.
     */
    public static boolean isImageDouble(AttributeBO attribute) {
        return (attribute != null && attribute.getType() != null && XTYPEIMAGE.equals(attribute.getType()))
                && (attribute.getName() != null && (PRODUCT_TYPE_IMAGE_DOUBLE_SRA.equals(attribute.getName().toString())
                || PRODUCT_TYPE_IMAGE_DOUBLE_CRO.equals(attribute.getName().toString())));
    }

    /**
     * Type and name are compared ignoring case; a null type fails equalsIgnoreCase and gives
     * false.
     */
    public static boolean isTriman(AttributeBO attribute) {
        return attribute != null && XFLAG.equalsIgnoreCase(attribute.getType()) && attribute.getName() != null && PRODUCT_X_FLAG_TRIMAN.equalsIgnoreCase(attribute.getName().toString());
    }

    /**
     * Picks the image source by product kind. Bundle related products use their own image or
     * current color image; bundles with colors use the current bundle color; other colored
     * products use the current color; the rest use the fallback lookup. If that gives nothing and
     * an inner product exists, the inner product's image or current color image is tried last.
     */
    @Override
    public ImageBO getValidImage() {
        ImageBO image;
        if (isBundleRelatedProduct()) {
            image = getFallbackImage(this);
        } else if (isBundle() && CollectionExtensions.isNotEmpty(bundleColors)) {
            image = getCurrentBundleColor().getImage();
        } else if (hasColors()) {
            ColorBO selectedColor = getCurrentColor();
            image = selectedColor != null ? selectedColor.getImage() : null;
        } else {
            image = getFallbackImage(this);
        }
        // Fall back to the inner product's image
        if (image == null && getProductBO() != null)
            image = getFallbackImage(getProductBO());
        return image;
    }

    /**
     * Lists the price of every size of the first detail color in list order, each passed through
     * NumberUtils.asIntegerOrNull. Without a loaded detail or colors the list is empty.
     */
    public List<Integer> getEveryPriceFromFirstColor() {
        List<Integer> priceList = new LinkedList<>();
        if (hasAtLeast1Color()) {
            for (SizeBO s : getProductDetail().getColors().get(0).getSizes())
                priceList.add(NumberUtils.asIntegerOrNull(s.getPrice()));
        }
        return priceList;
    }

    /**
     * checkIndex with 0 serves as a bounds-safe test that the color list has a first element.
     */
    private boolean hasAtLeast1Color() {
        return getProductDetail() != null && CollectionExtensions.checkIndex(getProductDetail().getColors(), 0);
    }

    /**
     * The color fallback checks hasColors and reads the current color on the argument, which can
     * be the inner productBO.
     */
    private ImageBO getFallbackImage(ProductBO productBO){
        ImageBO image = productBO.getImage();
        if (image == null){
            if (productBO.hasColors() && productBO.getCurrentColor() != null){
                image = productBO.getCurrentColor().getImage();
            }//Let the image null
        }
        return image;
    }

    /**
     * Builds protocol, host, "/", lower-cased country code and "/". When categoryId is set it adds
     * "c" plus the category, an optional "p" plus product id, ".html" and an optional color query.
     * For a bundle with category 12 whose current bundle color product is 34, the path ends in
     * "c12p34.html". With no store, only the protocol is returned.
     */
    public String getProductShareUrl(StoreBO currentStore) {
        StringBuilder sb = new StringBuilder();
        sb.append(PRODUCT_SHARE_URL_PROTOCOL);

        if (currentStore != null) {
            // Build URL
            sb.append(currentStore.getHostName());
            sb.append(PRODUCT_SHARE_URL_DIVIDER);
            sb.append(currentStore.getCountryCode().toLowerCase());
            sb.append(PRODUCT_SHARE_URL_DIVIDER);

            if (categoryId != null) {
                sb.append(PRODUCT_SHARE_URL_CATEGORY_PREFIX);
                sb.append(categoryId.toString());

                String colorId = "";

                // Bundles link to the current bundle color's product when there is one, otherwise
                // to this bundle's own id.
                if (isBundle()) {
                    sb.append(PRODUCT_SHARE_URL_PRODUCT_PREFIX);
                    if (CollectionExtensions.isNotEmpty(getBundleColors()) && getCurrentBundleColor() != null && getCurrentBundleColor().getBundleColorProduct() != null)
                        sb.append(getCurrentBundleColor().getBundleColorProduct().getId());
                    else
                        sb.append(getId());
                } else if (productBO != null && productBO.getId() != null) {
                    // Reached only for non-bundles with an inner product id. Example:
                    // getRealProductId 50 and current color 800 end in "c12p50.html?colorId=800".
                    // Other non-bundles get just the category segment, such as "c12.html".
                    colorId = getCurrentColorId();
                    sb.append(PRODUCT_SHARE_URL_PRODUCT_PREFIX);
                    sb.append(getRealProductId() != null ? getRealProductId() : productBO.getId().toString());
                }


                sb.append(PRODUCT_SHARE_URL_SUFFIX);

                // Append color parameter if it is set
                if (!TextUtils.isEmpty(colorId)) {
                    sb.append(PRODUCT_SHARE_URL_COLOR_ID);
                    sb.append(colorId);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Get image type style. Null if there is no.
     */
    public String getImageStyle(){
        // Uses the image chosen by getValidImage and returns the first entry of its style list.
        ImageBO image = getValidImage();
        return hasStyle(image) ? image.getStyle().get(0) : null;
    }

    /**
     * True only when the grid element type equals STYLING exactly.
     */
    public boolean isStylingProduct() {
        return StringExtensions.isNotEmpty(getGridElemType()) && STYLING.equals(getGridElemType());
    }
    /**
     * Compares with BUNDLE exactly; a null grid element type gives false.
     */
    public boolean isBundleByGridElementType() {
        return BUNDLE.equals(getGridElemType());
    }

    protected boolean hasStyle(ImageBO image){
        return image != null && CollectionExtensions.isNotEmpty(image.getStyle());
    }

    /**
     * Takes the detail reference's text before the first dash, drops every "G" and appends the
     * current color id. Example: reference "G1234-567" with current color "800" gives "1234800".
     * Returns null without a detail, a reference or colors.
     */
    public String getMocacoText() {
        String result = null;

        if (getProductDetail() != null) {
            ProductDetailBO productDetail = getProductDetail();
            if (productDetail.getReference() != null && hasColors()) {
                result = productDetail.getReference().split("-")[0].replace(PRODUCT_GRUCACO, "") + getCurrentColorId();
            }
        }

        return result;
    }

    /**
     * Same reference trimming as getMocacoText without the color suffix, so "G1234-567" gives
     * "1234".
     */
    public String getMocaText() {
        String result = null;

        if (getProductDetail() != null) {
            ProductDetailBO productDetail = getProductDetail();
            if (productDetail.getReference() != null) {
                result = productDetail.getReference().split("-")[0].replace(PRODUCT_GRUCACO, "");
            }
        }
        return result;
    }

    /**
     * A non-bundle holding exactly one child stands for that child, so the child's id is returned.
     * Bundles, and products with zero or several children, return their own id.
     */
    public Long getRealProductId() {
        if (!isBundle() && CollectionExtensions.isNotEmpty(getProductBundles()) && getProductBundles().size() == 1)
            return getProductBundles().get(0).getId();
        else return getId();
    }

    /**
     * Prefers the inner product's id when it has one, else this object's id.
     */
    public Long getInnerIdOrId() {
        if (getProductBO() != null && getProductBO().getId() != null)
            return getProductBO().getId();
        else
            return getId();
    }

    /**
     * A non-empty display reference from the detail wins. Otherwise the own reference is cut at
     * the first dash, its first character is dropped, and a seven-character result is split as
     * four plus three. Example: "X1234567-89" becomes "1234567", then "1234/567", and with current
     * color "800" the result is "1234/567/800".
     */
    public String getSelectedReferenceText() {
        String result = null;

        ProductDetailBO productDetail = getProductDetail();

        if (productDetail != null && !TextUtils.isEmpty(productDetail.getDisplayReference())) {
            result = productDetail.getDisplayReference();
        } else if (!TextUtils.isEmpty(getReference())) {
            // getReference is overridden in this class to return productReference.
            result = getReference().split("-")[0];
            // A one-character reference is kept as it is instead of becoming empty.
            if (result.length() > 1) {
                result = result.substring(1);
            }
            if (result.length() == 7) {
                result = result.substring(0, 4) + "/" + result.substring(4);
            }
        }

        // Runs only when a reference was found, followed by the color id.
        if (result != null && hasColors()) {
            result += ("/" + getCurrentColorId());
        }
        return result;
    }

    /**
     * Resolves an empty color code first: products for which isMocaco holds use the first child's
     * current color, others their own current color. Among matching entries the loop keeps the
     * last one, because it does not stop at the first match. Without a match it takes the first
     * xmedia of a color with stock, then the first xmedia overall. Returns null only when the
     * detail is missing or has no xmedia.
     */
    @Override
    public XMediaInfoBO getXMediaInfo(String colorCode) {
        XMediaInfoBO xMediaInfo = null;

        ProductDetailBO productDetail = getProductDetail();
        if (productDetail != null && CollectionExtensions.isNotEmpty(productDetail.getXmedia())) {
            if (TextUtils.isEmpty(colorCode)) {
                if (isMocaco() && CollectionExtensions.isNotEmpty(getProductBundles())) {
                    colorCode = getProductBundles().get(0).getCurrentColorId();
                } else {
                    colorCode = getCurrentColorId();
                }
            }
            if (!TextUtils.isEmpty(colorCode)) {
                for (XMediaInfoBO xMediaInfoBO : productDetail.getXmedia()) {
                    if (xMediaInfoBO.getColorCode().equals(colorCode)) {
                        xMediaInfo = xMediaInfoBO;
                    }
                }
                // No xmedia for the color: take one with stock, else the first one
                if (xMediaInfo == null) {
                    xMediaInfo = getAnXmediaWithStock(productDetail);
                    if (xMediaInfo == null){
                        xMediaInfo = productDetail.getXmedia().get(0);
                    }
                }

            } else {
                xMediaInfo = productDetail.getXmedia().get(0);
            }
        }

        return xMediaInfo;
    }

    /**
     * Returns the first entry of the list XmediaExtensions builds for colors with stock, or null
     * when that list is empty.
     */
    private XMediaInfoBO getAnXmediaWithStock(ProductDetailBO productDetail) {
        XMediaInfoBO xMediaInfo = null;
        List<XMediaInfoBO> xmediasWithStock = XmediaExtensions.getXmediasForColorsWithStockOrSameIfAllEmpty(productDetail);
        if (CollectionExtensions.isNotEmpty(xmediasWithStock)) {
            xMediaInfo = xmediasWithStock.get(0);
        }
        return xMediaInfo;
    }

    /**
     * Priority order: the detail's xmedia default set if this color has it, then the store's
     * default set if this color has it, then the first set found for the color. Example: detail
     * default 2 is absent for the color and store default 1 is present, so 1 is returned. Returns
     * 0 without a product detail.
     */
    @Override
    public synchronized Integer getDefaultSet(StoreBO storeBO, String colorCode) {
        int defaultSet = 0;

        if (getProductDetail() != null) {
            Integer defaultSetByXMedia = getProductDetail().getXmediaDefaultSet();
            XMediaBO xMediaStore = storeBO != null ? storeBO.getxMedia() : null;
            Integer defaultSetByStore = xMediaStore != null ? xMediaStore.getDefaultStoreSet() : null;


            if (defaultSetByXMedia != null && hasXmediaSet(defaultSetByXMedia, colorCode)) { //set default x media
                defaultSet = defaultSetByXMedia;
            } else if (defaultSetByStore != null && hasXmediaSet(defaultSetByStore, colorCode)) { //set default from store
                defaultSet = defaultSetByStore;
            } else { //peek first set
                defaultSet = getFirstSet(colorCode);
            }
        }

        return defaultSet;
    }

    /**
     * Returns the first xmedia set for the color, or 0 if there is none.
     */
    private int getFirstSet(String colorCode) {
        int firstSet = 0;
        ProductDetailBO productDetail = getProductDetail();

        if (productDetail != null) {
            search : for (XMediaInfoBO xMediaInfoBO : productDetail.getXmedia()) {
                // A null color code matches any xmedia entry, and entries without locations are
                // skipped.
                if ((colorCode == null || colorCode.equals(xMediaInfoBO.getColorCode())) && CollectionExtensions.isNotEmpty(xMediaInfoBO.getXmediaLocations())) {
                    firstSet = xMediaInfoBO.getXmediaLocations().get(0).getSet();
                    break search;
                }
            }
        }
        return firstSet;
    }

    /**
     * Returns true if the set is found for the color.
     */
    private boolean hasXmediaSet(int set, String colorCode){
        boolean hasSet = false;
        ProductDetailBO productDetail = getProductDetail();
        if (productDetail != null) {
            search : for (XMediaInfoBO xMediaInfoBO : productDetail.getXmedia()) {
                // Matches when any location of an entry for the color, or of any entry when
                // colorCode is null, carries the requested set.
                if ((colorCode == null || colorCode.equals(xMediaInfoBO.getColorCode())) && CollectionsKt.any(xMediaInfoBO.getXmediaLocations(), objXmediaLocation -> set == objXmediaLocation.getSet())) {
                    hasSet = true;
                    break search;
                }
            }
        }
        return hasSet;
    }

    /**
     * Picks the item for defaultSet, falling back to the first item. Then it takes the first child
     * whose clazz equals clazz when byClazz is true, or whose idMedia equals type when it is
     * false. A byClazz search that finds nothing runs once more with byClazz false, which matches
     * by type and cannot recurse again. defaultSet must be non-null because equals is called on
     * it.
     */
    @Override
    public synchronized XMediaChildBO getMediaChild(XMediaInfoBO xMediaInfo, Integer defaultSet, String type,
                                                    boolean byClazz, Integer clazz) {

        XMediaChildBO xMediaChild = null;
        // With byClazz false the category is null, so the clazz test in the loop can never match.
        Integer category = !byClazz ? null : clazz;

        XMediaItemBO item = CollectionsKt.firstOrNull(xMediaInfo.getXmediaItems(), xMediaItemBO -> defaultSet.equals(xMediaItemBO.getSet()));
        if (item == null && CollectionExtensions.isNotEmpty(xMediaInfo.getXmediaItems())) {
            item = xMediaInfo.getXmediaItems().get(0);
        }

        if (item != null) {
            for (XMediaChildBO xMediaChildBO : item.getMedias()) {
                if ((category != null && category.equals(xMediaChildBO.getClazz()))
                        || (!byClazz && xMediaChildBO.getIdMedia().equals(type))) {
                    // Media chosen!

                    xMediaChild = xMediaChildBO;
                    break;
                }
            }
        }

        if (xMediaChild == null && byClazz) {
            // if no image matches the clazz condition, search again by media id without it
            xMediaChild = getMediaChild(xMediaInfo, defaultSet, type,
                    false, clazz);
        }

        return xMediaChild;
    }

    /**
     * Returns the first media location of the first entry for the requested location that has
     * media locations, skipping earlier entries for that location that have none.
     */
    public synchronized String getXLocation(XMediaInfoBO xMediaInfo, Integer defaultSet, XMediaLocation location){
        XMediaLocationBO xMediaLocation = getDefaultXMediaInfo(xMediaInfo, defaultSet);

        if(xMediaLocation != null){
            for(XLocationBO objXLocation : xMediaLocation.getLocations()){
                if (location.equals(objXLocation.getLocation()) && objXLocation.hasMediaLocations()) {
                    return objXLocation.getMediaLocations().get(0);
                }
            }
        }
        return null;
    }

    /**
     * Unlike getXLocation, only the first entry for the location is examined. If its media list is
     * empty the result is null, even when a later entry has media.
     */
    @Override
    public synchronized List<String> getXLocationList(XMediaInfoBO xMediaInfo, Integer defaultSet, XMediaLocation location) {
        List<String> XLocationList = null;
        XMediaLocationBO xMediaLocation = getDefaultXMediaInfo(xMediaInfo, defaultSet);

        if (xMediaLocation != null) {

            XLocationBO objXLocation = CollectionsKt.firstOrNull(xMediaLocation.getLocations(), xLocationBO -> location.equals(xLocationBO.getLocation()));

            if (objXLocation != null) {
                if (CollectionExtensions.isNotEmpty(objXLocation.getMediaLocations())) {
                    XLocationList = objXLocation.getMediaLocations();
                }
            }
        }
        return XLocationList;
    }

    /**
     * Falls back to the first location when none carries defaultSet. Returns null only when the
     * info has no locations.
     */
    private XMediaLocationBO getDefaultXMediaInfo(XMediaInfoBO xMediaInfo, Integer defaultSet) {
        XMediaLocationBO xMediaLocation = CollectionsKt.firstOrNull(xMediaInfo.getXmediaLocations(), xMediaLocationBO -> defaultSet.equals(xMediaLocationBO.getSet()));

        if (xMediaLocation == null && CollectionExtensions.isNotEmpty(xMediaInfo.getXmediaLocations())) {
            xMediaLocation = xMediaInfo.getXmediaLocations().get(0);
        }
        return xMediaLocation;
    }

    /**
     * Assumes the product detail is loaded, since it is read without the null check that
     * getXMedias makes.
     */
    @Override
    public synchronized String getDefaultImageType() {
        return getProductDetail().getDefaultImageType();
    }

    @Override
    public synchronized List<XMediaInfoBO> getXMedias() {
        List<XMediaInfoBO> xMediaInfoList = null;

        if (getProductDetail() != null) {
            xMediaInfoList = getProductDetail().getXmedia();
        }

        return xMediaInfoList;
    }

    /**
     * Example: id 34 with idMedia "m1" gives "34_", then the location's id, then "_m1".
     */
    @Override
    public String getXMediaKey(XMediaLocation location, String idMedia) {
        return getId() + "_" + location.getId() + "_" + idMedia;
    }

    // Methods for bundle detail


    public boolean hasNoColors() {
        return getProductDetail() == null || CollectionExtensions.isNullOrEmpty(getProductDetail().getColors());
    }

    public boolean hasMoreThanOneColor() {
        return getProductDetail() != null && CollectionExtensions.hasAtLeast(getProductDetail().getColors(), 2);
    }

    /**
     * Counts bundle colors only when isBundle holds, so a non-bundle with two bundle colors still
     * gives false.
     */
    public boolean hasMoreThanOneBundleColor() {
        return isBundle() && (CollectionExtensions.hasAtLeast(bundleColors, 2));
    }

    /**
     * True when this product's own tag attributes, or the inner product's, include a trendy one.
     */
    public boolean isTrendy() {
        return containsTrendyAttribute(getAttributes()) || innerProductTrendy();
    }

    private boolean innerProductTrendy() {
        return productBO != null && containsTrendyAttribute(productBO.getAttributes());
    }

    private boolean containsTrendyAttribute(List<AttributeBO> attributeBOList) {
        if (CollectionExtensions.isNotEmpty(attributeBOList)) {
            for (AttributeBO attr : attributeBOList) {
                if (attr.isTags() && attr.isTrendy()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isOnlyOnline() {
        return containsOnlyOnlineAttribute(getAttributes()) || innerProductOnlyOnline();
    }

    private boolean innerProductOnlyOnline() {
        return productBO != null && containsOnlyOnlineAttribute(productBO.getAttributes());
    }

    private boolean containsOnlyOnlineAttribute(List<AttributeBO> attributes) {
        if (attributes != null && CollectionExtensions.isNotEmpty(attributes)) {
            for (AttributeBO attr : attributes) {
                if (attr.isTags() && attr.isOnlyOnline()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the first tag attribute marked trendy on this product, and falls back to the inner
     * product when that value is null or blank.
     */
    @SuppressWarnings("unused")
    public String getTrendyLabel() {
        String label = getTrendyLabel(getAttributes());
        if (StringExtensions.isBlank(label)) {
            if (productBO != null) {
                label = getTrendyLabel(productBO.getAttributes());
            }
        }
        return label;
    }

    private String getTrendyLabel(List<AttributeBO> attributes) {
        if (CollectionExtensions.isNotEmpty(attributes)) {
            for (AttributeBO attr : attributes) {
                if (attr.isTags() && attr.isTrendy()) {
                    return attr.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Same search for the only-online tag, with the same fallback to the inner product.
     */
    public String getOnlyOnlineLabel() {
        String onlyOnlineLabel = getOnlyOnlineLabel(getAttributes());
        if (StringExtensions.isBlank(onlyOnlineLabel)){
            if (productBO != null){
                onlyOnlineLabel = getOnlyOnlineLabel(productBO.getAttributes());
            }
        }
        return onlyOnlineLabel;
    }

    private String getOnlyOnlineLabel(List<AttributeBO> attributes) {
        if (attributes != null && CollectionExtensions.isNotEmpty(attributes)) {
            for (AttributeBO attr : attributes) {
                if (attr.isTags() && attr.isOnlyOnline()) {
                    return attr.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Prefers a non-blank inner product name, then this object's own name even if blank, else an
     * empty string.
     */
    public String getDetailName() {
        if(productBO != null && StringExtensions.isNotBlank(productBO.getName()))
            return productBO.getName();
        else if(getName() != null)
            return this.getName();
        return "";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The gift card checks match the inner product's type ignoring case and give false without an
     * inner product.
     */
    public boolean isGiftCard() {
        return isVirtualGiftCard() || isPhysicalGiftCard();
    }

    public boolean isPhysicalGiftCard() {
        return getProductBO() != null && "Physical Card".equalsIgnoreCase(getProductBO().getProductType());
    }

    public boolean isVirtualGiftCard() {
        return getProductBO() != null && "Virtual Card".equalsIgnoreCase(getProductBO().getProductType());
    }

    public boolean isFootwear() {
        return getProductBO() != null && "Footwear".equalsIgnoreCase(getProductBO().getProductType());
    }

    public boolean isClothing() {
        return getProductBO() != null && "Clothing".equalsIgnoreCase(getProductBO().getProductType());
    }

    /**
     * Requires the exact same runtime class. Two instances whose productReference is null are
     * equal, which matches hashCode returning 0 for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductBundleBO that = (ProductBundleBO) o;
        return Objects.equals(productReference, that.productReference);
    }

    /**
     * Stricter than equals: it also compares the real product id, the selected color, the
     * detail-loaded flag and how many colors have meccano related products, without comparing the
     * lists themselves.
     */
    public boolean equalContent(ProductBundleBO that) {
        return that != null && Objects.equals(productReference, that.productReference)
                && Objects.equals(getRealProductId(), that.getRealProductId())
                && Objects.equals(colorIdSelected, that.colorIdSelected)
                && Objects.equals(detailLoaded, that.detailLoaded)
                && meccanoRelatedProducts.size() == that.meccanoRelatedProducts.size()
                ;
    }

    @Override
    public int hashCode() {
        return productReference != null ? productReference.hashCode() : 0;
    }

    /**
     * Compares the category id with each whole number in the store list, so category 12 does not
     * match "112" or "120".
     */
    public boolean isDoubleImageActive(StoreBO currentStore) {
        boolean result = false;
        if (currentStore != null) {
            String doublePhotoCategories = currentStore.getDoublePhotoCategories();
            // Splitting on runs of non-digits turns "12,112;120" into "12", "112" and "120", and
            // contains then needs an exact string match. A leading separator adds an empty first
            // token, which never matches.
            result = !TextUtils.isEmpty(doublePhotoCategories) && getCategoryId() != null && Arrays.asList(doublePhotoCategories.split("\\D+")).contains(getCategoryId().toString());
        }
        return result;
    }

    public boolean isQuadruple() {
        return isQuadruple;
    }

    public void setQuadruple(boolean quadruple) {
        isQuadruple = quadruple;
    }

    public boolean isFullWidth() {
        return isFullWidth;
    }

    public void setFullWidth(boolean fullwidth){
        this.isFullWidth = fullwidth;
    }

    /**
     * A bundle needs the BUNDLE_BEAM type, onSpecial null or false, and at least one child.
     * isMocaco requires onSpecial true, so a product is never both.
     */
    public boolean isBundle() {
        return isBundleBean() && (getOnSpecial() == null || Boolean.FALSE.equals(getOnSpecial()))
                && CollectionExtensions.hasAtLeast(productBundles, 1);
    }

    public boolean isMultisizeSetBundle() {
        return productReference != null && productReference.startsWith(MULTISIZE_SET_BUNDLE_REF_FIRST_LETTER)
                && CollectionExtensions.isNotEmpty(bundleSizes);
    }

    /**
     * Bundles that also carry a relation type; getValidImage sends them through the plain image
     * fallback.
     */
    public boolean isBundleRelatedProduct() {
        return StringExtensions.isNotEmpty(getRelationType()) && isBundle();
    }

    public boolean isBundleBean() {
        ProductType productType = getType();
        return productType != null && productType.equals(ProductType.BUNDLE_BEAM);
    }

    public boolean isMocaco() {
        ProductType productType = getType();
        return productType != null && productType.equals(ProductType.BUNDLE_BEAM) && Boolean.TRUE.equals(getOnSpecial());
    }

    public boolean isBundleShowProducts(){
        return BUNDLE.equals(getGridElemType()) && isBundleBean();
    }

    /**
     * True if any attribute reports isShowProducts; null attributes give false.
     */
    public boolean hasShowProductsAttribute(){
        return getAttributes() != null && CollectionsKt.any(getAttributes(), AttributeBO::isShowProducts);
    }

    public Boolean getPreserveBundleSizeStock() {
        return preserveEmtpySizeStock;
    }

    public void setPreserveBundleSizeStock(Boolean preserveBundleSizeStock) {
        this.preserveEmtpySizeStock = preserveBundleSizeStock;
    }

    /**
     * Returns 0 when there are no related categories or the first one has no id.
     */
    public long getFirstRelatedCategory() {
        long firstCategory = 0;
        if (!CollectionExtensions.isNullOrEmpty(getRelatedCategories())
                && getRelatedCategories().get(0).getId() != null) {
            firstCategory = getRelatedCategories().get(0).getId();
        }
        return firstCategory;
    }

    /**
     * In subfamily mode each filter id holds a subfamily and a size separated by a colon, for
     * example "S45:M"; ids without a colon become null pairs that never match. Otherwise each
     * filter id is a size name. Either way a size must match by name, ignoring case, and report
     * stock. Returns false when no filters or colors are given.
     */
    public boolean hasStockInAnyOfTheFilteringSizes(List<String> filterSizeIds, boolean subfamilyFilter) {
        boolean response = false;
        ProductDetailBO productDetailBO = getProductDetail();
        List<ColorBO> colorBOs = productDetailBO != null ? productDetailBO.getColors() : null;

        if (CollectionExtensions.isNotEmpty(filterSizeIds) && CollectionExtensions.isNotEmpty(colorBOs)) {
            if (subfamilyFilter) {
                List<Pair<String, String>> filteringSizes = KotlinCompat.map(filterSizeIds, filterSize -> {
                    Pair<String, String> filterPair = null;
                    // Only the first two parts are used, so "S45:M:x" still pairs "S45" with "M".
                    String[] params = filterSize.split(":");
                    if (CollectionExtensions.checkIndex(params, 1)) {
                        filterPair = new Pair<>(params[0], params[1]);
                    }
                    return filterPair;
                });

                response = KotlinCompat.any(filteringSizes, filter -> hasStockWhenIsSameSubfamily(filter, colorBOs));
            } else {
                response = KotlinCompat.any(colorBOs, colorBO -> hasStockFilterSizes(colorBO, filterSizeIds));
            }
        }

        return response;
    }

    /**
     * Appends the detail's long description, then each DESCRIPTION attribute of the inner product
     * as NEW_LINE_DESCRIPTION plus its value, with DOUBLE_BREAK only between attributes. Example:
     * description D and attributes A and B produce D, prefix, A, break, prefix, B. Nothing
     * separates D from the first prefix.
     */
    public String getLongDescriptionWithAttributes() {

        StringBuilder stringBuilder = new StringBuilder();
        ProductDetailBO productDetail = getProductDetail();
        List<AttributeBO> productAttributes = productBO.getAttributes();

        if (productDetail != null && !TextUtils.isEmpty(productDetail.getLongDescription())) {
            stringBuilder.append(productDetail.getLongDescription());
        }

        if (CollectionExtensions.isNotEmpty(productAttributes)) {
            int attrDescriptionCount = 0;
            for (AttributeBO attributeBO : productAttributes) {
                if (attributeBO != null && DESCRIPTION_TYPE.equalsIgnoreCase(attributeBO.getType())) {
                    if (attrDescriptionCount != 0) {
                        stringBuilder.append(DOUBLE_BREAK);
                    }
                    stringBuilder.append(NEW_LINE_DESCRIPTION);
                    stringBuilder.append(attributeBO.getValue());
                    attrDescriptionCount++;
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Searches the first child's attributes for the first one whose name contains "LABEL", splits
     * that name on "_" and puts the attribute value in place of the first part. Example: name
     * "LABEL_RED_BLUE" with value "v" gives ["v", "RED", "BLUE"]. Returns an empty array when
     * nothing matches.
     */
    public String[] getLabelColors() {
        String[] colorLabelArray = {};

        if(CollectionExtensions.isNotEmpty(getProductBundles()) && CollectionExtensions.isNotEmpty(getProductBundles().get(0).getAttributes())){
            List<AttributeBO> attributesList = getProductBundles().get(0).getAttributes();
            String currentAttrType;
            boolean isFinded = false;
            for(int i = 0; i < attributesList.size() && !isFinded; i++){
                currentAttrType = attributesList.get(i).getName() != null ?  attributesList.get(i).getName().toString() : null;
                if(currentAttrType != null && currentAttrType.contains("LABEL")){
                    isFinded = true;

                    colorLabelArray = currentAttrType.split("_");
                    if(colorLabelArray.length > 0){
                        colorLabelArray[0] = attributesList.get(i).getValue();
                    }
                }
            }
        }

        return colorLabelArray;
    }

    /**
     * Returns null unless the current color has a join-life entry with a description.
     */
    public String getJoinLifeDescription() {
        ColorBO currentColorBO = getCurrentColor();
        if (currentColorBO != null && currentColorBO.getJoinLife() != null && currentColorBO.getJoinLife().getDescription() != null) {
            return currentColorBO.getJoinLife().getDescription();
        }
        return null;
    }

    /**
     * Returns productReference, which getSelectedReferenceText falls back to when no display
     * reference exists.
     */
    @Override
    public String getReference() {
        return getProductReference();
    }

    /**
     * Checks sizes on the first detail color only.
     */
    public boolean hasSize(){
        return hasColors() && CollectionExtensions.isNotEmpty(getProductDetail().getColors().get(0).getSizes());
    }

    /**
     * Prefers a non-empty i18n name from the inner product, falling back to the superclass value.
     */
    @Override
    public String getI18Name(){
        String result;

        if (getProductBO() != null && !TextUtils.isEmpty(getProductBO().getI18Name())) {
            result = getProductBO().getI18Name();
        } else {
            result = super.getI18Name();
        }

        return result;
    }

    public EbTaggingDTO getEbTaggingDTO() {
        return ebTaggingDTO;
    }

    public void setEbTaggingDTO(EbTaggingDTO ebTaggingDTO) {
        this.ebTaggingDTO = ebTaggingDTO;
    }

    public String getDisplayReference() {
        return getProductDetail() != null && getProductDetail().getDisplayReference() != null ? getProductDetail().getDisplayReference() : null;
    }

    public boolean hasSeveralProductBundles() {
        return CollectionExtensions.hasAtLeast(productBundles, 2);
    }

    /**
     * True when the given text contains a hyphen; a null price throws NullPointerException.
     */
    public boolean isBundleOnSales(String price) {
        return price.contains("-");
    }

    /**
     * True for no children or a single child; a null list counts as none.
     */
    public boolean hasNoBundleOrOneAtMost() {
        return productBundles == null || productBundles.size() <= 1;
    }

    /**
     * Compares the relation type with IT_MAY_INTEREST_YOU ignoring case; null gives false.
     */
    public boolean isRelatedProduct() {
        return IT_MAY_INTEREST_YOU.equalsIgnoreCase(getRelationType());
    }

    /**
     * Image address set from outside the class; hasVideoImage inspects it.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The extensions are searched anywhere in the address, so one followed by a query string still
     * counts.
     */
    public boolean hasVideoImage() {
        return imageUrl != null && (imageUrl.contains(EXTENSION_MP4) || imageUrl.contains(EXTENSION_WEBM));
    }

    /**
     * True only when the first product color has an image whose first type entry is non-null.
     */
    public boolean hasPhotoType() {
        boolean hasPhotoType = false;
        if (CollectionExtensions.isNotEmpty(getProductColors()) && getProductColors().get(0) != null) {
            if (getProductColors().get(0).getImage() != null) {
                if (CollectionExtensions.isNotEmpty(getProductColors().get(0).getImage().getType())) {
                    if (getProductColors().get(0).getImage().getType().get(0) != null) {
                        hasPhotoType = true;
                    }
                }
            }
        }

        return hasPhotoType;
    }

    /**
     * Uses defaultColorId to pick among the product colors, falling back to the superclass default
     * when the id is empty or not found.
     */
    @Override
    public ColorBO getDefaultColor() {
        ColorBO defaultColor = null;
        if (hasColors() && !TextUtils.isEmpty(defaultColorId)) {
            defaultColor = ColorExtensions.findColorById(getProductColors(), defaultColorId);
        }

        return defaultColor != null ? defaultColor : super.getDefaultColor();
    }

    /**
     * Uses the inherited colorIdSelected when it names a bundle color, otherwise the first bundle
     * color. Returns null only when there are no bundle colors.
     */
    public ColorBO getCurrentBundleColor() {
        ColorBO selectedColorBO = null;
        if(CollectionExtensions.isNotEmpty(bundleColors)) {
            if (!TextUtils.isEmpty(colorIdSelected)) {
                selectedColorBO = ColorExtensions.findColorById(bundleColors, colorIdSelected);
            }
            if (selectedColorBO == null) {
                selectedColorBO = bundleColors.get(0);
            }
        }

        return selectedColorBO;
    }

    @Override
    public String toString() {
        // Prints only id, names and selected color, under a "ProductBO" label.
        final StringBuilder sb = new StringBuilder("ProductBO{");
        sb.append("id=").append(getId());
        sb.append(", name='").append(getName()).append('\'');
        sb.append(", productName='").append(getProductBO() != null ? getProductBO().getName() : "").append('\'');
        sb.append(", colorIdSelected='").append(colorIdSelected).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * The write order is the contract with the Parcel constructor: superclass state, then lists,
     * inner product, category, flags and strings, exactly as read there. preserveEmtpySizeStock
     * goes through Booleans.toPrimitive before it is stored as a byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(productBundles);
        dest.writeTypedList(bundleColors);
        dest.writeParcelable(productBO, flags);
        dest.writeValue(categoryId);
        dest.writeByte((byte) (detailLoaded ? 1 : 0));
        dest.writeByte((byte) (stockLoaded ? 1 : 0));
        dest.writeByte((byte) (mHasDeleteProductOfBundle ? 1 : 0));
        dest.writeString(defaultColorId);
        dest.writeString(productReference);
        dest.writeByte((byte) (isImageDouble ? 1 : 0));
        dest.writeByte((byte) (mIsTriman ? 1 : 0));
        dest.writeByte((byte) (activeDouble ? 1 : 0));
        dest.writeByte((byte) (Booleans.toPrimitive(preserveEmtpySizeStock) ? 1 : 0));
        dest.writeParcelable(ebTaggingDTO, flags);
        dest.writeByte((byte) (isQuadruple ? 1 : 0));
        dest.writeByte((byte) (isFullWidth ? 1 : 0));
        dest.writeByte((byte) (hasFewSizes ? 1 : 0));
        dest.writeByte((byte) (isBundleCarrousel ? 1 : 0));
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which also uses this creator
     * for the nested productBundles list.
     */
    public static final Parcelable.Creator<ProductBundleBO> CREATOR = new Parcelable.Creator<ProductBundleBO>() {
        @Override
        public ProductBundleBO createFromParcel(Parcel in) {
            return new ProductBundleBO(in);
        }

        @Override
        public ProductBundleBO[] newArray(int size) {
            return new ProductBundleBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasDimensions() {
        return getProductDetail() != null ? CollectionExtensions.isNotEmpty(getProductDetail().getDimensions()) : false;
    }

    /**
     * Requires both care and composition data; either one alone gives false.
     */
    public boolean hasCareAndComposition() {
        return getProductDetail() != null
                && CollectionExtensions.isNotEmpty(getProductDetail().getCare())
                && CollectionExtensions.isNotEmpty(getProductDetail().getCompositionData());
    }

    public boolean hasFewSizes() {
        return hasFewSizes;
    }

    public void setHasFewSizes(boolean hasFewSizes) {
        this.hasFewSizes = hasFewSizes;
    }

    /**
     * Checks this product's attributes first, and looks at the inner product's only when none of
     * them is customizable.
     */
    public boolean isCustomizable() {
        boolean mIsCustomizable = false;
        List<AttributeBO> attributeBOList = getAttributes();

        if (CollectionExtensions.isNotEmpty(attributeBOList)) {
            mIsCustomizable = hasCustomizableAttribute(attributeBOList);
        }

        if (!mIsCustomizable && productBO != null) {
            List<AttributeBO> productAttributeBOList = productBO.getAttributes();
            if (CollectionExtensions.isNotEmpty(productAttributeBOList)) {
                mIsCustomizable = hasCustomizableAttribute(productAttributeBOList);
            }
        }

        return mIsCustomizable;
    }

    private boolean hasCustomizableAttribute(List<AttributeBO> attributeBOList) {
        return CollectionsKt.any(attributeBOList, new Function1<AttributeBO, Boolean>() {
            @Override
            public Boolean invoke(AttributeBO attributeBO) {
                return attributeBO.isCustomizable();
            }
        });
    }

    /**
     * Example: display reference "1234/567" with current color "800" gives "1234567800". Returns
     * "" without a detail or display reference.
     */
    public String getUid() {
        String result = "";

        if (productDetail != null) {
            String reference = productDetail.getDisplayReference();

            if (reference != null) {
                reference = reference.replace("/", "");

                result = reference + getCurrentColorId();
            }
        }

        return result;
    }

    /**
     * Returns the first child whose colors contain the SKU, or null when none does or there are no
     * children.
     */
    public ProductBundleBO getProductBySku(long skuId) {
        return KotlinCompat.firstOrNull(productBundles, item -> item != null && item.containsSkuInProductDetailSizes(skuId));
    }

    public boolean containsSkuInProductDetailSizes(long skuId) {
        return getColorBySku(skuId) != null;
    }

    /**
     * Returns the first product color containing the SKU, or null.
     */
    public ColorBO getColorBySku(long skuId) {
        return KotlinCompat.firstOrNull(getProductColors(), item -> item.containsSku(skuId));
    }

    /**
     * The map is keyed by child product id, with the SKU id as value. Example: {34→901, 35→902}
     * returns the size for 901 from child 34 and the size for 902 from child 35. Children missing
     * from the map or without that SKU are left out, and no children gives an empty list.
     */
    public List<SizeBO> getSizesByProductSkuIdFromProductBundles(final Map<Long, Long> skuIds) {
        if (productBundles == null) {
            return Collections.emptyList();
        }

        return KotlinCompat.mapNotNull(productBundles, item -> item != null ? item.getSizeBySku(skuIds) : null);
    }

    /**
     * From all possible SKUs, get the one that this line needs.
     *
     * @param ids All SKU ids to be checked.
     * @return This product bundle's SKU
     */
    private SizeBO getSizeBySku(final Map<Long, Long> ids) {
        // Looks up this child's own id, so each child reads only its own SKU from the shared map.
        Long skuId = ids.get(getId());

        return skuId != null ? getSizeBySkuFromProductDetail(skuId) : null;
    }

    private SizeBO getSizeBySkuFromProductDetail(long skuId) {
        return productDetail != null ? productDetail.getSizeBySku(skuId) : null;
    }

    /**
     * Used by the completeness check, which reads the detail's original sizes instead of going
     * through getSizeBySku.
     */
    private SizeBO getOriginalSizeBySkuFromProductDetail(long skuId) {
        return productDetail != null ? productDetail.getOriginalSizeBySku(skuId) : null;
    }

    public boolean hasMoreThanOneBundleSize() {
        return CollectionExtensions.hasAtLeast(bundleSizes, 2);
    }

    /**
     * Price of the first bundle size passed through NumberUtils.asIntegerOrNull, or null when
     * there are no bundle sizes.
     */
    public Integer getFirstBundleSizePrice() {
        BundleSizeBO firstBundleSize = CollectionExtensions.getFirstSafe(bundleSizes);
        return firstBundleSize != null ? NumberUtils.asIntegerOrNull(firstBundleSize.getPrice()) : null;
    }

    /**
     * result must hold "min:max", for example "10:25" giving 10 and 25, with 0 passed as each
     * parse fallback. Returns false when no price filter is applied or result is empty.
     */
    public boolean preFilterPriceProduct(boolean hasAnyProductPriceFilterApplied, String result) {
        boolean response = false;
        if (hasAnyProductPriceFilterApplied && !TextUtils.isEmpty(result)) {
            String[] params = result.split(":");
            float minValue = NumberUtils.asFloat(params[0], 0f);
            float maxValue = NumberUtils.asFloat(params[1], 0f);
            response = hasStockInAnyOfTheFilteringPrices(minValue, maxValue);
        }

        return response;
    }

    /**
     * Missing or empty size lists become an empty list, so such colors give false.
     */
    private boolean hasStockFilterSizes(ColorBO colorBO, List<String> filterSizeIds) {
        List<SizeBO> sizes = colorBO != null && CollectionExtensions.isNotEmpty(colorBO.getSizes()) ? colorBO.getSizes() : new ArrayList<>();
        return KotlinCompat.any(sizes, size -> KotlinCompat.any(filterSizeIds, filterSizeName -> size.getName().equalsIgnoreCase(filterSizeName) && size.hasStock()));
    }

    private boolean hasStockFilterSize(ColorBO colorBO, String filterSizeName) {
        List<SizeBO> sizes = colorBO != null && CollectionExtensions.isNotEmpty(colorBO.getSizes()) ? colorBO.getSizes() : new ArrayList<>();
        return KotlinCompat.any(sizes, size -> size.getName().equalsIgnoreCase(filterSizeName) && size.hasStock());
    }

    /**
     * Strips every "S" from the filter's subfamily and accepts it when it equals either
     * getSubFamily() or the detail's subfamily code as text. For "S45:M" the id "45" must match,
     * and then some color needs a size "M" in stock.
     */
    private boolean hasStockWhenIsSameSubfamily(Pair<String, String> subfamilyNameAndSize, List<ColorBO> colorBOs) {
        if (subfamilyNameAndSize == null) return false;

        String fixedFilterSubfamilyId = subfamilyNameAndSize.getFirst() != null ? subfamilyNameAndSize.getFirst().replace(SUBFAMILY_FILTER_PREFIX ,"") : null;

        SubFamilyInfoBO subFamilyInfo = getProductDetail() != null ? getProductDetail().getSubFamilyInfo() : null;
        String productDetailSubFamilyIdRepresentation = subFamilyInfo != null && subFamilyInfo.getSubFamilyCode() != null ? String.valueOf(subFamilyInfo.getSubFamilyCode()) : null;

        if (fixedFilterSubfamilyId == null
                || (!fixedFilterSubfamilyId.equals(getSubFamily())
                && !fixedFilterSubfamilyId.equals(productDetailSubFamilyIdRepresentation))) {
            return false;
        }
        return KotlinCompat.any(colorBOs, colorBO -> hasStockFilterSize(colorBO, subfamilyNameAndSize.getSecond()));
    }

    /**
     * The price bounds are inclusive: with bounds 10 and 25, a size priced 25 with stock matches.
     * Both loops stop at the first match, and null colors or sizes are skipped.
     */
    private boolean hasStockInAnyOfTheFilteringPrices(float minValue, float maxValue) {
        boolean hasStock = false;

        ProductDetailBO productDetailBO = getProductDetail();
        List<ColorBO> colorsBO = productDetailBO != null ?  productDetailBO.getColors(): null;

        if (colorsBO != null) {
            int colorsSize = colorsBO.size();

            for (int i = 0; i < colorsSize && !hasStock; i++) {
                ColorBO colorBO = colorsBO.get(i);

                if(colorBO != null) {
                    List<SizeBO> sizes = colorBO.getSizes();

                    if (CollectionExtensions.isNotEmpty(sizes)) {
                        int sizesSize = sizes.size();

                        for (int j = 0; j < sizesSize && !hasStock; j++) {
                            SizeBO sizeBO = sizes.get(j);

                            if (sizeBO != null) {
                                float currentPrice = sizeBO.getFormattedPrice();
                                if (currentPrice >= minValue && currentPrice <= maxValue && sizeBO.hasStock()) {
                                    hasStock = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return hasStock;
    }

    /**
     * For every size entry that maps a product id to a size id, each child must appear as a key in
     * that entry's map, and the child whose id equals the product id must have that size among its
     * original sizes. Example: entry {34→901, 35→902} with children 34 and 35 passes if 901 and
     * 902 exist, while a third child 36 makes it false. A null bundleSizes gives false, while an
     * empty list gives true.
     */
    public boolean isCompleteMultisizeSetBundle() {
        if (bundleSizes != null) {

            for (BundleSizeBO bundleSizeBO : bundleSizes) {
                if (bundleSizeBO != null && bundleSizeBO.getSkuIds() != null) {

                    for (Map.Entry<Long, Long> bundleSize : bundleSizeBO.getSkuIds().entrySet()) {
                        Long productId = bundleSize.getKey();
                        Long sizeId = bundleSize.getValue();

                        boolean hasSizeIdInSet = false;

                        for (ProductBundleBO productBO : productBundles) {
                            // A child with a null id, or one absent from the entry's map, ends the
                            // check with false.
                            if (productBO.getId() != null && bundleSizeBO.getSkuIds().containsKey(productBO.getId())) {
                                if (productBO.getId().equals(productId)) {
                                    if (sizeId == null || productBO.getOriginalSizeBySkuFromProductDetail(sizeId) == null) {
                                        //size missing
                                        return false;
                                    }
                                    hasSizeIdInSet = true;
                                }
                            } else {
                                //product missing
                                return false;
                            }
                        }

                        // Fails when no child's id equals the entry's product id.
                        if (!hasSizeIdInSet) {
                            return false;
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Always null here, in place of any superclass style.
     */
    @Override
    public String getStyle() {
        return null;
    }

    /**
     * Always false for this type.
     */
    public boolean isAutoScrollBanner() {
        return false;
    }
}
