/*
 * Describes a product carousel widget: where its products come from (a source type and id), how it
 * is titled and shown, and the product list once filled in. The isCarouselType checks compare the
 * source type against fixed strings. Exactly one check is true for a recognised type, and none is
 * true for null, "default" or any other value. The display settings start with the field defaults
 * and change only through their setters. As a leaf widget the carousel has no children and no
 * link.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetProductCarouselBO extends CMSBaseWidgetCarouselBO {

    public enum ViewStyle {
        GRID_IMAGE,
        SILHOUETTE_IMAGE,
        DOUBLE_IMAGE;

        /**
         * Maps a style string to a constant: "silhouette-image" and "double-image" pick their own
         * styles, while "grid-image" and any unknown string fall back to GRID_IMAGE, so "foo"
         * yields GRID_IMAGE. A null value throws NullPointerException, because a switch on a null
         * String does.
         */
        public static ViewStyle getViewStyle(String value) {
            switch (value) {
                case "silhouette-image":
                    return SILHOUETTE_IMAGE;
                case "double-image":
                    return DOUBLE_IMAGE;
                case "grid-image":
                default:
                    return GRID_IMAGE;
            }
        }
    }

    /**
     * Source type values matched against mSourceType. Only the default constant is public, and it
     * has no matching isCarouselType check.
     */
    private static final String CAROUSEL_SOURCE_TYPE_CATEGORY = "category";
    private static final String CAROUSEL_SOURCE_TYPE_PRODUCT_LIST = "productList";
    private static final String CAROUSEL_SOURCE_TYPE_BUNDLE = "productBundle";
    private static final String CAROUSEL_SOURCE_TYPE_LOCAL_LAST_SEEN = "localLastSeenProducts";
    public static final String CAROUSEL_SOURCE_TYPE_DEFAULT = "default";

    private String mSourceType;
    private String mSourceId;
    private String mInternalType;

    private String title;
    private String description;
    /**
     * Until set, the title is hidden, product names are shown, prices and add-to-cart are hidden,
     * maxProducts is 0 and the view style is grid.
     */
    private boolean showTitle = false;
    private boolean displayProductNames = true;
    private boolean displayProductPrices = false;
    private boolean displayProductAddToCart = false;
    private int maxProducts = 0;
    private ViewStyle viewStyle = ViewStyle.GRID_IMAGE;
    /**
     * Null until setProductList is called, which stores the list passed in rather than a copy.
     */
    private List<CMSProductBO> mProductList;

    CMSWidgetProductCarouselBO(String type, String id, String name) {
        super(type, id, name);
    }

    public String getSourceType() {
        return mSourceType;
    }

    public void setSourceType(String sourceType) {
        mSourceType = sourceType;
    }

    public String getSourceId() {
        return mSourceId;
    }

    public void setSourceId(String sourceId) {
        mSourceId = sourceId;
    }

    public String getInternalType() {
        return mInternalType;
    }

    public void setInternalType(String internalType) {
        mInternalType = internalType;
    }

    public List<CMSProductBO> getProductList() {
        return mProductList;
    }

    public void setProductList(List<CMSProductBO> productList) {
        mProductList = productList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isDisplayProductNames() {
        return displayProductNames;
    }

    public void setDisplayProductNames(boolean displayProductNames) {
        this.displayProductNames = displayProductNames;
    }

    public boolean isDisplayProductPrices() {
        return displayProductPrices;
    }

    public void setDisplayProductPrices(boolean displayProductPrices) {
        this.displayProductPrices = displayProductPrices;
    }

    public boolean isDisplayProductAddToCart() {
        return displayProductAddToCart;
    }

    public void setDisplayProductAddToCart(boolean displayProductAddToCart) {
        this.displayProductAddToCart = displayProductAddToCart;
    }

    public int getMaxProducts() {
        return maxProducts;
    }

    public void setMaxProducts(int maxProducts) {
        this.maxProducts = maxProducts;
    }

    public ViewStyle getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(ViewStyle viewStyle) {
        this.viewStyle = viewStyle;
    }

    public boolean isCarouselTypeCategory() {
        // Calling equals on the constant means a null mSourceType returns false instead of
        // throwing; the other three checks work the same way.
        return CAROUSEL_SOURCE_TYPE_CATEGORY.equals(mSourceType);
    }

    public boolean isCarouselTypeProductList() {
        return CAROUSEL_SOURCE_TYPE_PRODUCT_LIST.equals(mSourceType);
    }

    public boolean isCarouselTypeBundle() {
        return CAROUSEL_SOURCE_TYPE_BUNDLE.equals(mSourceType);
    }

    public boolean isCarouselTypeLastSeen() {
        return CAROUSEL_SOURCE_TYPE_LOCAL_LAST_SEEN.equals(mSourceType);
    }

    /**
     * Leaf widget: the children accessors return null and setChildrenWidgets drops its argument.
     */
    @Override
    public boolean isContainerWidget() {
        return false;
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return null;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {

    }

    @Override
    public CMSLinkBO getLink() {
        return null;
    }

}
