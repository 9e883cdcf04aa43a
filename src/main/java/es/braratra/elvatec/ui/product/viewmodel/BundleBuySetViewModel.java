/*
 * Backs a screen where the user picks products from a bundle, sets quantities for them, and adds
 * them to the cart or the wishlist. loadBundle fetches the bundle detail through a
 * forever-observed LiveData. On success it fills mProductList, publishes the list and the current
 * bundle, and may fetch a box product. Quantities live in a global value and in a per-product
 * LongSparseArray, and getProductQuantity picks between the two for each product. Selection and
 * quantity changes recompute the item count, the total price and the box flag. A cart add checks
 * the cart limit, enriches the items from mProductList (so loadBundle must have succeeded first),
 * may append a box item, and on success publishes analytics params.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import android.util.LongSparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.dto.BundleBuySetParams;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.product.adapter.BundleBuySetAdapter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.SingleLiveEvent;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Quantities default to a global value of 1. Products marked as independent take their own entry
 * from the individual array instead.
 */
public class BundleBuySetViewModel extends ViewModel {

    /**
     * All injected fields are filled by DIManager in the constructor, before any other code in the
     * constructor runs.
     */
    @Inject
    CartRepository mCartRepository;
    @Inject
    AddWsProductListToCartUC mAddWsProductListToCartUC;
    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    SessionData mSessionData;
    @Inject
    ProductRepository mProductRepository;
    @Inject
    SafeCartRepository safeCartRepository;

    /**
     * Carries mProductList wrapped in a Resource. It is set to LOADING by loadBundle and the
     * observer, to SUCCESS after each successful load, and to ERROR when loading fails.
     */
    private MutableLiveData<Resource<List<ProductBundleBO>>> mProductListLiveData = new QuaravoLiveData<>();
    /**
     * Holds the optional box product. It is set only by requestBoxDetailByPartNumber, and only
     * when the response succeeded and at least one size has stock. A new request is made only
     * while this is still null.
     */
    private MutableLiveData<ProductBundleBO> mBoxLiveData = new QuaravoLiveData<>();
    /**
     * Whether the current selection meets the box conditions. updateBoxAdded recomputes it, and
     * addItemsToCart reads it to decide whether to append a box item.
     */
    private MutableLiveData<Boolean> mBoxAdded = new QuaravoLiveData<>();
    private MutableLiveData<ProductBundleBO> mCurrentProductLiveData = new QuaravoLiveData<>();
    /**
     * Selected item count and formatted total price, posted by onChangeSelectedItem.
     */
    private MutableLiveData<BundleBuySetViewData> bundleBuySetViewDataMutableLiveData = new MutableLiveData<>();

    //globalQuantity
    private final MutableLiveData<Integer> mGlobalQuantity = new MutableLiveData<>();
    //individualQuantity
    private final MutableLiveData<LongSparseArray<Integer>> mIndividualQuantity = new MutableLiveData<>();
    /**
     * One-shot event that carries the id of the product whose individual quantity picker should
     * open.
     */
    private final SingleLiveEvent<Long> mStartIndividualPicker = new SingleLiveEvent<>();

    /**
     * Analytics params for the bundle, set only after a successful cart add.
     */
    private final QuaravoLiveData<Resource<BundleBuySetParams>> bundleBuySetParamsLiveData = new QuaravoLiveData<>();

    /**
     * Local copy of the bundle's products. The cart and box logic searches it by product id, and
     * it stays empty until a load succeeds.
     */
    private List<ProductBundleBO> mProductList = new ArrayList<>();
    private String mColorId;
    private long mBundleId;

    /**
     * Current source of bundle detail. It is kept so that the forever observer can be detached
     * from it later.
     */
    private LiveData<Resource<ProductBundleBO>> mLoadBundleModeLiveData;

