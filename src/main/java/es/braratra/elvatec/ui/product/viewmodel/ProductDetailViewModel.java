/*
 * Holds the state behind a swipeable product detail screen: a list of products, the index being
 * viewed, the colour chosen at each index, and the LiveData streams the screen observes. loadArgs
 * reads a load mode from the arguments Bundle and starts at most one loader (category, search,
 * related, bundle, recent or single product). Each loader attaches a forever-observer to a
 * repository or controller LiveData, and that observer rebuilds mProductList, emits the index and
 * current product, and then publishes the list through mProductListLiveData. After loading, the
 * screen calls updateIndex and updateColor, and requests details, related products and spots per
 * index. Cart and wishlist methods return a new LiveData per request that moves from loading to
 * success or error, and also push analytics payloads on shared streams.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import es.braratra.android.project.common.android.util.VibratorUtil;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.RelatedProductWithUid;
import es.braratra.elvatec.data.bo.RelatedProductsBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.dto.object.EbTaggingDTO;
import es.braratra.elvatec.data.dto.object.MSpotUnitRestrictedProductsDTO;
import es.braratra.elvatec.data.dto.response.SpotSizeGuideBO;
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent;
import es.braratra.elvatec.data.mapper.RecentProductMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.ProductSearchRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.dto.ActionsProductByWishlist;
import es.braratra.elvatec.inditexanalytics.dto.ProductsAddedToCart;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ProductRelatedResult;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.events.ProductDetailColorSelectedEvent;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.contract.ProductDetailContract;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.controller.ProductListChange;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.common.SingleLiveEvent;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class ProductDetailViewModel extends ViewModel {

    /**
     * Section names used as the first element of the Pair that addRelatedProductWithUid stores,
     * telling which list of a related response an entry holds.
     */
    public static final String LOOKBOOK = "LOOKBOOK";
    public static final String SIMILARS = "SIMILARS";
    public static final String FLOREN = "FLOREN";

    @Inject
    SessionData mSessionData;

    @Inject
    CartRepository mCartRepository;

    @Inject
    RecentProductRepository recentProductRepository;

    @Inject
    LegacyWishlistRepository legacyWishlistRepository;

    @Inject
    SafeCartRepository safeCartRepository;

    @Inject
    ProductRepository mProductRepository;

    @Inject
    StockManager mStockManager;

    @Inject
    CategoryRepository mCategoryRepository;

    @Inject
    ProductSearchRepository mProductSearchRepository;

    @Inject
    MSpotsManager mSpotsManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    ModularFilterManager mFilterManager;

    /**
     * Set by loadArgs from "LOAD_MODE"; it decides which loader and observer fill the list, and
     * saveArgs writes it back under the same key.
     */
    private ProductDetailContract.ProductDetailLoadMode mDetailLoadMode;
    /**
     * Parent or single product id; 0 (the default when the argument is absent) makes related,
     * bundle and single product modes load nothing.
     */
    private long mProductId;
    /**
     * Chooses which list of a related response is shown (LOOK, SIMILARS or FLOREN) and, when set
     * and not LOOK, makes the POST request ask for recommended products.
     */
    private ProductDetailActivity.RelatedProductType relatedProductType;
    /**
     * Colour supplied by the caller; single product mode stores it as the colour of index 0, and a
     * category RESET stores it as the colour of the current index.
     */
    private String mColorId;
    /**
     * Colour used when loading the parent product in related mode and as the suffix of the uid
     * built in loadRelatedModeWideEyes.
     */
    private String mRelatedColorId;
    private long mCategoryId;
    /**
     * Position of the viewed product in mProductList, mirrored by mIndexLiveData; it is shifted
     * whenever products are inserted or removed before it, so it keeps pointing at the same
     * product.
     */
    private int mIndex;
    private String mSearchTerm;
    private String mSearchFilter;
    private String imageUrl;
    private final List<RelatedProductWithUid> relatedProducts = new ArrayList<>();
    /**
     * Filters and sort read from the arguments; they are handed to mFilterManager and written back
     * by saveArgs.
     */
    private AttributeBO[] mFiltersSelected = {};
    private SortType mSortTypeSelected = SortType.NONE;
    private Date mRecentDate;
    public String procedenceValue;
    /**
     * Category mode options read from the arguments and passed to the CategoryIndexController when
     * it is created.
     */
    private boolean showOnlySales = false;
    private boolean showOnlyNew = false;
    /**
     * Defaults to true; when false and the brand flag restricts the four-column grid, a RESET
     * drops banners and videos from the list.
     */
    private boolean isExpandedView = true;
    private final List<RelatedProductWithUid> personalizedRelatedProducts = new ArrayList<>();

    private boolean isBundleByGridElementType = false;
    /**
     * When true, recent mode drops the first recent entry before building the list; saveArgs
     * preserves it.
     */
    private boolean mRemoveFirstRecentItem;

    /** Private Members **/
    private MutableLiveData<Boolean> mShowNavUI = new QuaravoLiveData<>();
    private QuaravoLiveData<Boolean> showPrincipalTitleLiveData = new QuaravoLiveData<>();

    /**
     * Widget click events from the detail screen, set through setProductActionEvent.
     */
    private QuaravoLiveData<ProductDetailWidgetClickEvent> productActionLiveData = new QuaravoLiveData<>();
    private MutableLiveData<Boolean> mShowSystemUI = new QuaravoLiveData<>();
    private CategoryIndexController mCategoryIndexController;
    /**
     * Main output of every loader: loading, error, or success with the full mProductList.
     */
    private MutableLiveData<Resource<List<ProductBundleBO>>> mProductListLiveData = new QuaravoLiveData<>();
    private MutableLiveData<Integer> mIndexLiveData = new QuaravoLiveData<>();
    /**
     * The product currently shown; it receives ProductBundleBO.copy of the list element, a cached
     * product, or a freshly loaded one from onProductDataLoaded.
     */
    private QuaravoLiveData<ProductBundleBO> mCurrentProductLiveData = new QuaravoLiveData<>();
    private MutableLiveData<ProductDetailColorSelectedEvent> mProductColorSelectedLiveData = new QuaravoLiveData<>();
    /**
     * Sizes to show in the store stock search, posted by onStockSearchClick after the stock
     * manager is prepared.
     */
    private SingleLiveEvent<List<SizeBO>> mStoreStockSizesLiveData = new SingleLiveEvent<>();
    private QuaravoLiveData<Resource<List<ProductBundleBO>>> productDetailListByPartNumberListLiveData = new QuaravoLiveData<>();

    /**
     * Created lazily by setFirstRelatedProduct; keyed by product code.
     */
    private Map<Long, ProductBundleBO> firstRelatedProductsMap;
    private MutableLiveData<Boolean> hideInfoProduct = new QuaravoLiveData<>();
    private MutableLiveData<Boolean> onSizeSelectorStateChangedLiveData = new QuaravoLiveData<>();

    private MutableLiveData<Resource<String>> menageDescriptionLiveData = new QuaravoLiveData<>();
    private MutableLiveData<Boolean> isFirstImageOfFistProductLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<ProductsAddedToCart>> addedProductToCartLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<ActionsProductByWishlist>> addProductByWishlistLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<ActionsProductByWishlist>> removeProductByWishlistLiveData = new QuaravoLiveData<>();

    /**
     * Result of the shipping and returns spot request made by onShippingAndReturnsClick.
     */
    private MutableLiveData<Resource<String>> loadShippingReturnsLiveData = new MutableLiveData<>();

    /** Observers **/
    private final Observer<Resource<ProductListChange>> mProductListChangeObserver =
            new Observer<Resource<ProductListChange>>() {
                // Applies a list change from the CategoryIndexController in category mode; it
                // stays attached until onCleared.
                @Override
                public void onChanged(Resource<ProductListChange> resource) {
                    // A null emission carries no change and is ignored.
                    if (resource == null) {
                        return;
                    }

                    switch (resource.status) {
                        case SUCCESS: {
                            ProductListChange productListChange = resource.data;
                            if (productListChange == null) {
                                return;
                            }

                            List<ProductBundleBO> productList = productListChange.getProductBundleBOList();

                            // ADD inserts at the top or bottom, REMOVE drops matching products,
                            // RESET replaces the whole list.
                            switch (productListChange.getOperation()) {
                                case ADD:
                                    // Filtering happens before insertion so the count used below
                                    // to shift positions matches what is actually inserted.
                                    removeNotHorizontalSwipeProducts(productList);

                                    if (ProductListChange.Position.BOTTOM.equals(productListChange.getPosition())) {
                                        mProductList.addAll(productList);
                                    } else {
                                        // Prepending moves every existing product down by the
                                        // inserted count: with mIndex 4 and three products added
                                        // on top, the viewed product is now at 7.
                                        mProductList.addAll(0, productList);
                                        // The colour map is keyed by position, so its keys shift
                                        // by the same amount before mIndex is moved.
                                        adjustPositionInColorSelectedMap(productList.size());
                                        // Moves the index by the same amount, so it still points
                                        // at the product that was being viewed.
                                        mIndex = mIndex + productList.size();
                                        mIndexLiveData.setValue(mIndex);
                                    }
                                    break;
                                case REMOVE:
                                    // Removes elements equal to those in the change; mIndex and
                                    // the colour map are left as they are here.
                                    mProductList.removeAll(productList);
                                    break;
                                case RESET:
                                    // Banners and videos are dropped only when the brand flag
                                    // restricts four-column grids to them and the grid is not in
                                    // expanded view.
                                    if (ResourceUtil.getBoolean(R.bool.product_list_four_columns_restricted_to_videos_and_banners) && !isExpandedView) {
                                        productList = ProductUtilsKt.removeBannersVideos(productList);
                                    }
                                    // Counts the removed items at or before mIndex so the index
                                    // can be pulled back onto the same product; see
                                    // removeNotHorizontalSwipeProducts for an example.
                                    int positionsShifted = removeNotHorizontalSwipeProducts(productList, mIndex);
                                    mProductList.clear();
                                    // Positions from the old list no longer apply, so the colour
                                    // map is emptied and only the current position gets mColorId
                                    // again.
                                    colorSelectedForPosition.clear();
                                    mProductList.addAll(productList);
                                    mIndex = mIndex - positionsShifted;
                                    colorSelectedForPosition.put(mIndex, mColorId);
                                    // The index is emitted only when it moved, so observers are
                                    // not told about an unchanged position.
                                    if (positionsShifted > 0) {
                                        mIndexLiveData.setValue(mIndex);
                                    }
                                    break;
                            }

                            // The current product is published only if the index still falls
                            // inside the list after the change.
                            if (CollectionExtensions.checkIndex(mProductList, mIndex)) {
                                ProductBundleBO currentProductBO = mProductList.get(mIndex);
                                mCurrentProductLiveData.setValue(ProductBundleBO.copy(currentProductBO));
                            }
                            mProductListLiveData.setValue(Resource.success(mProductList));

                            break;
                        }
                        case ERROR:
                            // Errors and loading states are forwarded to the list stream without
                            // touching mProductList.
                            mProductListLiveData.setValue(Resource.error(resource.error));
                            break;
                        case LOADING:
                            mProductListLiveData.setValue(Resource.loading());
                            break;
                    }
                }
            };

    private final Observer<Resource<ProductBundleBO>> mLoadRelatedModeObserver =
            new Observer<Resource<ProductBundleBO>>() {
                // Handles the parent product loaded by loadRelatedMode and turns its related data
                // into the list to swipe through.
                @Override
                public void onChanged(Resource<ProductBundleBO> resource) {
                    if (resource == null) {
                        return;
                    }

                    switch (resource.status) {
                        case SUCCESS: {
                            ProductBundleBO productBundleBO = resource.data;
                            ProductDetailBO productDetail = null;
                            if (productBundleBO != null) {
                                productDetail = productBundleBO.getProductDetail();
                            }

                            // When the brand asks for the alternative related source, the observer
                            // detaches first and starts loadRelatedModeWideEyes; with no data
                            // nothing is published.
                            if(ProductUtilsKt.shouldRequestWideEyesRelated()) {
                                mLoadRelatedModeLiveData.removeObserver(mLoadRelatedModeObserver);
                                if(resource.data != null) {
                                    loadRelatedModeWideEyes(resource.data);
                                }
                                break;
                            }

                            // Returning here keeps the observer attached, so later emissions of
                            // the same LiveData are checked again until one carries related data.
                            if (productDetail == null || !hasRelatedProducts(productBundleBO, productDetail)) {
                                return;
                            }

                            // Detaches once related data is present so further refreshes of the
                            // parent product do not rebuild the list.
                            mLoadRelatedModeLiveData.removeObserver(mLoadRelatedModeObserver);

                            // The related products are processed for the colour the parent product
                            // is currently showing.
                            ProductRelatedResult result = Managers.productRelatedProcessor()
                                    .processRelateds(productBundleBO, productBundleBO.getCurrentColorId());

                            List<ProductBundleBO> productBundleBOList = new ArrayList<>();
                            // LOOK uses the look products, leaving the list empty when there are
                            // none; every other type uses the related products.
                            if (ProductDetailActivity.RelatedProductType.LOOK == relatedProductType) {
                                if (CollectionExtensions.isNotEmpty(result.getLookProducts())) {
                                    productBundleBOList = new ArrayList<>(result.getLookProducts());
                                }
                            } else {
                                productBundleBOList = new ArrayList<>(result.getRelatedProducts());
                            }
                            mProductList.clear();
                            mProductList.addAll(productBundleBOList);

                            if (CollectionExtensions.checkIndex(mProductList, mIndex)) {
                                ProductBundleBO currentProductBO = mProductList.get(mIndex);
                                mCurrentProductLiveData.setValue(ProductBundleBO.copy(currentProductBO));
                            }
                            mProductListLiveData.setValue(Resource.success(mProductList));

                            break;
                        }
                        case ERROR:
                            mProductListLiveData.setValue(Resource.error(resource.error));
                            break;
                        case LOADING:
                            mProductListLiveData.setValue(Resource.loading());
                            break;
                    }
                }
            };

    /**
     * True when the detail has related products or related elements, or the bundle has related
     * products for its current colour.
     */
    private boolean hasRelatedProducts(@Nonnull ProductBundleBO productBundleBO, @Nonnull ProductDetailBO productDetailBO){
        return CollectionExtensions.isNotEmpty(productDetailBO.getRelatedProducts())
                || CollectionExtensions.isNotEmpty(productDetailBO.getRelatedElements())
                || hasMeccanoRelatedProductsByColor(productBundleBO);
    }

    private boolean hasMeccanoRelatedProductsByColor(@Nonnull ProductBundleBO productBundleBO) {
        // Without a current colour there is no key to look the colour's related products up, so
        // the answer is false.
        return productBundleBO.getCurrentColorId() != null
                && CollectionExtensions.isNotEmpty(productBundleBO.getMeccanoRelatedProducts(productBundleBO.getCurrentColorId()));
    }

    /**
     * Receives the related response started by loadRelatedModeWideEyes; only the success case is
     * handled here.
     */
    private ResourceObserver<GetWideEyesRelatedProductsUC.ResponseValue> mLoadRelatedModeWideEyesObserver =
            new ResourceObserver<GetWideEyesRelatedProductsUC.ResponseValue>() {

                @Override
                public void success(GetWideEyesRelatedProductsUC.ResponseValue responseValue) {
                    // Detaches on the first success so the list is built once.
                    mLoadRelatedModeWideEyesLiveData.removeObserver(mLoadRelatedModeWideEyesObserver);

                    List<ProductBundleBO> productBundleBOList = new ArrayList<>();
                    // Picks the list matching relatedProductType; a null type leaves the list
                    // empty, which is reported as an error below.
                    if(ProductDetailActivity.RelatedProductType.LOOK == relatedProductType) {
                        productBundleBOList = responseValue.getLookProducts();
                    } else if(ProductDetailActivity.RelatedProductType.SIMILARS == relatedProductType) {
                        productBundleBOList = responseValue.getSimilarProducts();
                    } else if(ProductDetailActivity.RelatedProductType.FLOREN == relatedProductType) {
                        productBundleBOList = responseValue.getFlorenProducts();
                    }
                    mProductList.clear();
                    // The list is cleared first, so an empty or null result leaves no stale
                    // products and is published as an error with a blank UseCaseErrorBO.
                    if (CollectionExtensions.isNullOrEmpty(productBundleBOList)) {
                        mProductListLiveData.setValue(Resource.error(new UseCaseErrorBO()));
                    } else {
                        mProductList.addAll(productBundleBOList);
                        if(CollectionExtensions.checkIndex(mProductList, mIndex)) {
                            ProductBundleBO currentProductBO = mProductList.get(mIndex);
                            mCurrentProductLiveData.setValue(ProductBundleBO.copy(currentProductBO));
                        }
                        mProductListLiveData.setValue(Resource.success(mProductList));
                    }
                }
            };

    private final Observer<Resource<ProductBundleBO>> mLoadSingleProductModeObserver =
            new Observer<Resource<ProductBundleBO>>() {
                // Builds a one-item list from the product loaded by loadSingleProductMode.
                @Override
                public void onChanged(Resource<ProductBundleBO> resource) {
                    if (resource == null) {
                        return;
                    }

                    switch (resource.status) {
                        case SUCCESS:
                            // Detaches on the first success; errors and loading states leave it
                            // attached.
                            mLoadSingleProductModeLiveData.removeObserver(mLoadSingleProductModeObserver);
                            mCurrentProductLiveData.setValue(ProductBundleBO.copy(resource.data));
                            // The single product sits at index 0, so the caller's colour is
                            // remembered there for later detail requests.
                            colorSelectedForPosition.put(0, mColorId);
                            mProductList.clear();
                            mProductList.add(resource.data);
                            mProductListLiveData.setValue(Resource.success(mProductList));
                            break;
                        case ERROR:
                            mProductListLiveData.setValue(Resource.error(resource.error));
                            break;
                        case LOADING:
                            mProductListLiveData.setValue(Resource.loading());
                            break;
                    }
                }
            };

    private final Observer<Resource<ProductBundleBO>> mLoadBundleModeObserver =
            new Observer<Resource<ProductBundleBO>>() {
                // Builds the list from the bundle members of the product loaded by loadBundleMode.
                @Override
                public void onChanged(Resource<ProductBundleBO> resource) {
                    if (resource == null) {
                        return;
                    }

                    switch (resource.status) {
                        case SUCCESS:
                            mLoadBundleModeLiveData.removeObserver(mLoadBundleModeObserver);
                            mProductList.clear();

                            ProductBundleBO responseProductBundleBO = resource.data;
                            if (responseProductBundleBO != null) {
                                // The swipeable list is the bundle's members, not the parent
                                // product itself.
                                mProductList.addAll(responseProductBundleBO.getProductBundles());
                                // Re-emits the index read from the arguments now that the list it
                                // points into exists.
                                mIndexLiveData.setValue(mIndex);
                                if (CollectionExtensions.checkIndex(mProductList, mIndex)) {
                                    ProductBundleBO currentProductBO = mProductList.get(mIndex);
                                    mCurrentProductLiveData.setValue(ProductBundleBO.copy(currentProductBO));
                                }
                            }
                            // Success is published even when the response had no data, leaving an
                            // empty list.
                            mProductListLiveData.setValue(Resource.success(mProductList));
                            break;
                        case ERROR:
                            mProductListLiveData.setValue(Resource.error(resource.error));
                            break;
                        case LOADING:
                            mProductListLiveData.setValue(Resource.loading());
                            break;
                    }
                }
            };

    private Observer<Resource<List<ProductBundleBO>>> mLoadSearchModeObserver =
            new Observer<Resource<List<ProductBundleBO>>>() {
                // Builds the list from the search results requested by loadSearchMode.
                @Override
                public void onChanged(Resource<List<ProductBundleBO>> resource) {
                    if (resource == null) {
                        return;
                    }

                    switch (resource.status) {
                        case SUCCESS:
                            mLoadSearchModeLiveData.removeObserver(mLoadSearchModeObserver);
                            mProductList.clear();

                            if (CollectionExtensions.isNotEmpty(resource.data)) {
                                // Results pass through mFilterManager, which holds the filters and
                                // sort read from the arguments.
                                mProductList.addAll(mFilterManager.filterProducts(resource.data));
                                mIndexLiveData.setValue(mIndex);
                                // The current product is taken from the detail cache when possible
                                // rather than from the search result.
                                updateCurrentProduct();
                            }
                            mProductListLiveData.setValue(Resource.success(mProductList));
                            break;
                        case ERROR:
                            mProductListLiveData.setValue(Resource.error(resource.error));
                            break;
                        case LOADING:
                            mProductListLiveData.setValue(Resource.loading());
                            break;
                    }
                }
            };

    private Observer<List<RecentProductBO>> loadRecentModeObserver =
            new Observer<List<RecentProductBO>>() {
                // Builds the list from recent products saved since the date given in the
                // arguments.
                @Override
                public void onChanged(List<RecentProductBO> recentProductList) {
                    // With fewer than two entries the observer stays attached and waits for a
                    // later emission.
                    if (CollectionExtensions.hasAtLeast(recentProductList, 2)) {
                        loadRecentModeLiveData.removeObserver(loadRecentModeObserver);

                        if (mRemoveFirstRecentItem) {
                            // The first entry is dropped before mapping, so positions refer to the
                            // list without it.
                            recentProductList.remove(0);
                        }

                        mProductList.clear();
                        mProductList.addAll(RecentProductMapper.productFromRecentBO(recentProductList));

                        // An index outside the list is clamped to the last product: with five
                        // products and index 7, mIndex becomes 4.
                        if (!CollectionExtensions.checkIndex(mProductList, mIndex)) {
                            mIndex = mProductList.size() - 1;
                        }
                        mIndexLiveData.setValue(mIndex);

                        // The list holds at least one entry here (two or more, minus at most one),
                        // so mIndex is a valid position after the clamp.
                        ProductBundleBO currentProductBO = mProductList.get(mIndex);
                        mCurrentProductLiveData.setValue(ProductBundleBO.copy(currentProductBO));

                        mProductListLiveData.setValue(Resource.success(mProductList));
                    }
                }
            };

    /** LIVE DATA **/
    private LiveData<Resource<ProductBundleBO>> mLoadSingleProductModeLiveData;
    /**
     * Parent product request of bundle mode, kept so its observer can detach itself.
     */
    private LiveData<Resource<ProductBundleBO>> mLoadBundleModeLiveData;
    /**
     * Recent products request of recent mode, kept so its observer can detach itself.
     */
    private LiveData<List<RecentProductBO>> loadRecentModeLiveData;

    /** Lists **/
    private List<ProductBundleBO> mProductList = new ArrayList<>();
    /**
     * Colour chosen for each list position; read by requestProductDetail, requestProductRelateds
     * and updateCurrentProduct, and re-keyed whenever positions shift.
     */
    private TreeMap<Integer, String> colorSelectedForPosition = new TreeMap<>();

    private LiveData<Resource<ProductBundleBO>> mLoadRelatedModeLiveData;
    /**
     * Related request started by loadRelatedModeWideEyes, kept so its observer can detach itself.
     */
    private LiveData<Resource<GetWideEyesRelatedProductsUC.ResponseValue>> mLoadRelatedModeWideEyesLiveData;
    private LiveData<Resource<List<ProductBundleBO>>> mLoadSearchModeLiveData = new QuaravoLiveData<>();

    /** CONSTRUCTOR**/
    public ProductDetailViewModel() {
        // Fills the @Inject fields; every repository and manager used below depends on this
        // running first.
        DIManager.getAppComponent().inject(this);

        // Navigation UI, system UI and the first-image flag all start as true until the screen
        // reports otherwise.
        mShowNavUI.setValue(true);
        mShowSystemUI.setValue(true);
        isFirstImageOfFistProductLiveData.setValue(true);
    }

    public void loadArgs(Bundle args) {
        // Without arguments nothing is loaded and all state keeps its defaults.
        if (args == null) {
            return;
        }

        // Read before the mode switch so every loader and the cart analytics see the same origin.
        procedence = getProcedence(args);
        mDetailLoadMode = (ProductDetailContract.ProductDetailLoadMode) args.getSerializable("LOAD_MODE");
        isBundleByGridElementType = args.getBoolean("CATEGORY_BUNDLE");
        // An absent mode starts no loader, so the list stream never leaves its initial state.
        if (mDetailLoadMode != null) {

            switch (mDetailLoadMode) {
                case RECENT_MODE:
                    loadRecentMode(args);
                    break;
                case CATEGORY_MODE:
                    loadCategoryMode(args);
                    break;
                case SEARCH_MODE:
                    loadSearchMode(args);
                    break;
                case RELATED_MODE:
                    loadRelatedMode(args);
                    break;
                case BUNDLE_MODE:
                    loadBundleMode(args);
                    break;
                case SINGLE_PRODUCT_MODE:
                    loadSingleProductMode(args);
                    break;
            }
        }
    }

    public void setProcedence(ProcedenceAnalyticList procedence) {
        // Replaces the origin read from the arguments, for callers that know it better.
        this.procedence = procedence;
    }

    private ProcedenceAnalyticList procedence;

    private ProcedenceAnalyticList getProcedence(@Nonnull Bundle args) {
        ProcedenceAnalyticList procedence = (ProcedenceAnalyticList) args.getSerializable("PROCEDENCE");
        // Falls back to CATEGORY_PATH when the arguments do not carry an origin.
        return procedence != null ? procedence : ProcedenceAnalyticList.CATEGORY_PATH;
    }

    public void saveArgs(Bundle bundle) {
        // Writes the state under the keys the load methods read back, with POSITION holding the
        // product being viewed at save time.
        bundle.putSerializable("LOAD_MODE", mDetailLoadMode);
        bundle.putLong("PRODUCT_ID", mProductId);
        bundle.putSerializable("RELATED_SECTION", relatedProductType);
        bundle.putString("COLOR_ID", mColorId);
        bundle.putString("RELATED_COLOR_ID", mRelatedColorId);
        bundle.putLong("CATEGORY_ID", mCategoryId);
        bundle.putInt("POSITION", mIndex);
        bundle.putString("SEARCH_TERM", mSearchTerm);
        bundle.putString("SEARCH_FILTER", mSearchFilter);
        bundle.putParcelableArray("FILTERS", mFiltersSelected);
        bundle.putSerializable("SORT_MODE", mSortTypeSelected);
        bundle.putBoolean("REMOVE_FIRST_RECENT_ITEM", mRemoveFirstRecentItem);
    }

    /** OVERRIDE METHODS **/
    @Override
    protected void onCleared() {
        super.onCleared();
        // The controller exists only in category mode after its category was found, and its
        // observer was attached with observeForever, so it is removed here by hand.
        if(mCategoryIndexController != null) {
            mCategoryIndexController.getProductListChangeLiveData().removeObserver(mProductListChangeObserver);
        }
    }

    /** PUBLIC METHODS **/
    public void updateIndex(int newPosition) {
        // Called when the pager moves; the index is stored and emitted before the current product
        // is refreshed for it.
        mIndex = newPosition;
        mIndexLiveData.setValue(newPosition);

        // Picks the cached detail for the new index and its chosen colour when there is one.
        updateCurrentProduct();

        // Analytics is told the new grid position on every move.
        mAnalyticsManager.setProductGridPosition(newPosition);
    }

    public void updateColor(String colorId) {
        // Remembers the colour for the current index only; other positions keep their own choice.
        colorSelectedForPosition.put(mIndex, colorId);
    }

    public LiveData<Resource<ProductBundleBO>> requestProductDetail(int index) {
        // A request is made only for a valid index whose product has an id.
        if (CollectionExtensions.checkIndex(mProductList, index)) {
            ProductBundleBO productBO = mProductList.get(index);
            if (productBO != null && productBO.getId() != null) {
                return requestProductDetail(productBO, index);
            }
        }
        // Otherwise the caller gets a LiveData that stays in the loading state.
        MutableLiveData<Resource<ProductBundleBO>> result = new QuaravoLiveData<>();
        result.setValue(Resource.loading());
        return result;
    }

    public void requestProductRelateds(int index) {
        // Nothing is requested for an invalid index or a product without id.
        if (CollectionExtensions.checkIndex(mProductList, index)) {
            ProductBundleBO productBO = mProductList.get(index);
            if (productBO != null && productBO.getId() != null) {
                // A missing category id is sent as 0.
                long categoryId = productBO.getCategoryId() != null? productBO.getCategoryId() : 0;
                long productId = productBO.getId();

                // The colour chosen for this position wins; otherwise the product's default colour
                // is used.
                String selectedColorId = colorSelectedForPosition.get(index);
                if (selectedColorId == null) {
                    selectedColorId = productBO.getDefaultColorId();
                }
                // The result is not returned here; it goes wherever the repository delivers it.
                mProductRepository.loadRelateds(productId, categoryId, selectedColorId);
            }
        }
    }

    public void addToRecentProduct(ProductBundleBO product) {
        // Delegates to the recent products repository, which recent mode later reads back by date.
        recentProductRepository.addProductToRecent(product);
    }

    public LiveData<Resource<GetWideEyesRelatedProductsUC.ResponseValue>> requestWideEyesRelated(String uid,
                                                                                                 ProductBundleBO productBundleBO,
                                                                                                 RelatedProductsBO relatedProducts,
                                                                                                 String relatedColorId) {
        // A new LiveData per request, set to loading first so observers show progress until the
        // repository answers.
        MutableLiveData<Resource<GetWideEyesRelatedProductsUC.ResponseValue>> response = new QuaravoLiveData<>();
        response.setValue(Resource.loading());
        GetWideEyesRelatedProductsUC.RequestValues requestValues = new GetWideEyesRelatedProductsUC.RequestValues(
                uid, relatedProducts, relatedColorId);
        // The POST variant is used when the API key check passes; otherwise the GET variant is
        // used.
        if (isWideEyesApiKeyNotEmpty()) {
            requestWideEyesByPost(response, requestValues, productBundleBO);
        } else {
            requestWideEyesByGet(response, requestValues);
        }
        return response;
    }

    /**
     * Add item to wish cart
     *
     * @param size the selected size
     * @param style the style for cart
     */
    public LiveData<Resource> addItemToWishlist(@Nonnull SizeBO size, String style, @Nonnull ProductBundleBO productBundle) {

        // The item always has quantity 1 and takes the reference and current colour from the
        // bundle.
        String reference = productBundle.getReference();
        Long productId = productBundle.getId();
        String colorId = productBundle.getCurrentColorId();

        MutableLiveData<Resource> requestWhishlistStatus = new QuaravoLiveData<>();
        requestWhishlistStatus.setValue(Resource.loading());

        CartItemBO cartItemBO = new CartItemBO(
                productId, size.getSku(), 1L, style, reference, colorId);

        // On success the caller's status becomes success and an analytics item built with the size
        // part number is pushed on addProductByWishlistLiveData; a failure is reported only when
        // it carries an error, so other statuses leave the status at loading.
        safeCartRepository.addToWishCart(cartItemBO, resource -> {
            if (resource.status.equals(Status.SUCCESS)) {
                requestWhishlistStatus.setValue(Resource.success(null));
                CartItemBO analyticsCartItemBO = new CartItemBO(
                        productId, size.getSku(), 1L, style, size.getPartnumber(), colorId);
                addProductByWishlistLiveData.setValue(Resource.success(new ActionsProductByWishlist(analyticsCartItemBO, ProcedenceAnalyticClick.PRODUCT)));
            } else if (resource.error != null) {
                requestWhishlistStatus.setValue(Resource.error(resource.error));
            }
        }, productId);

        return requestWhishlistStatus;
    }

    /**
     * Delete item to wish cart
     * @param size selected size
     */
    public LiveData<Resource> removeFromWishlist(@Nonnull SizeBO size, @Nonnull ProductBundleBO productBundle) {

        // Same pattern as adding: loading first, then success plus an analytics payload, or the
        // error.
        MutableLiveData<Resource> requestWhishlistStatus = new QuaravoLiveData<>();
        requestWhishlistStatus.setValue(Resource.loading());

        safeCartRepository.removeFromWishCart(size, resource -> {
            if (resource.status.equals(Status.SUCCESS)) {
                requestWhishlistStatus.setValue(Resource.success());
                // The analytics item is rebuilt from the bundle and size with quantity 1, since
                // the removal call receives only the size.
                CartItemBO analyticsCartItemBO = new CartItemBO(
                        productBundle.getId(), size.getSku(), 1L, productBundle.getStyle(), size.getPartnumber(), productBundle.getCurrentColorId());
                removeProductByWishlistLiveData.setValue(Resource.success(new ActionsProductByWishlist(analyticsCartItemBO, ProcedenceAnalyticClick.PRODUCT)));
            } else if (resource.error != null) {
                requestWhishlistStatus.setValue(Resource.error(resource.error));
            }

        });

        return requestWhishlistStatus;
    }

    public LiveData<Resource> addItemToCart(@Nonnull ProductBundleBO productBundle, @Nonnull SizeBO size, String style) {
        // One unit with no customizations.
        return addItemToCart(productBundle, size, 1, style, null);
    }

    /**
     * Adds several products in one request, each with the quantity given in the map.
     */
    public MutableLiveData<Resource> addItemFillingConfigurationListToCart(Map<ProductBundleBO, Integer> fillingConfigurationMap, String style) {
        QuaravoLiveData<Resource> requestStatus = new QuaravoLiveData<>();

        // Here the cart cap is checked regardless of the count_only_diferents_products flag, and
        // no loading state is emitted before the request.
        if (cartMaxProductReached()) {
            UseCaseErrorBO error = new UseCaseErrorBO();
            if (mSessionData.isUserLogged()) {
                error.setDescription(ResourceUtil.getString(R.string.cart_max_product_reg,
                        mSessionData.getStore().getSupportPhone(), mSessionData.getStore().getSupportEmail()));
            } else {
                error.setDescription(ResourceUtil.getString(R.string.cart_max_product));
            }
            requestStatus.setValue(Resource.error(error));
        } else {

            List<CartItemBO> cartItemBOList = new ArrayList<>();
            List<ProductBundleBO> productBundleList = new ArrayList<>();

            // One cart item per entry, using the size from the filling configuration: a map {A→2,
            // B→1} produces two items with quantities 2 and 1.
            for (Map.Entry<ProductBundleBO, Integer> entry : fillingConfigurationMap.entrySet()) {
                cartItemBOList.add(new CartItemBO(entry.getKey().getId(),
                        ProductUtilsKt.getFillingConfigurationProductSize(entry.getKey()).getSku(), Long.valueOf(entry.getValue()), style));
                productBundleList.add(entry.getKey());
            }

            // The status is set when the repository answers.
            addItemListToCart(productBundleList, requestStatus, cartItemBOList);

        }
        return requestStatus;
    }

    public LiveData<Resource> addItemToCart(@Nonnull Map<ProductBundleBO, Pair<SizeBO, Long>> quantityWithProductMaps) {
        QuaravoLiveData<Resource> requestStatus = new QuaravoLiveData<>();

        // Check only different products for max cart
        if (!ResourceUtil.getBoolean(R.bool.count_only_diferents_products) && checkMaxProductReached(requestStatus)) {
            // Returned already holding the cap error; the check is skipped entirely when the brand
            // flag counts only different products.
            return requestStatus;
        }

        requestStatus.setValue(Resource.loading());

        // The status passes through the repository response, success or not.
        addItemToCart(quantityWithProductMaps, requestStatus);

        return requestStatus;
    }

    private boolean checkMaxProductReached(@NonNull MutableLiveData<Resource> requestStatus) {
        // The error text depends on login: logged users get a message formatted with the store's
        // support phone and email.
        if (cartMaxProductReached()) {
            UseCaseErrorBO error = new UseCaseErrorBO();
            if (mSessionData.isUserLogged()) {
                error.setDescription(ResourceUtil.getString(R.string.cart_max_product_reg,
                        mSessionData.getStore().getSupportPhone(), mSessionData.getStore().getSupportEmail()));
            } else {
                error.setDescription(ResourceUtil.getString(R.string.cart_max_product));
            }
            requestStatus.setValue(Resource.error(error));
            // True tells callers to stop and return the status as it is.
            return true;
        }
        return false;
    }

    /**
     * Main add to cart path: cap check, loading, building the item, then either the part number
     * restriction check or a direct add.
     */
    public LiveData<Resource> addItemToCart(@Nonnull ProductBundleBO productBundle, @Nonnull SizeBO size,
                                            long quantity, String style, List<CustomizationBO> customizations) {
        MutableLiveData<Resource> requestStatus = new MutableLiveData<>();

        // Check only different products for max cart
        if (!ResourceUtil.getBoolean(R.bool.count_only_diferents_products) && checkMaxProductReached(requestStatus)) {
            // The cap is checked only when the flag does not restrict counting to different
            // products.
            return requestStatus;
        }

        // Loading is emitted before any request so the caller's observer sees progress.
        requestStatus.setValue(Resource.loading());

        // A null argument leaves the status at loading and sends nothing.
        if (productBundle == null || size == null) {
            return requestStatus;
        }

        // The item's shape depends on the send_detailed_cart_to_backend flag; see buildCartItem.
        CartItemBO cartItemBO = buildCartItem(productBundle, size, quantity, style, customizations);

        // Both the brand flag and the remote configuration must enable the restriction; the check
        // then decides asynchronously whether the add goes ahead.
        if (ResourceUtil.getBoolean(R.bool.mocaco_limit) && AppConfiguration.isMocacoUnitRestrictionEnabled()) {
            hasMocacoRestriction(size.getPartnumber(), productBundle, size, requestStatus, cartItemBO);
        } else {
            addItemToCart(productBundle, size, requestStatus, cartItemBO);
        }
        return requestStatus;
    }

    public boolean isSearch() {
        // True only when the screen was opened in search mode.
        return ProductDetailContract.ProductDetailLoadMode.SEARCH_MODE.equals(mDetailLoadMode);
    }

    public void onProductDataLoaded(ProductBundleBO productBundleBO, int index) {
        // A null product is ignored.
        if (productBundleBO == null) {
            return;
        }

        // Bundle colours known from the list are copied onto the freshly loaded product when both
        // have the same id, so they are not lost.
        if (CollectionExtensions.checkIndex(mProductList, index) && hasProductsSameId(productBundleBO, index)) {
            ProductBundleBO productOnList = mProductList.get(index);
            if (CollectionExtensions.isNotEmpty(productOnList.getBundleColors())) {
                productBundleBO.setBundleColors(productOnList.getBundleColors());
            }
        }

        ProductBundleBO currentLiveData = mCurrentProductLiveData.getValue();
        // The current product is replaced only for the index being viewed and only when its
        // content differs, which avoids repeated emissions of the same data.
        if (getCurrentIndex() == index && !productBundleBO.equalContent(currentLiveData)) {
            mCurrentProductLiveData.setValue(productBundleBO);
        }
    }

    public LiveData<Resource<SpotSizeGuideBO>> requestSizeGuideSpot(String unitId) {
        MutableLiveData<Resource<SpotSizeGuideBO>> response = new MutableLiveData<>();
        // A new LiveData per call, filled directly by the repository callback.
        mProductRepository.requestSizeSpot(unitId, response::setValue);
        return response;
    }

    public void requestMenageDescription(ProductBundleBO productBundleBO) {
        // Loading is set before the request so the shared description stream shows progress.
        menageDescriptionLiveData.setValue(Resource.loading());

        mProductRepository.requestMenageSpotDescriptionValues(productBundleBO, resource -> menageDescriptionLiveData.setValue(resource));
    }

    public LiveData<Resource<String>> getMenageDescriptionLiveData() {
        return menageDescriptionLiveData;
    }

    public void onSizeSelectorStateChanged(boolean isOpen) {
        // postValue lets this be called off the main thread; observers get the value later on the
        // main thread.
        onSizeSelectorStateChangedLiveData.postValue(isOpen);
    }

    @Nullable
    public CategoryBO getCategory(@Nullable ProductBundleBO productBundleBO) {
        // Null when there is no product or it has no category id.
        if (productBundleBO != null && productBundleBO.getCategoryId() != null) {
            return mCategoryRepository.getCategory(productBundleBO.getCategoryId());
        }
        return null;
    }

    public void onStockSearchClick(@Nullable List<SizeBO> sizesBO, @Nonnull ProductBundleBO productBundleBO) {
        // Nothing happens for an empty or null size list.
        if (CollectionExtensions.isNotEmpty(sizesBO)) {
            // Analytics is tracked before navigation starts.
            productStockAvailabilitySelectedAndNavigateToSelectSize();
            StockManagerBO stockManagerBO = new StockManagerBO();
            stockManagerBO.setTitle(productBundleBO.getName());
            // Colour and image are set only when the product has colours.
            if (productBundleBO.hasColors()) {
                stockManagerBO.setProductName(productBundleBO.getName());
                ColorBO colorBO = productBundleBO.getCurrentColor();
                stockManagerBO.setColor(colorBO.getId());
                stockManagerBO.setImageBO(colorBO.getImage());
            }

            // The stock manager is cleared and filled before the sizes are posted, so the screen
            // that reacts to the sizes finds it ready.
            mStockManager.clear();
            mStockManager.setStockManagerBO(stockManagerBO);

            mStoreStockSizesLiveData.postValue(sizesBO);
        }
    }

    public void productStockAvailabilitySelectedAndNavigateToSelectSize() {
        // Any exception while tracking is logged and swallowed so navigation is not interrupted.
        try {
            ProductBundleBO productBundle = mAnalyticsManager.getProductBundle();
            if (productBundle != null && productBundle.getProductDetail() != null) {
                // The part number sent comes from the product held by the analytics manager, not
                // from an argument.
                String partnumber = PartNumberUtils.getMocacocaOrMocaca(productBundle);
                mAnalyticsManager.trackEventCD20(
                        "disponibilidad_en_tienda",
                        "ficha_producto",
                        "ver_disponibilidad_tienda",
                        partnumber);
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * ********************
     * GETTER/SETTER SECTION
     ***********************
     */
    public LiveData<Resource<List<ProductBundleBO>>> getProductListLiveData() {
        return mProductListLiveData;
    }

    public LiveData<Resource<ProductBundleBO>> getLoadSingleProductModeLiveData() {
        // Null unless single product mode started a request.
        return mLoadSingleProductModeLiveData;
    }

    public LiveData<Boolean> getOnSizesSelectorStateChangedLiveData() {
        return onSizeSelectorStateChangedLiveData;
    }

    public LiveData<Resource<ProductsAddedToCart>> getProductsAddedToCartLiveData() {
        return addedProductToCartLiveData;
    }

    public void setProductActionEvent(ProductDetailWidgetClickEvent productDetailWidgetClickEvent) {
        productActionLiveData.setValue(productDetailWidgetClickEvent);
    }

    public LiveData<ProductDetailWidgetClickEvent> getProductActionLiveData() {
        return productActionLiveData;
    }

    public void requestProductDetailListByPartNumberList(List<String> productList, String currentColor) {
        // The repository result is written to the shared stream on each call, replacing the
        // previous one.
        if (productDetailListByPartNumberListLiveData != null){
            mProductRepository.requestProductDetailListByPartNumberList(productList, currentColor,resource -> productDetailListByPartNumberListLiveData.setValue(resource));
        }
    }

    public int getCurrentIndex() {
        // Reads the index from its LiveData, so it is 0 until a loader or updateIndex has set one.
        if (mIndexLiveData.getValue() != null) {
            return mIndexLiveData.getValue();
        }
        return 0;
    }

    public LiveData<List<RecentProductBO>> getRecentProductList() {
        return recentProductRepository.getRecentProducts();
    }

    public LiveData<Resource<WishCartBO>> getLegacyWishlist(){
        return legacyWishlistRepository.getWishCart();
    }

    public EbTaggingDTO getProductTaggingDTOFromProductListByIndex(int index) {
        // Reads the product from the last published list; null when no list was published or the
        // index is out of range.
        if (mProductListLiveData != null && mProductListLiveData.getValue() != null
                && CollectionExtensions.isNotEmpty(mProductListLiveData.getValue().data)
                && CollectionExtensions.checkIndex(mProductListLiveData.getValue().data, index)) {
            return mProductListLiveData.getValue().data.get(index).getEbTaggingDTO();
        }
        return null;
    }

    public LiveData<Integer> getIndexLiveData() {
        return mIndexLiveData;
    }

    public LiveData<ProductBundleBO> getCurrentProductLiveData() {
        return mCurrentProductLiveData;
    }

    public ProductBundleBO getCurrentProductCache(long productId){
        // Returns whatever the repository has cached for the id, without a request.
        return mProductRepository.getProductDetailCache(productId);
    }

    public CategoryIndexController getCategoryIndexController() {
        return mCategoryIndexController;
    }

    public MutableLiveData<Boolean> getShowNavUI() {
        return mShowNavUI;
    }

    public MutableLiveData<Boolean> getShowSystemUI() {
        return mShowSystemUI;
    }

    public MutableLiveData<Boolean> getHideInfoProduct(){
        return hideInfoProduct;
    }

    public MutableLiveData<ProductDetailColorSelectedEvent> getProductColorSelectedLiveData() {
        return mProductColorSelectedLiveData;
    }

    public LiveData<List<SizeBO>> getStoreStockSizesLiveData() {
        return mStoreStockSizesLiveData;
    }

    public LiveData<Resource<List<ProductBundleBO>>> getProductDetailListByPartNumberList() {
        return productDetailListByPartNumberListLiveData;
    }

    public LiveData<Resource<ActionsProductByWishlist>> getAddProductByWishlistLiveData() {
        return addProductByWishlistLiveData;
    }

    public LiveData<Resource<ActionsProductByWishlist>> getRemoveProductByWishlistLiveData() {
        return removeProductByWishlistLiveData;
    }

    public LiveData<Resource<String>> getLoadShippingReturnsLiveData() {
        return loadShippingReturnsLiveData;
    }

    public void showPrincipalTitle(boolean show) {
        showPrincipalTitleLiveData.setValue(show);
    }

    public void setIsFirstImageOfFistProduct(boolean show) {
        isFirstImageOfFistProductLiveData.setValue(show);
    }

    public LiveData<Boolean> getIsFirstImageOfFistProductLiveData() { return isFirstImageOfFistProductLiveData; }

    public LiveData<Boolean> getShowPrincipalTitleLiveData() {
        return showPrincipalTitleLiveData;
    }

    public boolean isWideEyesApiKeyNotEmpty() {
        // True only when the brand flag asks for the check and AppConfiguration returns a
        // non-empty key.
        return ResourceUtil.getBoolean(R.bool.should_check_if_the_wideeyes_apikey_is_not_empty_to_get_related_products)
                && (!TextUtils.isEmpty("") || !TextUtils.isEmpty(AppConfiguration.getApiKeyWideEyesValue()));
    }

    public void showNavUI(boolean visible) {
        mShowNavUI.setValue(visible);
    }

    public void setFirstRelatedProduct(Long productCode, ProductBundleBO productBundleBO) {
        // The map is created on first use with a size of 5 from ObjectUtils.createLRUMap.
        if (firstRelatedProductsMap == null) {
            firstRelatedProductsMap = ObjectUtils.createLRUMap(5);
        }
        firstRelatedProductsMap.put(productCode, productBundleBO);
    }

    public ProductBundleBO getFirstRelatedProduct(long productCode){
        ProductBundleBO productBundleBO = null;
        if (firstRelatedProductsMap != null) {
            // A code of -1 is treated as no product and returns null, as does a map that was never
            // created.
            if (productCode != -1) {
                productBundleBO = firstRelatedProductsMap.get(productCode);
            }
        }
        return productBundleBO;
    }

    public ProductDetailContract.ProductDetailLoadMode getDetailLoadMode() {
        return mDetailLoadMode;
    }

    public ProcedenceAnalyticList getProcedence() {
        return procedence;
    }

    public boolean comesFromCart() {
        // True only when the origin is CART.
        return procedence == ProcedenceAnalyticList.CART;
    }

    public void addRecentToCart(@Nonnull RecentProductBO product) {
        // Adds one unit using the recent product's single size sku; no status is reported back.
        CartItemBO itemCart = new CartItemBO();
        itemCart.setQuantity(1L);
        itemCart.setId(product.getId());
        itemCart.setSku(product.getUniqueSizeSku());
        itemCart.setStyle(product.getStyle());
        mCartRepository.addToCart(itemCart);
    }

    public void addRelatedProductWithUid(String uid, GetWideEyesRelatedProductsUC.ResponseValue responseValue) {
        // A null response adds nothing; otherwise three entries are added per call, one per
        // section, without checking for duplicates.
        if (responseValue != null) {
            relatedProducts.add(new RelatedProductWithUid(uid, new Pair<>(LOOKBOOK, responseValue.getLookProducts())));
            relatedProducts.add(new RelatedProductWithUid(uid, new Pair<>(SIMILARS, responseValue.getSimilarProducts())));
            relatedProducts.add(new RelatedProductWithUid(uid, new Pair<>(FLOREN, responseValue.getFlorenProducts())));
        }
    }

    public List<RelatedProductWithUid> getRelatedProducts() {
        return relatedProducts;
    }

    public void addPersonalizedRelatedProducts(String uid, GetWideEyesRelatedProductsUC.ResponseValue responseValue) {
        // The entry pairs the response title with its personalized products.
        RelatedProductWithUid personalizedRelatedProductWithUid = new RelatedProductWithUid(uid,
                new Pair<>(responseValue.getTitleRelated(), responseValue.getPersonalizedProducts()));

        // Skipped when contains finds an equal entry already stored.
        if(!personalizedRelatedProducts.contains(personalizedRelatedProductWithUid)) {
            personalizedRelatedProducts.add(personalizedRelatedProductWithUid);
        }
    }

    public List<RelatedProductWithUid> getPersonalizedRelatedProducts() {
        return personalizedRelatedProducts;
    }


    /**
     * ********************
     * PRIVATE METHODS
     ***********************
     */
    /**
     * The category mode will load the productBO list from a categoryBO object.
     */
    private void loadCategoryMode(Bundle args) {
        // Category mode reads its options, filters and sort before the controller starts
        // delivering list changes.
        mCategoryId = args.getLong("CATEGORY_ID");
        mIndex = args.getInt("POSITION");
        showOnlySales = args.getBoolean("show_only_sales");
        mColorId = args.getString("COLOR_ID");
        showOnlyNew = args.getBoolean("show_only_new_collection");
        isExpandedView = args.getBoolean("is_expanded_view", true);

        // The index is emitted before the list exists so the pager can position itself; a RESET
        // may pull it back later.
        mIndexLiveData.setValue(mIndex);

        // The FILTERS array is read without a null check, so category mode expects the caller to
        // always supply it, even empty.
        Parcelable[] filtersParcelable = args.getParcelableArray("FILTERS");
        mFiltersSelected = new AttributeBO[filtersParcelable.length];

        for (int i = 0; i < filtersParcelable.length; i++) {
            AttributeBO filter = (AttributeBO) filtersParcelable[i];
            mFiltersSelected[i] = filter;
        }

        mSortTypeSelected = (SortType) args.getSerializable("SORT_MODE");
        // The filter manager receives the same sort and filters that saveArgs will write back.
        mFilterManager.setSelectedSortType(mSortTypeSelected);
        mFilterManager.setSelectedFilters(Arrays.asList(mFiltersSelected));

        // A category id of 0 or less starts nothing.
        if(mCategoryId > 0) {
            // A cached category starts the controller at once; otherwise it is requested first.
            CategoryBO categoryBO = mCategoryRepository.getCategory(mCategoryId);
            if(categoryBO != null) {
                mCategoryIndexController = new CategoryIndexController();
                mCategoryIndexController.initializeCategoryMode(categoryBO, showOnlySales, showOnlyNew);
                mCategoryIndexController.getProductListChangeLiveData().observeForever(mProductListChangeObserver);
            } else {
                mCategoryRepository.requestCategory(mCategoryId, new RepositoryCallback<CategoryBO>() {
                    @Override
                    public void onChange(Resource<CategoryBO> resource) {
                        // Only a successful request creates the controller; other results leave
                        // category mode without a list source.
                        if(resource.status.equals(Status.SUCCESS)) {
                            mCategoryIndexController = new CategoryIndexController();
                            mCategoryIndexController.initializeCategoryMode(resource.data, showOnlySales, showOnlyNew);
                            mCategoryIndexController.getProductListChangeLiveData().observeForever(mProductListChangeObserver);
                        }
                    }
                });
            }

        }
    }

    /**
     * Related Mode is the mode where it will be only in charge of show the related List of products
     * returned by the parent product.
     * <p>
     * To do this it need the parent product id, and the section of products.
     */
    private void loadRelatedMode(Bundle args) {
        // Related mode needs the parent product id, the section type and the colour the parent was
        // shown in.
        mProductId = args.getLong("PRODUCT_ID", 0);
        mIndex = args.getInt("POSITION");
        mIndexLiveData.setValue(mIndex);
        relatedProductType = (ProductDetailActivity.RelatedProductType) args.getSerializable("RELATED_SECTION");
        mRelatedColorId = args.getString("RELATED_COLOR_ID");

        if (mProductId != 0L) {
            mProductListLiveData.setValue(Resource.loading());
            // The parent is requested with category 0; its observer extracts the related list.
            mLoadRelatedModeLiveData = mProductRepository.getProductDetail(0, mProductId, mRelatedColorId);
            mLoadRelatedModeLiveData.observeForever(mLoadRelatedModeObserver);
        }
    }

    private void loadRecentMode(Bundle args) {
        // Recent mode needs the date from which recent products are read.
        mIndex = args.getInt("POSITION");
        mIndexLiveData.setValue(mIndex);
        mRecentDate = (Date) args.getSerializable("RECENT_DATE");
        mRemoveFirstRecentItem = args.getBoolean("REMOVE_FIRST_RECENT_ITEM");

        mProductListLiveData.setValue(Resource.loading());

        // Without a date the list stays in the loading state set above.
        if(mRecentDate != null) {
            loadRecentModeLiveData = recentProductRepository.getRecentProducts(mRecentDate);
            loadRecentModeLiveData.observeForever(loadRecentModeObserver);
        }
    }

    private void loadRelatedModeWideEyes(ProductBundleBO productBundleBO) {
        // The uid needs a display reference, at least one colour and a related colour id;
        // otherwise nothing is requested.
        if(productBundleBO.getProductDetail() == null ||
                TextUtils.isEmpty(productBundleBO.getProductDetail().getDisplayReference()) ||
                !CollectionExtensions.isNotEmpty(productBundleBO.getProductDetail().getColors()) ||
                TextUtils.isEmpty(mRelatedColorId)) {
            return;
        }

        // Slashes are removed from the reference and the colour appended: reference "1234/567"
        // with colour "800" gives "1234567800".
        String uid = productBundleBO.getProductDetail().getDisplayReference().replace("/", "") + mRelatedColorId;

        // With the API key check passing and the brand not asking for that uid, the uid becomes
        // "<product id>-<colour>", for example "42-800".
        if(isWideEyesApiKeyNotEmpty() && productBundleBO.getProductBO() != null &&
                !ResourceUtil.getBoolean(R.bool.should_use_mocaco_uid_in_wide_eyes_api)) {
            uid = String.format("%s-%s",
                    productBundleBO.getProductBO().getId(), mRelatedColorId);
        }

        if(!TextUtils.isEmpty(uid)) {
            // The request's LiveData is kept so its observer can detach after the first success.
            mLoadRelatedModeWideEyesLiveData = requestWideEyesRelated(uid, productBundleBO, null, null);
            mLoadRelatedModeWideEyesLiveData.observeForever(mLoadRelatedModeWideEyesObserver);
        }
    }

    private void loadSingleProductMode(Bundle args) {
        // Single product mode needs the product id; the colour is optional.
        mProductId = args.getLong("PRODUCT_ID", 0);
        mColorId = args.getString("COLOR_ID");
        if (mProductId != 0L) {
            mProductListLiveData.setValue(Resource.loading());
            mLoadSingleProductModeLiveData = mProductRepository.getProductDetail(0, mProductId, mColorId);
            mLoadSingleProductModeLiveData.observeForever(mLoadSingleProductModeObserver);
        }
    }

    /**
     * Bundle mode shows the bundled products of the given product.
     */
    private void loadBundleMode(Bundle args) {
        // Bundle mode needs the parent product id; the position selects the bundle member to show
        // first.
        mProductId = args.getLong("PRODUCT_ID", 0);
        mColorId = args.getString("COLOR_ID");
        mIndex = args.getInt("POSITION");
        // Extra origin value kept in a public field for callers to read.
        procedenceValue = args.getString("KEY_PROCEDENCE_VALUE");
        mIndexLiveData.setValue(mIndex);

        if (mProductId != 0L) {
            mProductListLiveData.setValue(Resource.loading());
            mLoadBundleModeLiveData = mProductRepository.getProductDetail(0, mProductId, mColorId);
            mLoadBundleModeLiveData.observeForever(mLoadBundleModeObserver);
        }
    }

    private void loadSearchMode(Bundle args) {
        // Search mode needs a non-empty term; filters and sort are optional.
        mSearchTerm = args.getString("SEARCH_TERM");
        mSearchFilter = args.getString("SEARCH_FILTER");
        mColorId = args.getString("COLOR_ID");
        mIndex = args.getInt("POSITION");
        mIndexLiveData.setValue(mIndex);

        Parcelable[] filtersParcelable = args.getParcelableArray("FILTERS");
        // Filters are replaced only when the arguments carry them, so the defaults stay otherwise.
        if (filtersParcelable != null) {
            mFiltersSelected = new AttributeBO[filtersParcelable.length];
            for (int i = 0; i < filtersParcelable.length; i++) {
                AttributeBO filter = (AttributeBO) filtersParcelable[i];
                mFiltersSelected[i] = filter;
            }
            mFilterManager.setSelectedFilters(Arrays.asList(mFiltersSelected));
        }
        // The sort is set only when the key is present, keeping SortType.NONE otherwise.
        if (args.containsKey("SORT_MODE")) {
            mSortTypeSelected = (SortType) args.getSerializable("SORT_MODE");
            mFilterManager.setSelectedSortType(mSortTypeSelected);
        }
        // An empty term starts no search and leaves the list without a state.
        if (!TextUtils.isEmpty(mSearchTerm)) {
            mProductListLiveData.setValue(Resource.loading());
            mLoadSearchModeLiveData = mProductSearchRepository.searchProductByTerm(mSearchTerm, mSearchFilter);
            mLoadSearchModeLiveData.observeForever(mLoadSearchModeObserver);
        }
    }

    private LiveData<Resource<ProductBundleBO>> requestProductDetail(ProductBundleBO productBundleBO, int index) {
        // A missing category id is sent as 0.
        long categoryId = productBundleBO.getCategoryId() != null? productBundleBO.getCategoryId() : 0;
        long productId = productBundleBO.getId();

        // Colour order: the one chosen for this position, then the default colour, then the
        // current colour.
        String selectedColorId = colorSelectedForPosition.get(index);
        if (selectedColorId == null) {
            selectedColorId = (productBundleBO.getDefaultColorId() != null?
                    productBundleBO.getDefaultColorId() : productBundleBO.getCurrentColorId());
        }

        return mProductRepository.getProductDetail(categoryId, productId, selectedColorId);
    }

    private void updateCurrentProduct() {
        // Does nothing when mIndex is outside the list.
        if (CollectionExtensions.checkIndex(mProductList, mIndex)) {
            ProductBundleBO productBO = mProductList.get(mIndex);
            long productId = productBO.getId();
            String selectedColorId = colorSelectedForPosition.get(mIndex);
            if (selectedColorId == null) {
                selectedColorId = productBO.getDefaultColorId();
            }

            // The cache is keyed by product id and colour, so a colour chosen for this position
            // can hit a different entry than the default colour.
            ProductBundleBO cachedProduct = mProductRepository.getProductDetailFromCache(productId, selectedColorId);
            // If product is already in cache, then post value from cache
            if (cachedProduct != null) {
                mCurrentProductLiveData.setValue(cachedProduct);
            } else {
                // Otherwise, post value from the product list
                mCurrentProductLiveData.setValue(ProductBundleBO.copy(productBO));
            }
        }
    }

    /**
     * Adjust the positions contained in the color selected for each position map based on the offset given
     *
     * @param offset zero value will do nothing
     *               positive value will add to the original position
     *               negative value will subtract from the original position
     */
    private void adjustPositionInColorSelectedMap(int offset) {
        // Keys are copied and sorted so the map can be changed while walking them.
        List<Integer> positions = new ArrayList<>(colorSelectedForPosition.keySet());
        Collections.sort(positions);
        // A positive offset moves keys from the highest down, so no key is written over before it
        // is moved: {0:a, 2:b} with offset 2 becomes {2:a, 4:b}.
        if (offset > 0) {
            for (int i = positions.size() - 1; i >= 0; i--) {
                Integer position = positions.get(i);
                String colorSelected = colorSelectedForPosition.get(position);
                colorSelectedForPosition.put(position + offset, colorSelected);
                colorSelectedForPosition.remove(position);
            }
        } else if (offset < 0) {
            // A negative offset moves keys from the lowest up for the same reason; keys below the
            // offset would become negative and are dropped: {1:a, 3:b} with offset -2 becomes
            // {1:b}.
            offset = Math.abs(offset);
            for (int i = 0; i < positions.size(); i++) {
                Integer position = positions.get(i);
                if (position >= offset) {
                    String colorSelected = colorSelectedForPosition.get(position);
                    colorSelectedForPosition.put(position - offset, colorSelected);
                }
                colorSelectedForPosition.remove(position);
            }
        }
    }

    /**
     * Remove positions bigger than the given position from the color selected for each position map
     *
     * @param position position from which will start to remove
     */
    private void removePositionInColorSelectedMap(int position) {
        // Every key greater than the given position is removed: {1, 4, 6} with position 4 keeps
        // {1, 4}.
        List<Integer> positions = new ArrayList<>(colorSelectedForPosition.keySet());
        for (Integer pos : positions) {
            if (pos > position) {
                colorSelectedForPosition.remove(pos);
            }
        }
    }

    private void requestWideEyesByGet(MutableLiveData<Resource<GetWideEyesRelatedProductsUC.ResponseValue>> response,
                                      GetWideEyesRelatedProductsUC.RequestValues requestValues) {
        // The repository callback sets the response directly.
        mProductRepository.requestWideEyesByGet(requestValues, response::setValue);
    }

    private void requestWideEyesByPost(MutableLiveData<Resource<GetWideEyesRelatedProductsUC.ResponseValue>> response,
                                       GetWideEyesRelatedProductsUC.RequestValues requestValues,
                                       ProductBundleBO productBundleBO) {
        // Any type except LOOK, when a type is set, asks the POST request for recommended
        // products.
        boolean isRecommendedRelatedProductType = relatedProductType != null &&
                ProductDetailActivity.RelatedProductType.LOOK != relatedProductType;

        GetWideEyesRelatedProductsByPostUC.RequestValues requestValuesPost =
                new GetWideEyesRelatedProductsByPostUC.RequestValues(requestValues.uid, isRecommendedRelatedProductType);

        mProductRepository.requestWideEyesByPost(requestValuesPost, productBundleBO, response::setValue);

    }

    @NonNull
    private CartItemBO buildCartItem(@NonNull ProductBundleBO productBundle, @NonNull SizeBO size,
                                     long quantity, String style, List<CustomizationBO> customizations) {
        CartItemBO cartItemBO;
        // The short form carries id, sku, quantity, style and customizations; the detailed form
        // adds the inner id, category id and colour name.
        if (!ResourceUtil.getBoolean(R.bool.send_detailed_cart_to_backend)) {
            cartItemBO = new CartItemBO(
                    productBundle.getId(), size.getSku(), quantity, style, customizations);
        } else {
            // The detailed form always sends a style, using an empty one when none was given.
            String detailedStyle = style != null? style : "";
            cartItemBO = new CartItemBO(productBundle.getId(), productBundle.getInnerIdOrId(),
                    productBundle.getCategoryId(), size.getSku(), quantity, detailedStyle,
                    productBundle.getCurrentColorName(), customizations);
        }
        return cartItemBO;
    }


    private void addItemListToCart(List<ProductBundleBO> productBundleBOS, QuaravoLiveData<Resource> requestStatus,
                                   List<CartItemBO> itemToCartList) {

        // The status is set from the repository response whatever it is; the extra work below runs
        // only on success with data.
        mCartRepository.addListToCart(itemToCartList, response -> {

            if (response != null && response.status == Status.SUCCESS && response.data != null) {
                Map<ProductBundleBO, Pair<SizeBO, Long>> quantityWithProductMaps = new HashMap<>();
                for (ProductBundleBO bundle : productBundleBOS) {

                    // The analytics map records each bundle with its filling configuration size
                    // and quantity 1.
                    quantityWithProductMaps.put(bundle, new Pair<>(ProductUtilsKt.getFillingConfigurationProductSize(bundle), 1L));

                    // A search conversion is tracked per added product.
                    trackColbensonConversion(bundle);
                }

                addedProductToCartLiveData.setValue(Resource.success(new ProductsAddedToCart(quantityWithProductMaps, null)));

                // The device vibrates once per successful request, for the time set in resources.
                VibratorUtil.vibrate(QuaravoApplication.get(),ResourceUtil.getInteger(R.integer.vibration_time_on_item_added_to_cart));

            }
            requestStatus.setValue(response);
        });
    }

    private void addItemToCart(@Nonnull Map<ProductBundleBO, Pair<SizeBO, Long>> quantityWithProductMaps,
                               QuaravoLiveData<Resource> requestStatus) {

        // On success with data, the whole input map is reported to analytics and the device
        // vibrates; the status gets the response in every case.
        mCartRepository.addToCart(quantityWithProductMaps, response -> {

            if (response != null && response.status == Status.SUCCESS && response.data != null) {

                List<ProductBundleBO> productBundleBOS = new ArrayList<>();
                for (Map.Entry<ProductBundleBO, Pair<SizeBO, Long>> entry : quantityWithProductMaps.entrySet()) {
                    productBundleBOS.add(entry.getKey());
                }
                addedProductToCartLiveData.setValue(Resource.success(new ProductsAddedToCart(quantityWithProductMaps, null)));

                VibratorUtil.vibrate(QuaravoApplication.get(),ResourceUtil.getInteger(R.integer.vibration_time_on_item_added_to_cart));

            }
            requestStatus.setValue(response);
        });
    }

    /**
     * Sends the item, then follows the shared shopping cart LiveData to learn the outcome.
     */
    private void addItemToCart(@Nonnull ProductBundleBO productBundle, SizeBO size,
                               MutableLiveData<Resource> requestStatus,
                               CartItemBO cartItemBO) {
        mCartRepository.addToCart(cartItemBO);

        // The anonymous observer forwards each cart state to the caller and removes itself on
        // success with data or on error.
        mCartRepository.getShoppingCart().observeForever(new Observer<Resource<ShopCartBO>>() {
            @Override
            public void onChanged(Resource<ShopCartBO> response) {
                if (response != null) {
                    if (response.status == Status.SUCCESS && response.data != null) {
                        List<ProductBundleBO> productBundleBOS = new ArrayList<>();
                        productBundleBOS.add(productBundle);
                        Map<ProductBundleBO, Pair<SizeBO, Long>> quantityWithProductMaps = new HashMap<>();
                        // Analytics reports the product with the chosen size and quantity 1, plus
                        // the cart item that was sent.
                        quantityWithProductMaps.put(productBundle, new Pair<>(size, 1L));
                        addedProductToCartLiveData.setValue(Resource.success(new ProductsAddedToCart(quantityWithProductMaps, cartItemBO)));

                        VibratorUtil.vibrate(QuaravoApplication.get(),ResourceUtil.getInteger(R.integer.vibration_time_on_item_added_to_cart));

                        mCartRepository.getShoppingCart().removeObserver(this);
                    } else if (response.status == Status.ERROR) {
                        mCartRepository.getShoppingCart().removeObserver(this);
                    }

                }
                // Every cart state, including loading, is forwarded to the caller.
                requestStatus.setValue(response);
            }
        });
    }

    private int getQuantity(CartItemBO cartItemBO) {
        // A missing quantity counts as one unit.
        if (cartItemBO.getQuantity() == null) {
            return 1;
        }
        return cartItemBO.getQuantity().intValue();
    }

    public void trackOnShowSizeGuide(ProductBundleBO productBundle){
        // Delegates to the shared analytics helper.
        AnalyticsHelper.INSTANCE.onShowSizeGuide(productBundle);
    }

    public CategoryBO getCurrentCategory() {
        // Null outside category mode or before the controller was created.
        return getCategoryIndexController()!=null?
                getCategoryIndexController().getmCurrentCategory():null;
    }

    public List<ProductBundleBO> getCachedProductList(ProductBundleBO productBO) {
        List<ProductBundleBO> productBundleBOList = new ArrayList<>();
        // An empty list is returned for a null product; otherwise the repository's cache for the
        // product's category.
        return productBO != null ? mProductRepository.getCachedCategoryProducts(productBO.getCategoryId()) : productBundleBOList;
    }

    /**
     * Check if current user reached the maximum number of products in his shopping cart.
     * @return true if reached
     */
    private boolean cartMaxProductReached() {
        boolean check = false;
        // With safe cart enabled the cap never applies.
        if (AppConfiguration.isSafeCartEnabled()){
            return check;
        }
        UserBO user = mSessionData.getUser();
        StoreBO store = mSessionData.getStore();

        // Without a user or a store the cap is treated as not reached.
        if (user != null && store != null) {
            Integer myProducts = mCartRepository.getShopCartItemCountValue();
            if (user.isAnonymous()) {
                Integer maxAnon = AppConfiguration.getAnonymousUserMaxProductsInCartValue();
                // The anonymous and the logged caps are read separately; a missing cap means no
                // limit, and reaching it counts: with a cap of 50 and 50 items the cart is full.
                if (maxAnon != null && myProducts >= maxAnon) {
                    check = true;
                }
            } else {
                Integer max = AppConfiguration.getLoggedUserMaxProductsInCartValue();
                if (max != null && myProducts >= max) {
                    check = true;
                }
            }
        }
        return check;
    }

    /** HELPER METHODS **/
    private boolean hasProductsSameId(ProductBundleBO productBundleBO, int index) {
        // True only when both ids are present and equal.
        return mProductList.get(index) != null && mProductList.get(index).getId() != null && productBundleBO.getId() != null
                && mProductList.get(index).getId().equals(productBundleBO.getId());
    }

    private void removeNotHorizontalSwipeProducts(List<ProductBundleBO> bundleBOList) {
        // -1 means no current element, so nothing is counted as shifted.
        removeNotHorizontalSwipeProducts(bundleBOList, -1);
    }

    /**
     * Remove the products which should not be displayed in horizontal swipe:
     * xmedia banners, banners, products with a negative id and bundle grid elements.
     * @param bundleBOList products from which the allowed ones will be kept.
     * @param currentElement position of the current element, or -1 if there is none.
     * @return the number of elements removed at or before the current element.
     */
    private int removeNotHorizontalSwipeProducts(List<ProductBundleBO> bundleBOList, int currentElement) {
        int positionsShifted = 0;

        // Walking from the end lets items be removed without shifting the positions still to
        // visit.
        for (int i = bundleBOList.size() - 1; i >= 0; i--) {
            ProductBundleBO bundleBO = bundleBOList.get(i);

            // Banners, xmedia banners, negative ids and bundle grid elements are not shown in the
            // swipe.
            if (ProductUtils.isXmediaBanner(bundleBO)
                    || ProductUtils.isBanner(bundleBO)
                    || bundleBO.getId() < 0
                    || ProductUtilsKt.isBundleByGridElementType(bundleBO)) {

                bundleBOList.remove(i);
                // Removals at or before the current element move it back: with [P, B, P, P] and
                // current element 2, the banner at 1 is removed and the result is 1, so the
                // product that was at 2 is now at 1.
                if (currentElement >= i) {
                    positionsShifted++;
                }
            }
        }
        return positionsShifted;
    }

    private void hasMocacoRestriction(String partNumber, ProductBundleBO productBundle, SizeBO size,
                                      MutableLiveData<Resource> requestStatus,
                                      CartItemBO cartItemBO) {


        // The restricted part numbers come from a remote spot; the add is decided inside the
        // listener, so the caller's status stays at loading until then.
        mSpotsManager.getMSpotValue(ResourceUtil.getString(R.string.mspot_mocaco_limit), true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String value, String rawJson) {
                boolean mocacoRestriction = false;
                // Without a known cart there is nothing to compare with, so the add goes ahead.
                ShopCartBO shopCartBO = mCartRepository.getShoppingCartValue();
                if (shopCartBO != null) {
                    // A spot without the list (missing key or empty value) restricts nothing.
                    MSpotUnitRestrictedProductsDTO restrictedProducts = mSpotsManager.parseValue(rawJson, MSpotUnitRestrictedProductsDTO.class);
                    List<String> mocacoRestrictedProduct = restrictedProducts != null ? restrictedProducts.getProducts() : null;
                    int productSize = mocacoRestrictedProduct != null ? mocacoRestrictedProduct.size() : 0;
                    List<CartItemBO> itemBOList = shopCartBO.getItems();
                    int itemCount = itemBOList.size();

                    // An empty or missing restriction list lets the add go ahead.
                    if (CollectionExtensions.isNotEmpty(mocacoRestrictedProduct)) {
                        for (int i = 0; i < itemCount; i++) {
                            // The inner loop stops at the first match; the outer loop keeps going
                            // over the cart items.
                            for (int j = 0; j < productSize && !mocacoRestriction; j++) {
                                // Only the first ten characters are compared, case-insensitively,
                                // and both the part number and the cart reference must be longer
                                // than ten: part number "1234567890AB" matches a cart reference
                                // "1234567890XY" when a restricted entry starts with "1234567890".
                                if (partNumber != null && partNumber.length() > 10 && itemBOList.get(i).getReference() != null
                                        && itemBOList.get(i).getReference().length() > 10 && itemBOList.get(i).getReference().substring(0, 10)
                                        .equalsIgnoreCase(partNumber.substring(0, 10))
                                        && partNumber.substring(0, 10).equalsIgnoreCase(mocacoRestrictedProduct.get(j).substring(0, 10))) {
                                    mocacoRestriction = true;
                                    // The matching cart item is flagged as restricted.
                                    itemBOList.get(i).setMocacoRestricted(true);
                                }
                            }
                        }

                        if (!mocacoRestriction) {
                            addItemToCart(productBundle, size, requestStatus, cartItemBO);
                        } else {
                            UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
                            // The error text names the display reference when there is one,
                            // otherwise the size part number.
                            if (productBundle != null && productBundle.getProductDetail() != null
                                    && !TextUtils.isEmpty(productBundle.getProductDetail().getDisplayReference())) {
                                useCaseErrorBO.setDescription(ResourceUtil.getString(R.string.mocaco_restricction, productBundle.getProductDetail().getDisplayReference()));
                            } else {
                                useCaseErrorBO.setDescription(ResourceUtil.getString(R.string.mocaco_restricction, size.getPartnumber()));
                            }
                            requestStatus.setValue(Resource.error(useCaseErrorBO));
                        }

                    } else {
                        addItemToCart(productBundle, size, requestStatus, cartItemBO);
                    }
                } else {
                    addItemToCart(productBundle, size, requestStatus, cartItemBO);
                }
            }

            @Override
            public void onCallFailed(String error) {
                // When the spot cannot be read, the add goes ahead without the check.
                addItemToCart(productBundle, size, requestStatus, cartItemBO);
            }
        });
    }

    public boolean shouldShowFitAnalyticsAdvise(String reference, String style, Long colorCode){
        // Delegates to the cart repository, which compares reference, style and colour with the
        // cart contents.
        return mCartRepository.existsProductInCartWithDiferentSize(reference, style, colorCode);
    }

    public int getProductListSize() {
        // Size of the working list, which may differ from the last published one while a change is
        // applied.
        return mProductList.size();
    }

    public boolean isBundleByGridElementType() {
        return isBundleByGridElementType;
    }

    public void setHideInfoProduct(boolean visible){
        hideInfoProduct.setValue(visible);
    }

    private void trackColbensonConversion(ProductBundleBO productBundle) {
        // Any exception is logged and swallowed so adding to the cart is not affected by tracking.
        try {
            SearchManager searchManager = DIManager.getAppComponent().getSearchManager();
            // Tracked only when the search manager holds a search term.
            if (productBundle != null && !TextUtils.isEmpty(searchManager.getSearchTerm())) {
                // The plain product id is sent only when neither the tagging endpoints flag nor
                // NEW_COLBENSON is on; otherwise the product's add-to-cart tag is sent.
                String productId =  !ResourceUtil.getBoolean(R.bool.use_colbenson_tagging_endpoints) && !BrandConstants.NEW_COLBENSON
                        ? productBundle.getId().toString()
                        : productBundle.getEbTaggingDTO().getAdd2cart();

                searchManager.trackingConversionProductsByColbenson(searchManager.getSearchTerm(),
                        productBundle.getName(),
                        productId,
                        "0");
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    public LiveData<Resource<ShopCartBO>> getShopCart(){
            // Asks the repository with false, unlike the cart follow-up in addItemToCart, which
            // uses the no-argument call.
            return mCartRepository.getShoppingCart(false);
    }

    public boolean shouldShowCapacity(ProductBO productBO) {
        //check on in commercial Attribute
        if (productBO != null && CollectionExtensions.isNotEmpty(productBO.getAttributes())) {
            List<String> configurationList = AppConfiguration.getAppCommercialWithCapacityValue();
            if (configurationList != null) {
                // True when any commercial attribute has a value listed in the configuration.
                return CollectionsKt.any(productBO.getAttributes(),
                        attributeBO -> attributeBO.isCommercialAttribute() && configurationList.contains(attributeBO.getValue()));
            }
        }
        return false;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getColorImageUrl(ProductBundleBO bundleBundle){
        // With a current colour, the multimedia manager is asked for the COLORCUT image URL of
        // that colour.
        ColorBO currentColor = bundleBundle.getCurrentColor();
        String imageUrlCurrentColor = null;

        if (currentColor != null) {
            imageUrlCurrentColor = DIManager.getAppComponent().getMultimediaManager().getProductColorCutImageUrl(bundleBundle, XMediaLocation.COLORCUT, currentColor, null);
        } else if(bundleBundle.getImage() != null && bundleBundle.getCurrentColor() != null){
            imageUrlCurrentColor = DIManager.getAppComponent().getMultimediaManager().getColorImageUrl(bundleBundle.getImage(), MultimediaManager.getProductReference(bundleBundle));
        }
        return imageUrlCurrentColor;
    }

    public List<SizeBO> getCurrentSizes(ProductBundleBO productBundleBO){
        // Null when the product has no current colour.
        ColorBO colorBO = productBundleBO.getCurrentColor();
        if(colorBO != null){
            return colorBO.getSizes();
        }
        return null;
    }

    public void onShippingAndReturnsClick() {
        // The result arrives on loadShippingReturnsLiveData, not as a return value.
        mProductRepository.requestShippingReturnsSpot(resource -> {
            loadShippingReturnsLiveData.setValue(resource);
        });
    }
}
