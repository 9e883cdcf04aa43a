package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import android.net.Uri;
import android.text.TextUtils;
import com.google.android.gms.tagmanager.DataLayer;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ProductCartTrackerBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.FamilyInfoBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SubFamilyInfoBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {

    private ProductBO productBO;

    private StoreBO store;

    protected Uri uriData;

    private Uri uriReferrer;

    /**
     * Builds the "add" payload for moving the whole wishlist. Products go under "products"
     * (plural), while the single-item variant uses "product".
     */
    private Map<String, Object> getActionFieldListAddAllWish(ShopCartBO shopCart, WishCartBO wishCart){
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        // Every wishlist product is sent, with no four-item cap as in getActionListWishlist. An
        // empty wishlist yields an empty "products" list rather than a missing key.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(false, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i ++){
            // The cast assumes every element returned by getProductsInCart is a
            // ProductCartTrackerBO. Any other ProductBO would throw ClassCastException here.
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), false,i));
        }

        actionField.put("products", products);
        actionField.put("actionField", getAddAllWishActionField());
        return actionField;
    }

    /**
     * Resolves the list name by origin. CATEGORY_PATH uses the grid path, MICROSITE uses the
     * product's own microsite name, and every other value uses the enum's fixed list name.
     */
    private String getECommerceListValue(ProductBO productLongClick, ProcedenceAnalyticList procedence){
        if(procedence == ProcedenceAnalyticList.CATEGORY_PATH){
            return getListFromGridPath(productLongClick);
        }else if(procedence == ProcedenceAnalyticList.MICROSITE){
            // This may return whatever the product holds, including null. Callers format it
            // without a null check.
            return productLongClick.getMicrositeProcedenceName();
        }else{
            return procedence.getListName();
        }
    }

    private Map<String, Object> getAddOneWishActionField() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("list", getFormattedList(ProcedenceAnalyticList.WISHLIST.getListName(), null));
        return actionField;
    }

    /**
     * Reads store.getLocale(). This throws NullPointerException if the store field has not been
     * set, like every builder here that adds "currencyCode".
     */
    private Map<String, Object> getAddAllWish(ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();

        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        ecommerce.put("add", getActionFieldListAddAllWish(shopCart, wishCart));
        return ecommerce;
    }

    private Map<String, Object> getAddOneWish(CartItemBO item) {
        Map<String, Object> ecommerce = new HashMap<>();

        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        ecommerce.put("add", getActionFieldListAddOneWish(item));
        return ecommerce;
    }

    private Map<String, Object> getActionFieldListAddOneWish(CartItemBO item) {
        Map<String, Object> actionField = new HashMap<>();
        ProductCartTrackerBO productCartTracker = convertProductsInWishAdd(item);
        // The single item is always reported at position 0, and its key is "product" rather than
        // the "products" list used elsewhere.
        actionField.put("product", getProductCartObjectToDataLayer(productCartTracker, false, 0));
        actionField.put("actionField", getAddOneWishActionField());
        return actionField;
    }

    private Map<String, Object> getAddAllWishActionField() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "add");
        actionField.put("list", getFormattedList(ProcedenceAnalyticList.WISHLIST.getListName(), null));
        return actionField;
    }

    /*
    Wish Products Section
     */
    private Map<String, Object> getActionListWishlist(ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();

        List<Map<String, Object>> products = new ArrayList<>();

        // The first argument false selects the wishlist contents. The checkout and purchase
        // builders pass true to select the shopping cart instead.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(false, shopCart, wishCart, null);
        int sizePTrackerList = allCartProducts.size();

        // Only the first four products are tracked
        sizePTrackerList = sizePTrackerList > 4 ? 4 : sizePTrackerList;

        for (int i = 0; i < sizePTrackerList; i ++){
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), false,i));
        }

        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        ecommerce.put("products", products);

        return ecommerce;
    }

    /**
     * ====================================================================
     * CHECKOUT & PURCHASE TAGMANAGER
     * ====================================================================
     */

    private Map<String, Object> getActionListPurchase(ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        // true selects the shopping-cart contents. Product position is the loop index, starting at
        // 0.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), false, i));
        }
        // "actionField" is explicitly mapped to null, so the key is present with no value rather
        // than absent.
        ecommerce.put("actionField", null);
        ecommerce.put("products", products);

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckout(int step, ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("checkout", getActionListCheckoutStep(step, shopCart, wishCart));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckout(List<CartItemBO> cartItemList) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("checkout", getActionListCheckoutStep(cartItemList));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());

        return ecommerce;
    }

    private Map<String, Object> getActionListPurchaseP(ShopCartBO shopCart, WishCartBO wishCart, Double ammount) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("purchase", getActionFieldPurchase(shopCart, wishCart, ammount));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckoutStep(int step, ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();
        ecommerce.put("actionField", getActionListCheckoutStepObject(step));

        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            // Checkout products pass true as the second flag, whereas purchase and wishlist lists
            // pass false.
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), true, i));
        }
        ecommerce.put("products", products);

        return ecommerce;
    }

    /**
     * Variant for an explicit item list. It always reports checkout step 1, and passes null carts
     * so that only cartItemList is read.
     */
    private Map<String, Object> getActionListCheckoutStep(List<CartItemBO> cartItemList) {
        Map<String, Object> ecommerce = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();
        ecommerce.put("actionField", getActionListCheckoutStepObject(1));

        // Both carts are null here, so getProductsInCart must rely on the fourth argument for its
        // items.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, null, null, cartItemList);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), true, i));
        }
        ecommerce.put("products", products);

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckoutStepObject(int step) {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "checkout");
        actionField.put("step", step);
        return actionField;
    }

    private Map<String, Object> getActionFieldPurchase(ShopCartBO shopCart, WishCartBO wishCart, Double ammount) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            // Purchase products use a separate converter with no position argument, so they carry
            // no list index.
            products.add(i, getProductCartObjectToDataLayerPurchase((ProductCartTrackerBO) allCartProducts.get(i)));
        }
        actionField.put("actionField", getObjectActionFieldToDataLayer(shopCart, ammount));
        actionField.put("products", products);

        return actionField;
    }

    /**
     * Builds the purchase "actionField" map. Only "action" and "revenue" are always filled; the
     * other fields become null when the cart is missing. Those nulls are passed on as they are,
     * not dropped.
     */
    private Map<String, Object> getObjectActionFieldToDataLayer(ShopCartBO shopCart, Double amount) {
        // The id is stringified only when present, so a null id stays null instead of becoming the
        // text "null".
        String id = shopCart != null && shopCart.getId() != null ? String.valueOf(shopCart.getId()) : null;
        // Shipping price is divided by 100.0 because it is treated as an integer count of minor
        // units. For example, 1295 becomes "12.95". A null cart gives null here, not "0.0".
        String shipping = shopCart != null ? String.valueOf(shopCart.getShippingPrice() / 100.0) : null;
        String tax = shopCart != null && shopCart.getTax() != null ? String.valueOf(shopCart.getTax()) : null;
        // "revenue" goes through String.valueOf on a Double. A null amount therefore becomes the
        // literal text "null", unlike id, shipping and tax, which stay null.
        return DataLayer.mapOf(
                "action", "purchase",
                "id", id,
                "revenue", String.valueOf(amount),
                "shipping", shipping,
                "tax", tax
        );
    }

    private Map<String, Object> getClickToCall() {
        return DataLayer.mapOf(
                "visualized", "<lista_producto>"
        );
    }

    // increase
    private Map<String, Object> getAddActionIncreaseCart(CartItemBO cartItem) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("add", getObjectsFieldIncresaseItemCart(cartItem));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        return ecommerce;
    }

    /**
     * A null cartItem still produces a valid map, with an empty "products" list and the add
     * actionField.
     */
    private Map<String, Object> getObjectsFieldIncresaseItemCart(CartItemBO cartItem) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        if (cartItem != null) {
            ProductCartTrackerBO prod = getAddProductsInCart(cartItem);
            // Increase uses the generic converter with flag true. Decrease uses
            // getProductCartTrakerToDataLayer, and the slide variant uses yet another converter.
            products.add(0, getProductCartObjectToDataLayer(prod, true, 0));
        }

        actionField.put("actionField", getActionFieldIncresaseItemCart());
        actionField.put("products", products);

        return actionField;
    }

    // decrease
    private Map<String, Object> getAddActionDecreaseCart(CartItemBO cartItem) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("remove", getObjectsFieldDecresaseItemCart(cartItem));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        return ecommerce;
    }

    // decrease desde slide cart
    private Map<String, Object> getAddActionDecreaseCartSlide(CartItemBO cartItem) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("remove", getObjectsFieldDecresaseItemCartSlide(cartItem));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        return ecommerce;
    }

    /**
     * Mirrors the increase builder under a "remove" action. A null item gives an empty products
     * list.
     */
    private Map<String, Object> getObjectsFieldDecresaseItemCart(CartItemBO cartItem) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        if (cartItem != null) {
            ProductCartTrackerBO prod = getAddProductsInCart(cartItem);
            products.add(0, getProductCartTrakerToDataLayer(prod));
        }

        actionField.put("actionField", getActionFieldDecresaseItemCart());
        actionField.put("products", products);

        return actionField;
    }

    /**
     * Same as the non-slide decrease, but the product map comes from the slide-specific converter.
     * The action field is shared.
     */
    private Map<String, Object> getObjectsFieldDecresaseItemCartSlide(CartItemBO cartItem) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        if (cartItem != null) {
            ProductCartTrackerBO prod = getAddProductsInCart(cartItem);
            products.add(0, getProductCartSlideObjectToDataLayer(prod));
        }

        actionField.put("actionField", getActionFieldDecresaseItemCart());
        actionField.put("products", products);

        return actionField;
    }

    private Map<String, Object> getActionFieldIncresaseItemCart() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "add");
        // The literal "undefined" is sent as the list name because quantity changes carry no list
        // origin.
        actionField.put("list", "undefined");
        return actionField;
    }

    private Map<String, Object> getActionFieldDecresaseItemCart() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "remove");
        actionField.put("list", "undefined");
        return actionField;
    }

    private Map<String, Object> getActionListProcedence(ProductBundleBO product, ProcedenceAnalyticList procedence){
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "detail");
        // The category id comes from the product and is passed along with the list name for
        // formatting.
        actionField.put("list", getFormattedList(getECommerceListValue(product, procedence), product.getCategoryId()));
        return actionField;
    }

    private Map<String, Object> getActionList(ProductBundleBO product) {
        return getActionListProcedence(product, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    private Map<String, Object> getActionFieldListPageView(ProductBundleBO product, boolean lastSlide) {
        return getActionFieldListPageViewProcedence(product, lastSlide, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    private Map<String, Object> getActionFieldListPageViewProcedence(ProductBundleBO product, boolean lastSlide, ProcedenceAnalyticList procedence) {
        Map<String, Object> actionFieldListPageView = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        // For a bundle, one entry is emitted per child, and the parent itself is not emitted. Each
        // child is cast to ProductBundleBO.
        if(product.isBundle()) {
            int size = product.getProductBundles().size();
            for (int i = 0; i < size; i ++){
                products.add(i, getProductDetailPageViewObjectToDataLayer((ProductBundleBO) product.getProductBundles().get(i), lastSlide));
            }
        }else {
            products.add(0, getProductDetailPageViewObjectToDataLayer(product, lastSlide));
        }

        // The actionField is built from the parent product, even when the products list holds only
        // bundle children.
        actionFieldListPageView.put("actionField", getActionListProcedence(product, procedence));
        actionFieldListPageView.put("products", products);
        return actionFieldListPageView;
    }

    public void setGridPath(String path) {
        this.path = path;
    }

    /**
     * Lazily replaces a null path with "undefined" and stores it. After the first call, this
     * getter never returns null until setGridPath(null) is called again.
     */
    public String getGridPath() {
        if (path == null) {
            path = "undefined";
        }
        return path;
    }

    private String path;
    private String ref;
    private String gender;
    private boolean isLookBook;
    private String lookBookCategory;
    private String lookBookKey;
    private boolean isHomeCategory;
    private String family;
    private String subFamily;
    private String productSubFamily;
    private String season;
    private String cartProducts;
    private boolean onBackClick;
    private int auxPhotoPosition;
    private String productFamily;
    private String totalCartTrack;
    private boolean searchMode;
    private String productModifQuantity;
    private int pullSearchPosition;

    private boolean relatedSelected;

    private boolean firtCategoryCharge;

    // Sub category analytics detail product
    private String productSubcategory;
    private String productSubSubcategory;

    private String serverError;

    private boolean pullMaleGender;

    private String giftTicketMessage;

    private boolean navigateFromCart;
    private boolean navigateFromCheckout;
    private boolean navigateFromNewAddress;

    private int productGridPosition;
    /**
     * Starts as the string "0" rather than null, so the getter has a value before any filter is
     * applied.
     */
    private String totalFilterCount = "0";

    private boolean isRecentelyProduct;

    private boolean isHeaderSearch;

    private boolean isQuickSearchBox;

    private boolean isWishlist;

    public int getPullSearchPosition() {
        return pullSearchPosition;
    }

    public void setPullSearchPosition(int pullSearchPosition) {
        this.pullSearchPosition = pullSearchPosition;
    }

    public boolean isHeaderSearch() {
        return isHeaderSearch;
    }

    public void setHeaderSearch(boolean headerSearch) {
        isHeaderSearch = headerSearch;
    }


    public String getProductModifQuantity() {
        return productModifQuantity;
    }

    public void setProductModifQuantity(String productModifQuantity) {
        this.productModifQuantity = productModifQuantity;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public ProductBO getProductBO() {
        return productBO;
    }

    public void setProductBO(ProductBO productBO) {
        this.productBO = productBO;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public String getTotalCartTrack() {
        return totalCartTrack;
    }

    public void setTotalCartTrack(String totalCartTrack) {
        this.totalCartTrack = totalCartTrack;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public int getAuxPhotoPosition() {
        return auxPhotoPosition;
    }

    public void setAuxPhotoPosition(int auxPhotoPosition) {
        this.auxPhotoPosition = auxPhotoPosition;
    }

    public boolean isOnBackClick() {
        return onBackClick;
    }

    public void setOnBackClick(boolean onBackClick) {
        this.onBackClick = onBackClick;
    }

    public String getCartProducts() {
        return cartProducts;
    }

    public void setCartProducts(String cartProducts) {
        this.cartProducts = cartProducts;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public boolean isFirtCategoryCharge() {
        return firtCategoryCharge;
    }

    public void setFirtCategoryCharge(boolean firtCategoryCharge) {
        this.firtCategoryCharge = firtCategoryCharge;
    }

    public String getProductSubFamily() {
        return productSubFamily;
    }

    public void setProductSubFamily(String productSubFamily) {
        this.productSubFamily = productSubFamily;
    }

    public boolean isWishlist() {
        return isWishlist;
    }

    public void setIsWishlist(boolean wishlis) {
        isWishlist = wishlis;
    }

    public boolean isHomeCategory() {
        return isHomeCategory;
    }

    public void setHomeCategory(boolean homeCategory) {
        isHomeCategory = homeCategory;
    }

    public String getLookBookKey() {
        return lookBookKey;
    }

    public void setLookBookKey(String lookBookKey) {
        this.lookBookKey = lookBookKey;
    }

    public String getLookBookCategory() {
        return lookBookCategory;
    }

    public void setLookBookCategory(String lookBookCategory) {
        this.lookBookCategory = lookBookCategory;
    }

    public boolean isLookBook() {
        return isLookBook;
    }

    public void setLookBook(boolean lookBook) {
        isLookBook = lookBook;
    }

    public boolean isRecentelyProduct() {
        return isRecentelyProduct;
    }

    public void setRecentelyProduct(boolean recentelyProduct) {
        isRecentelyProduct = recentelyProduct;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public boolean isRelatedSelected() {
        return relatedSelected;
    }

    public void setRelatedSelected(boolean relatedSelected) {
        this.relatedSelected = relatedSelected;
    }

    public String getServerError() {
        return serverError;
    }

    public void setServerError(String serverError) {
        this.serverError = serverError;
    }

    public boolean isPullMaleGender() {
        return pullMaleGender;
    }

    public void setPullMaleGender(boolean pullMaleGender) {
        this.pullMaleGender = pullMaleGender;
    }

    public String getGiftTicketMessage() {
        return giftTicketMessage;
    }

    public void setGiftTicketMessage(String giftTicketMessage) {
        this.giftTicketMessage = giftTicketMessage;
    }

    public boolean isNavigateFromCart() {
        return navigateFromCart;
    }

    public void setNavigateFromCart(boolean navigateFromCart) {
        this.navigateFromCart = navigateFromCart;
    }

    public boolean isNavigateFromCheckout() {
        return navigateFromCheckout;
    }

    public void setNavigateFromCheckout(boolean navigateFromCheckout) {
        this.navigateFromCheckout = navigateFromCheckout;
    }

    public boolean isNavigateFromNewAddress() {
        return navigateFromNewAddress;
    }

    public void setNavigateFromNewAddress(boolean navigateFromNewAddress) {
        this.navigateFromNewAddress = navigateFromNewAddress;
    }

    public int getProductGridPosition() {
        return productGridPosition;
    }

    public void setProductGridPosition(int productGridPosition) {
        this.productGridPosition = productGridPosition;
    }

    public void setTotalFilterCount(String totalFilterCount) {
        this.totalFilterCount = totalFilterCount;
    }

    public String getTotalFilterCount() {
        return totalFilterCount;
    }

    public Uri getUriData() {
        return uriData;
    }

    public void setUriData(Uri uriData) {
        this.uriData = uriData;
    }

    public Uri getUriReferrer() {
        return uriReferrer;
    }

    public void setUriReferrer(Uri uriReferrer) {
        this.uriReferrer = uriReferrer;
    }

    public boolean isQuickSearchBox() {
        return isQuickSearchBox;
    }

    public void setQuickSearchBox(boolean quickSearchBox) {
        isQuickSearchBox = quickSearchBox;
    }

    /**
     * Clears only gender, productFamily and productSubSubcategory, using empty strings rather than
     * null. Other category fields such as productSubcategory keep their values.
     */
    public void cleanCategories() {
        gender = "";
        productFamily = "";
        // An empty productSubSubcategory makes getSubSubcategory fall through to the product data,
        // because TextUtils.isEmpty treats "" like null.
        productSubSubcategory = "";
    }

    /**
     * This setter is private, so productSubcategory changes only within this class. Otherwise it
     * stays null and the getSubcategory overloads use product data.
     */
    private void setProductSubcategory(String subcategory) {
        productSubcategory = subcategory;
    }

    /**
     * Resolves the sub-subcategory by first non-empty source: the stored override, then the detail
     * subfamily name, then the English subfamily name, then the local subfamily name. The result
     * is snake-cased, or null if every source is empty.
     */
    private String getSubSubcategory(ProductBO productBO){
        ProductDetailBO productDetailBO = productBO != null ? productBO.getProductDetail() : null;
        SubFamilyInfoBO subFamilyInfoBO = productDetailBO != null ? productDetailBO.getSubFamilyInfo() : null;
        String subCategoryName = !TextUtils.isEmpty(productSubSubcategory) ? productSubSubcategory :
                subFamilyInfoBO != null && !TextUtils.isEmpty(subFamilyInfoBO.getSubFamilyName()) ? subFamilyInfoBO.getSubFamilyName() :
                        productBO != null && !TextUtils.isEmpty(productBO.getSubFamilyNameEN()) ? productBO.getSubFamilyNameEN() :
                        productBO != null && !TextUtils.isEmpty(productBO.getSubFamilyName()) ? productBO.getSubFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }

    /**
     * Same precedence for the subcategory, with productSubcategory as the override. Family names
     * are checked in the order detail, then English, then local.
     */
    private String getSubcategory(ProductBO productBO){
        ProductDetailBO productDetailBO = productBO != null ? productBO.getProductDetail() : null;
        FamilyInfoBO familyInfoBO = productDetailBO != null ? productDetailBO.getFamilyInfoBO() : null;
        String subCategoryName = !TextUtils.isEmpty(productSubcategory) ? productSubcategory :
                familyInfoBO != null && !TextUtils.isEmpty(familyInfoBO.getFamilyName()) ? familyInfoBO.getFamilyName() :
                        productBO != null && !TextUtils.isEmpty(productBO.getFamilyNameEn()) ? productBO.getFamilyNameEn() :
                        productBO != null && !TextUtils.isEmpty(productBO.getFamilyName()) ? productBO.getFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }
    /**
     * Cart-item variant. After the override it prefers the English family name, with no detail
     * lookup. A null item falls through to null.
     */
    private String getSubcategory(CartItemBO cartItem){
        String subCategoryName = !TextUtils.isEmpty(productSubcategory) ? productSubcategory :
                        cartItem != null && !TextUtils.isEmpty(cartItem.getFamilyNameEN()) ? cartItem.getFamilyNameEN() :
                        cartItem != null && !TextUtils.isEmpty(cartItem.getFamilyName()) ? cartItem.getFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }

    /**
     * Recent-product variant. Only the override and the product's family name are consulted.
     */
    private String getSubcategory(RecentProductBO recentProduct){
        String subCategoryName = !TextUtils.isEmpty(productSubcategory) ? productSubcategory :
                        recentProduct != null && !TextUtils.isEmpty(recentProduct.getFamilyName()) ? recentProduct.getFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }
}