    /**
     * Subscribed with observeForever, so this observer stays attached until it is removed on a new
     * load, when the view model is cleared, or by itself. It
     * removes itself only on SUCCESS; ERROR and LOADING leave it attached, so later emissions keep
     * reaching it.
     */
    private final Observer<Resource<ProductBundleBO>> mLoadBundleModeObserver = new Observer<Resource<ProductBundleBO>>() {
        @Override
        public void onChanged(Resource<ProductBundleBO> productBundleResource) {
            // Null emissions are ignored entirely.
            if (productBundleResource != null) {
                switch (productBundleResource.status) {
                    case SUCCESS:
                        // Detaching before handling the data means later emissions from the same
                        // source cannot refill the list.
                        mLoadBundleModeLiveData.removeObserver(mLoadBundleModeObserver);
                        mProductList.clear();
                        // The list is cleared and refilled rather than replaced, so that code
                        // holding mProductList sees the new products.
                        mProductList.addAll(productBundleResource.data.getProductBundles());
                        mProductListLiveData.setValue(Resource.success(mProductList));
                        mCurrentProductLiveData.setValue(productBundleResource.data);


                        // A box is fetched only when the configuration enables it and the bundle
                        // carries the required qualities.
                        if (AppConfiguration.isBuySetBoxEnabled()
                                && ProductUtils.hasBundleBuySetBoxRequiredQualities(productBundleResource.data)) {
                            String boxAttribute = ProductUtils.getBoxAttribute(productBundleResource.data);
                            // The attribute must contain an underscore, and the second segment is
                            // used as the part number. For example, "A_B" gives "B" and "A_B_C"
                            // also gives "B". Without an underscore, no request is made.
                            if (boxAttribute != null && boxAttribute.contains("_")) {
                                requestBoxDetailByPartNumber(boxAttribute.split("_")[1]);
                            }
                        }
                        break;
                    case ERROR:
                        mProductListLiveData.setValue(Resource.error(productBundleResource.error));
                        break;
                    case LOADING:
                        mProductListLiveData.setValue(Resource.loading());
                        break;
                }
            }
        }
    };

    /**
     * Injection runs first, and then the defaults are set: global quantity 1, an empty individual
     * array and no box. The final call publishes view data with zero items and a formatted total
     * of 0.
     */
    public BundleBuySetViewModel() {
        DIManager.getAppComponent().inject(this);

        mGlobalQuantity.setValue(1);
        mIndividualQuantity.setValue(new LongSparseArray<>());
        mBoxAdded.setValue(false);

        onChangeSelectedItem(Collections.emptyList());
    }

    /**
     * The ids are stored even when bundleId is not positive, but loading happens only for positive
     * ids.
     */
    public void loadBundle(long bundleId, String colorId) {
        mBundleId = bundleId;
        mColorId = colorId;

        if (bundleId > 0) {
            mProductListLiveData.setValue(Resource.loading());
            // Detaching from the previous source stops an older request from overwriting the list
            // of the newly requested bundle.
            if (mLoadBundleModeLiveData != null) {
                mLoadBundleModeLiveData.removeObserver(mLoadBundleModeObserver);
            }
            mLoadBundleModeLiveData = mProductRepository.getProductDetail(0L, bundleId, colorId);
            mLoadBundleModeLiveData.observeForever(mLoadBundleModeObserver);
        }
    }

    @Override
    protected void onCleared() {
        // observeForever is not tied to any lifecycle, so the observer must be removed here or it
        // would keep receiving emissions after the view model is cleared.
        if (mLoadBundleModeLiveData != null) {
            mLoadBundleModeLiveData.removeObserver(mLoadBundleModeObserver);
        }
        super.onCleared();
    }

    //region > SetItemQuantity

    public void updateGlobalQuantity(int globalQuantity, BundleBuySetAdapter adapter) {
        // Without an adapter only the quantity changes. With one, the box flag is recomputed from
        // the currently selected items.
        mGlobalQuantity.setValue(globalQuantity);

        if (adapter != null) {
            updateBoxAdded(mapSelectedProductsToCartItems(adapter.getSelectedItems()));
        }
    }

    public void updateIndividualQuantity(long productId, int individualQuantity, BundleBuySetAdapter adapter) {
        // Relies on the array set in the constructor. The same array is updated in place and set
        // again so that observers are notified.
        LongSparseArray<Integer> individualQuantityArray = mIndividualQuantity.getValue();

        individualQuantityArray.put(productId, individualQuantity);
        mIndividualQuantity.setValue(individualQuantityArray);

        if (adapter != null) {
            updateBoxAdded(mapSelectedProductsToCartItems(adapter.getSelectedItems()));
        }
    }

    public void startIndividualPicker(long productId) {
        mStartIndividualPicker.setValue(productId);
    }

    //endregion


    //region > AddItemsToCart

    public LiveData<Resource> addItemsToCarts(BundleBuySetAdapter adapter, ProductBundleBO currentProductBundle) {
        // Items built from the adapter selection are passed with checkSize true, so they get
        // enriched with size, colour, family and quantity data.
        return addItemsToCart(currentProductBundle, mapSelectedProductsToCartItems(adapter.getSelectedItems()), true);
    }

    public LiveData<Resource> addItemsToCarts(List<ProductBundleBO> productsSelected, ProductBundleBO currentProductBundle) {
        // Items come from each product's current colour and first size, with no further
        // enrichment. Products without a colour or sizes are dropped during mapping.
        return addItemsToCart(currentProductBundle, mapProductsToCartItems(productsSelected), false);
    }

    /**
     * Returns at once with ERROR (cart limit reached) or LOADING. The later SUCCESS or ERROR is
     * posted by the cart callback in addProductListToCart.
     */
    private LiveData<Resource> addItemsToCart(ProductBundleBO currentProductBundle, List<CartItemBO> cartItemRequestList, boolean checkSize) {
        final MutableLiveData<Resource> requestStatus = new MutableLiveData<>();


        if (cartMaxProductReached()) {
            UseCaseErrorBO error = new UseCaseErrorBO();
            // Logged users get a message that includes the store's support phone and email, while
            // others get the plain message.
            if (mSessionData.isUserLogged()) {
                error.setDescription(ResourceUtil.getString(R.string.cart_max_product_reg,
                        mSessionData.getStore().getSupportPhone(),
                        mSessionData.getStore().getSupportEmail()));
            } else {
                error.setDescription(ResourceUtil.getString(R.string.cart_max_product));
            }
            requestStatus.setValue(Resource.error(error));
            return requestStatus;
        } else {
            requestStatus.setValue(Resource.loading());
                // Collects the items that are actually sent. In the checkSize path, items whose
                // product is not in mProductList are left out.
                List<CartItemBO> cartItemRequestFiltered = new ArrayList<>();

            if (checkSize) {
                for (CartItemBO itemBO : cartItemRequestList) {
                    ProductBundleBO productBundle = ProductUtils.findProductById(mProductList, itemBO.getProductId());
                    if (productBundle != null) {

                        // A missing or non-positive SKU falls back to the first size of the first
                        // colour, which is 0 when there is no size.
                        if (itemBO.getSku() == null || itemBO.getSku() <= 0) {
                            itemBO.setSku(getProductSku(productBundle));
                        }

                        // Quantity comes from the individual array or the global value, depending
                        // on the product.
                        long quantity = getProductQuantity(productBundle);
                        ProductDetailBO productDetail = productBundle.getProductDetail();
                        SizeBO sizeBO = getSize(productBundle);
                        ColorBO colorBO = getColor(productBundle);
                        // English family and subfamily names prefer the bundle's own values and
                        // fall back to the product detail info, or null.
                        String subFamilyEN = productBundle.getSubFamilyNameEN() != null ? productBundle.getSubFamilyNameEN() :
                                productDetail.getSubFamilyInfo() != null ? productDetail.getSubFamilyInfo().getSubFamilyName() : null;
                        String familyEN = productBundle.getFamilyNameEn() != null ? productBundle.getFamilyNameEn() :
                                productDetail.getFamilyInfoBO() != null ? productDetail.getFamilyInfoBO().getFamilyName() : null;

                        itemBO.setSection(productBundle.getSection());
                        itemBO.setSubFamily(productBundle.getSubFamily());
                        itemBO.setFamily(productBundle.getFamily());
                        itemBO.setFamilyNameEN(familyEN);
                        itemBO.setSubFamilyNameEN(subFamilyEN);
                        itemBO.setReference(sizeBO != null ? sizeBO.getPartnumber() : null);
                        itemBO.setFormattedPrice(sizeBO != null ? sizeBO.getFormattedPrice() : null);
                        itemBO.setFormattedOldPrice(sizeBO != null ? sizeBO.getFormattedOldPrice() : null);
                        itemBO.setQuantity(quantity);
                        itemBO.setId(productBundle.getId());
                        itemBO.setColorId(colorBO != null ? colorBO.getId() : null);
                        // The size id is set only when a first size exists, so it keeps any
                        // earlier value otherwise.
                        if (sizeBO != null) {
                            itemBO.setSize(sizeBO.getMastersSizeId());
                        }

                        cartItemRequestFiltered.add(itemBO);
                    }
                }
            } else {
                cartItemRequestFiltered.addAll(cartItemRequestList);
            }

            // A box item is appended only when automatic box adding is disabled, a box product is
            // loaded and the box flag is true.
            if (!AppConfiguration.isBuySetBoxAddedAutomaticallyEnabled()
                    && mBoxLiveData.getValue() != null
                    && Booleans.toPrimitive(mBoxAdded.getValue())) {
                // One box for every 6 products.
                long boxQuantity = getGlobalQuantity().getValue() / 6;
                // Box quantity is the largest quantity divided by 6 with integer division. For
                // example, a global quantity of 13 gives 2, and one item with an individual
                // quantity of 20 raises it to 3.
                for (CartItemBO cartItem : cartItemRequestFiltered) {
                    ProductBundleBO selectedProduct = ProductUtils.findProductById(mProductList, cartItem.getProductId());
                    if (selectedProduct != null) {
                        boxQuantity = Math.max(boxQuantity, getProductQuantity(selectedProduct) / 6);
                    }
                }
                ProductBundleBO productBundle = mBoxLiveData.getValue();
                // The box item uses the real product id and the first-size SKU of the box product.
                CartItemBO itemBO = new CartItemBO(productBundle.getRealProductId(), getProductSku(productBundle), boxQuantity, null);
                itemBO.setName(ProductUtilsKt.getTitleProductFormatted(productBundle.getName()));
                itemBO.setNameEN(ProductUtilsKt.getTitleProductFormatted(productBundle.getNameEn()));

                cartItemRequestFiltered.add(itemBO);
            }
            addProductListToCart(requestStatus, cartItemRequestFiltered, currentProductBundle);
        }

        return requestStatus;
    }


    //region > mapToCartItemList

    private List<CartItemBO> mapSelectedProductsToCartItems(List<BundleBuySetAdapter.SelectableProduct> productList) {
        // A null or empty selection gives an empty list. Otherwise there is one item per selected
        // product, using its selected size, which may be null.
        List<CartItemBO> cartItemRequestList = new ArrayList<>();

        if (CollectionExtensions.isNotEmpty(productList)) {
            for (BundleBuySetAdapter.SelectableProduct product : productList) {
                cartItemRequestList.add(getCartItem(product.getProductBundle(), product.getSelectedSize()));
            }
        }

        return cartItemRequestList;
    }

    private List<CartItemBO> mapProductsToCartItems(List<ProductBundleBO> productList) {
        List<CartItemBO> cartItemRequestList = new ArrayList<>();

        // Only products whose current colour has sizes are mapped, and each one uses its first
        // size.
        for (ProductBundleBO modelProductBundle : productList) {
            ColorBO currentColor = modelProductBundle.getCurrentColor();
            if (currentColor != null && currentColor.hasSizes()) {
                cartItemRequestList.add(getCartItem(modelProductBundle, currentColor.getSizes().get(0)));
            }
        }
        return cartItemRequestList;
    }

    //endregion


    public List<BundleBuySetAdapter.SelectableProduct> validateProductSizes(BundleBuySetAdapter adapter) {
        // Copies the adapter's items and replaces each with a clone whose size-error flag is set
        // when the product is selected without a size. A null adapter gives an empty list. If
        // cloning fails, the original item stays and the exception is logged.
        List<BundleBuySetAdapter.SelectableProduct> sizeProductList = new ArrayList<>();

        if (adapter != null) {
            sizeProductList.addAll(adapter.getItems());
        }

        for (int index = 0, size = sizeProductList.size(); index < size; index++) {
            try {
                BundleBuySetAdapter.SelectableProduct product = sizeProductList.get(index);

                boolean mValidateSizes = isProductSizeValid(adapter, product);
                BundleBuySetAdapter.SelectableProduct modelSelectableProduct = (BundleBuySetAdapter.SelectableProduct) product.clone();
                modelSelectableProduct.setShowSizeEror(!mValidateSizes);
                sizeProductList.set(index, modelSelectableProduct);
            } catch (CloneNotSupportedException e) {
                AppUtils.log(e);
            }
        }
        return sizeProductList;
    }


    /**
     * Returns false for an empty list. Otherwise it stops at the first selected product that has
     * no size.
     */
    public boolean sizeDataAreValid(BundleBuySetAdapter adapter) {
        List<BundleBuySetAdapter.SelectableProduct> items = validateProductSizes(adapter);
        boolean isValid = CollectionExtensions.isNotEmpty(items);

        for (int pos = 0, size = items.size(); pos < size && isValid; pos++) {
            BundleBuySetAdapter.SelectableProduct product = items.get(pos);
            isValid = isProductSizeValid(adapter, product);
        }

        return isValid;
    }

    private boolean isProductSizeValid(BundleBuySetAdapter adapter, BundleBuySetAdapter.SelectableProduct product) {
        // A product is valid when it is not selected or when it has a selected size, so any
        // product passes when the adapter is null.
        boolean selectedProduct = adapter != null && adapter.isSelectedProduct(false, product);
        return !selectedProduct || product.getSelectedSize() != null;
    }

    //region Get
    public long getCurrentBundleId() {
        return mBundleId;
    }

    public LiveData<Resource<List<ProductBundleBO>>> getProductListLiveData() {
        return mProductListLiveData;
    }

    public LiveData<ProductBundleBO> getBoxLiveData() {
        return mBoxLiveData;
    }

    public LiveData<Boolean> getBoxAdded() {
        return mBoxAdded;
    }


    public LiveData<Long> getStartIndividualPicker() {
        return mStartIndividualPicker;
    }

    public LiveData<Integer> getGlobalQuantity() {
        return mGlobalQuantity;
    }

    public LiveData<LongSparseArray<Integer>> getIndividualQuantity() {
        return mIndividualQuantity;
    }

    public LiveData<ProductBundleBO> getCurrentProductLiveData() {
        return mCurrentProductLiveData;
    }

    public LiveData<BundleBuySetViewData> getBundleBuySetViewDataLiveData() {
        return bundleBuySetViewDataMutableLiveData;
    }

    public LiveData<Resource<BundleBuySetParams>> getBundleBuySetParamsLiveData() {
        return bundleBuySetParamsLiveData;
    }

    //endregion

    private boolean cartMaxProductReached() {
        // Returns false when no user or store is in session. Anonymous and logged users have
        // separate limits, and a null limit means no limit. For example, with a limit of 50 and 50
        // items in the cart, the result is true.
        boolean cartMaxProductReached = false;
        UserBO user = mSessionData.getUser();
        StoreBO store = mSessionData.getStore();

        if (user != null && store != null) {
            Integer cartProductQuantity = mCartRepository.getShopCartItemCountValue();
            if (user.isAnonymous()) {
                Integer maxQuantity = AppConfiguration.getAnonymousUserMaxProductsInCartValue();
                cartMaxProductReached = maxQuantity != null && cartProductQuantity >= maxQuantity;
            } else {
                Integer maxQuantity = AppConfiguration.getLoggedUserMaxProductsInCartValue();
                cartMaxProductReached = maxQuantity != null && cartProductQuantity >= maxQuantity;
            }
        }
        return cartMaxProductReached;
    }

    private void updateBoxAdded(List<CartItemBO> cartItems) {
        // Only products whose effective quantity is at least 6 are passed on, and ProductUtils
        // decides the flag from them. For example, a global quantity of 6 qualifies a product and
        // 5 does not.
        List<ProductBundleBO> productQuantities = new LinkedList<>();

        for (CartItemBO itemBO : cartItems) {
            ProductBundleBO productBundle = ProductUtils.findProductById(mProductList, itemBO.getProductId());
            int productQuantity = getProductQuantity(productBundle);

            if (productQuantity >= 6) {
                productQuantities.add(productBundle);
            }
        }

        mBoxAdded.setValue(ProductUtils.hasListBuySetBoxRequiredQualitiesWithStock(productQuantities));
    }

    /**
     * Returns the first size of the first colour of the product detail, or null when the detail,
     * colours or sizes are missing.
     */
    private SizeBO getSize(ProductBundleBO model) {
        SizeBO sizeBO = null;
        ProductDetailBO productDetail = model.getProductDetail();

        if (productDetail != null && CollectionExtensions.isNotEmpty(productDetail.getColors()) &&
                CollectionExtensions.isNotEmpty(productDetail.getColors().get(0).getSizes())) {
            sizeBO = productDetail.getColors().get(0).getSizes().get(0);
        }
        return sizeBO;
    }

    /**
     * Returns the first colour of the product detail, or null when there is none.
     */
    private ColorBO getColor(ProductBundleBO model) {
        ColorBO colorBO = null;
        ProductDetailBO productDetail = model.getProductDetail();

        if (productDetail != null && CollectionExtensions.isNotEmpty(productDetail.getColors())) {
            colorBO = productDetail.getColors().get(0);
        }
        return colorBO;
    }

    /**
     * SKU of the first size of the first colour, or 0 when no such size exists.
     */
    private Long getProductSku(ProductBundleBO model) {
        Long sku = 0L;
        if (model.getProductDetail() != null && CollectionExtensions.isNotEmpty(model.getProductDetail().getColors())
                && CollectionExtensions.isNotEmpty(model.getProductDetail().getColors().get(0).getSizes())) {
            sku = model.getProductDetail().getColors().get(0).getSizes().get(0).getSku();
        }
        return sku;
    }

    /**
     * Independent products read their own entry and default to 1 when it is unset. For example, an
     * independent product with id 7 and no entry gives 1. Other products use the global quantity.
     */
    private int getProductQuantity(ProductBundleBO model) {
        int quantity;

        if (ProductUtils.isQuantityIndependentInBundleBuySet(model)) {
            quantity = mIndividualQuantity.getValue().get(model.getId(), 1);
        } else {
            quantity = mGlobalQuantity.getValue();
        }
        return quantity;
    }

    /**
     * Failed responses and boxes without stock are ignored, so mBoxLiveData stays null and a later
     * load can try again.
     */
    private void requestBoxDetailByPartNumber(String partNumber) {
        if (mBoxLiveData != null && mBoxLiveData.getValue() == null) {
            mProductRepository.requestProductBoxDetail(partNumber, new RepositoryCallback<ProductBundleBO>() {
                @Override
                public void onChange(Resource<ProductBundleBO> resource) {
                    if (resource != null) {
                        if (Status.SUCCESS.equals(resource.status) && ProductUtils.checkIfAtLeast1SizeHasStock(resource.data)) {
                            mBoxLiveData.setValue(resource.data);
                        }
                    }
                }
            });
        }
    }

    private void addProductListToCart(final MutableLiveData<Resource> requestStatus, final List<CartItemBO> cartItemRequestList, final ProductBundleBO currentProductBundle) {

        // Uses the cart repository from the app component. SUCCESS posts the cart and records
        // analytics params for the sent items, ERROR posts the error, and other statuses change
        // nothing. The analytics value uses setValue, which LiveData requires on the main thread,
        // while requestStatus is posted.
        DIManager.getAppComponent().getCartRepository().addListToCart(cartItemRequestList, new RepositoryCallback<ShopCartBO>() {
            @Override
            public void onChange(Resource<ShopCartBO> resource) {
                if (resource != null) {
                    if (Status.SUCCESS.equals(resource.status)) {
                        requestStatus.postValue(Resource.success(resource.data));
                        bundleBuySetParamsLiveData.setValue(Resource.success(new BundleBuySetParams(currentProductBundle, cartItemRequestList)));

                    } else if (Status.ERROR.equals(resource.status)) {

                        requestStatus.postValue(Resource.error(resource.error));
                    }
                }
            }
        });
    }

    //endregion

    //region > CartItem
    private CartItemBO getCartItem(ProductBundleBO productBundleBO, SizeBO selectedSize) {
        // Starts with quantity 1 and SKU 0, takes the SKU from the selected size when there is
        // one, and sets the price in whole units from getSizePrice.
        CartItemBO cartItemRequest = new CartItemBO(null, 0L, 1L, null);
        cartItemRequest.setName((ProductUtilsKt.getTitleProductFormatted(productBundleBO.getName())));
        cartItemRequest.setNameEN((ProductUtilsKt.getTitleProductFormatted(productBundleBO.getNameEn())));
        cartItemRequest.setProductId(productBundleBO.getRealProductId());

        if (selectedSize != null) {
            cartItemRequest.setSku(selectedSize.getSku());
        }

        cartItemRequest.setPrice(getSizePrice(productBundleBO, selectedSize));

        return cartItemRequest;
    }

    /**
     * Uses the selected size's price. Without one, it uses the first of the filtered sizes, and
     * otherwise 0. Prices that cannot be read as integers become 0.
     */
    private int getSizePrice(ProductBundleBO productBundleBO, SizeBO productBundleSelectedSize) {
        int price = 0;

        if (productBundleSelectedSize != null) {
            price = NumberUtils.asInteger(productBundleSelectedSize.getPrice(), 0);
        } else {
            SizeBO size = CollectionExtensions.getFirstSafe(ProductUtilsKt.getFilteredSizesBy(productBundleBO, true, true, true));

            if (size != null) {
                price = NumberUtils.asInteger(size.getPrice(), 0);
            }
        }
        return price;
    }
    //endregion


    public void onChangeSelectedItem(List<BundleBuySetAdapter.SelectableProduct> selectedItem) {
        // Sums the integer prices of the selected items. For example, 1999 and 2500 give 4499,
        // which the format manager turns into the shown total. postValue lets this run off the
        // main thread, as it does from the constructor.
        int totalPrice = 0;

        List<CartItemBO> cartItemBOList = mapSelectedProductsToCartItems(selectedItem);

        for (CartItemBO cartItemBO : cartItemBOList) {
            totalPrice += cartItemBO.getPrice();
        }

        // The box flag is recomputed on every selection change, not only on quantity changes.
        updateBoxAdded(cartItemBOList);

        String totalPriceFormatted = DIManager.getAppComponent().getFormatManager().getFormattedPrice(totalPrice);
        bundleBuySetViewDataMutableLiveData.postValue(new BundleBuySetViewData(cartItemBOList.size(), totalPriceFormatted));
    }

    /**
     * Emits LOADING first, then SUCCESS with no data. Other statuses emit an error only when the
     * response carries one, and otherwise nothing more is emitted. The product id is passed both
     * in the item and as a separate argument.
     */
    public LiveData<Resource> addItemToWishlist(SizeBO sizeBO, String familyName, String subfamilyName, Long productId) {
        QuaravoLiveData<Resource> requestStatus = new QuaravoLiveData<>();
        requestStatus.setValue(Resource.loading());
        CartItemBO cartItemBO = new CartItemBO(productId, sizeBO.getSku(), 1L, familyName, subfamilyName, null);
        safeCartRepository.addToWishCart(cartItemBO, new RepositoryCallback<WishCartBO>() {
            @Override
            public void onChange(final Resource<WishCartBO> resource) {
                if (resource.status.equals(Status.SUCCESS)) {
                    requestStatus.setValue(Resource.success(null));
                } else
                    if (resource.error != null) {
                        requestStatus.setValue(Resource.error(resource.error));
                    }

            }
        }, productId);
        return  requestStatus;
    }

    /**
     * Inner class holding the selected item count and the formatted total that the screen shows.
     */
    public class BundleBuySetViewData {
        private int selectedItems;
        private String totalPrice;

        public BundleBuySetViewData(int selectedItems, String totalPrice) {
            this.selectedItems = selectedItems;
            this.totalPrice = totalPrice;
        }

        public int getSelectedItems() {
            return selectedItems;
        }

        public void setSelectedItems(int selectedItems) {
            this.selectedItems = selectedItems;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }


}
