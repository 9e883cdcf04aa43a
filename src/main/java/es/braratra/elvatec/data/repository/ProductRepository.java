/*
 * Serves product data from two bounded, time-limited caches, and otherwise runs use cases through
 * the injected UseCaseHandler, reporting each outcome as a Resource in the loading, success or
 * error state. Category product lists are kept per category id and delivered through
 * RepositoryCallback. Product details are kept in a LiveRepositoryCache keyed by product id.
 * getProductDetail hands out a per-color mapped LiveData over the cache entry, and
 * requestProductDetail, requestRelatedProducts and requestMeccanoRelatedProducts later write into
 * that same entry, so observers see each refreshed bundle. loadRelateds works only after a detail
 * has reached SUCCESS in the cache; the remaining public methods fetch related products,
 * part-number lookups and spot text values and pass them straight to the callback.
 */
package es.braratra.elvatec.data.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.SpotSizeGuideBO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetWideEyesRecommendationRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseJob;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.collections.LiveRepositoryCache;
import es.braratra.elvatec.util.collections.RepositoryCache;
import es.braratra.elvatec.util.common.CacheLiveData;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProductRepository {

    /**
     * Size bound handed to the product detail LiveRepositoryCache; what happens past 50 entries is
     * decided inside that cache class.
     */
    private static final int PRODUCT_CACHE_MAX_ENTRIES = 50;
    private static final int CATEGORY_CACHE_MAX_ENTRIES = 50;
    /**
     * Used only by requestMenageSpotDescriptionValues, where both must match: the family as an int
     * against getFamilyCode, and the subfamily as a string equal to getSubFamily.
     */
    private static final int MENAGE_FAMILY = 70;
    private static final String MENAGE_SUBFAMILY = "650";

    // Values in nanoseconds (1h)
    private static final long CATEGORY_CACHE_EXPIRE_NANO_TIME = TimeUnit.HOURS.toNanos(1);
    /**
     * This 5-minute value goes to the cache constructor, but getProductDetail also checks
     * isExpired against the 2-minute value below, so a detail older than 2 minutes is re-requested
     * on that path even while the cache still holds it.
     */
    private static final long PRODUCT_CACHE_EXPIRE_NANO_TIME = TimeUnit.MINUTES.toNanos(5); // 5 min
    private static final long PRODUCT_DETAIL_CACHE_EXPIRE_NANO_TIME = TimeUnit.MINUTES.toNanos(2); // 2 min

    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    GetWsProductListUC mGetWsProductListUC;

    @Inject
    GetWsProductDetailUC mGetWsProductDetailUC;

    @Inject
    GetWsProductStockListUC mGetWsProductStockListUC;

    @Inject
    GetWsCategoryStockListUC mGetWsCategoryStockListUC;

    @Inject
    GetWideEyesRelatedProductsUC mGetWideEyesRelatedProductsUC;

    @Inject
    GetWsProductByPartNumberUC mGetWsProductByPartNumberUC;

    @Inject
    GetWsMeccanoRecommendationUC getWsMeccanoRecommendationUC;

    @Inject
    GetWsProductDetailListByPartNumberUC getWsProductDetailListByPartNumberUC;

    @Inject
    GetWideEyesRelatedProductsByPostUC getWideEyesRelatedProductsByPostUC;

    @Inject
    GetWideEyesRecommendationRelatedProductsByPostUC getWideEyesRecommendationRelatedProductsByPostUC;

    @Inject
    GetWideEyesRelatedProductsUC getWideEyesRelatedProductsUC;

    @Inject
    GetWsProductDetailListFromIdsUC getWsProductDetailListFromIdsUC;

    @Inject
    GetWsValueMSpotUC getWsValueMSpotUC;

    @Inject
    MSpotsManager mSpotsManager;

    /**
     * Read once from a boolean resource. When true, the detail request asks for staged loading and
     * the success path skips the Meccano step, leaving related products to a later loadRelateds
     * call.
     */
    private final boolean loadDetailInStages;

    /** This map contains ProductDetails indexed by productId. Resource represent the network state.
     * CacheLiveData helps to keep observers registered when we invalidate the cache for some product. */
    private final LiveRepositoryCache<Long, ProductBundleBO> mProductDetailCache;
    /**
     * Category lists keyed by category id, expiring after one hour, holding the list stored by
     * requestCategoryProducts.
     */
    private final RepositoryCache<Long, List<ProductBundleBO>> mCategoryCache;

    /**
     * Injection must run first, because the rest of the class relies on the injected handler and
     * use cases; the caches are then built with their size and expiry limits.
     */
    public ProductRepository() {
        DIManager.getAppComponent().inject(this);
        loadDetailInStages = ResourceUtil.getBoolean(R.bool.load_product_detail_in_stages);
        mProductDetailCache = new LiveRepositoryCache<>(PRODUCT_CACHE_MAX_ENTRIES, PRODUCT_CACHE_EXPIRE_NANO_TIME);
        mCategoryCache = new RepositoryCache<>(CATEGORY_CACHE_MAX_ENTRIES, CATEGORY_CACHE_EXPIRE_NANO_TIME);
    }

    /**
     * Always emits loading first. On a cache hit it emits success at once and returns null. On a
     * miss it returns the job started by requestCategoryProducts, whose callback emits the final
     * state later. A null return therefore means the answer came from the cache.
     */
    public UseCaseJob getCategoryProducts(Long categoryId, RepositoryCallback<List<ProductBundleBO>> callback) {
        callback.onChange(Resource.loading());
        UseCaseJob job = null;

        if (mCategoryCache.containsKey(categoryId)) {
            // The list is copied so a caller that changes it does not change the cached list.
            ArrayList<ProductBundleBO> products = new ArrayList<>(mCategoryCache.get(categoryId));
            callback.onChange(Resource.success(products));
        } else {
            job = requestCategoryProducts(categoryId, callback);
        }

        return job;
    }

    /**
     * Unlike getCategoryProducts, this returns the cached list itself, not a copy, and an empty
     * list when the id is not cached.
     */
    public List<ProductBundleBO> getCachedCategoryProducts(long categoryId) {
        return mCategoryCache.containsKey(categoryId) ? mCategoryCache.get(categoryId) : Collections.emptyList();
    }

    /**
     * Try to retrieve the cache product detail, if it fails it returns the live data with the observer
     */
    @NonNull
    public synchronized LiveData<Resource<ProductBundleBO>> getProductDetail(long categoryId, long productId,
                                                                             final String colorId) {
        // The cached LiveData is reused unless it is missing, Resource.mustRequestData asks for a
        // reload, it is older than 2 minutes, or its data is a bundle by grid element type. That
        // last case means such bundles are re-requested on every call.
        CacheLiveData<Resource<ProductBundleBO>> liveData = mProductDetailCache.get(productId);
        boolean shoulDoBundleRequest = shoulDoBundleRequest(liveData, false);
        if (liveData == null || Resource.mustRequestData(liveData) || liveData.isExpired(PRODUCT_DETAIL_CACHE_EXPIRE_NANO_TIME) || shoulDoBundleRequest) {
            // Puts loading into the cache entry and starts the network request, returning the
            // entry's CacheLiveData so later values reach the same observers.
            liveData = requestProductDetail(categoryId, productId, colorId);
        }

        // Each caller gets a mapped view that shows a copy with its own color selected, while the
        // shared cache entry stays unchanged.
        return applyColorTransformationToLiveData(colorId, liveData);
    }

    /**
     * Returns the given flag unless the current value holds data that isBundleByGridElementType,
     * in which case it returns true. It is called with false, so the result is exactly that bundle
     * check.
     */
    private boolean shoulDoBundleRequest(CacheLiveData<Resource<ProductBundleBO>> liveData, boolean shoulDoBundleRequest) {
        if (liveData != null && liveData.getValue() != null && liveData.getValue().data != null &&
                ProductUtilsKt.isBundleByGridElementType(liveData.getValue().data)) {
            shoulDoBundleRequest = true;
        }
        return shoulDoBundleRequest;
    }

    /**
     * Retrieve the cache product detail if it's success, on the contrary it returns null
     */
    @Nullable
    public synchronized ProductBundleBO getProductDetailFromCache(long productId, String colorId) {
        // Only a SUCCESS resource with data yields a result, and the result is a
        // ProductBundleBO.copy with the color set. loadRelateds passes that copy on, and the
        // related-product requests store it back into the cache.
        CacheLiveData<Resource<ProductBundleBO>> liveDataDetail = mProductDetailCache.get(productId);
        Resource<ProductBundleBO> resource = liveDataDetail != null ? liveDataDetail.getValue() : null;

        if (resource != null && resource.status == Status.SUCCESS &&
            resource.data != null) {
            ProductBundleBO copy = ProductBundleBO.copy(resource.data);
            copy.setColorIdSelected(colorId);
            return copy;
        }
        return null;
    }

    /**
     * Try to retrieve the cache product detail if it's exist, on the contrary it returns null
     */
    @Nullable
    public ProductBundleBO getProductDetailCache(long productId) {
        // Unlike getProductDetailFromCache, this ignores the status, so it can return data held by
        // a loading or error resource, or null when that resource carries no data.
        CacheLiveData<Resource<ProductBundleBO>> liveData = mProductDetailCache.get(productId);
        return liveData != null && liveData.getValue() != null ? liveData.getValue().data : null;
    }

    public void getDetailedProductListLiveData(List<Long> productsIdList,
                                               final RepositoryCallback<List<ProductBundleBO>> callback) {
        getDetailedProductListLiveData(productsIdList, true, callback);
    }

    /**
     * Emits loading, then success with the products from the ids use case, or error. needDetail is
     * passed through to the use case, and only a non-null response produces a success emission.
     */
    public void getDetailedProductListLiveData(List<Long> productsIdList, boolean needDetail,
                                               final RepositoryCallback<List<ProductBundleBO>> callback) {
        callback.onChange(Resource.loading());
        mUseCaseHandler.execute(getWsProductDetailListFromIdsUC,
                new GetWsProductDetailListFromIdsUC.RequestValues(productsIdList, needDetail),
                new UseCase.UseCaseCallback<GetWsProductDetailListFromIdsUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWsProductDetailListFromIdsUC.ResponseValue response) {
                        if (response != null) {
                            List<ProductBundleBO> products = response.getProducts();
                            callback.onChange(Resource.success(products));
                        }
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        callback.onChange(Resource.error(errorBO));
                    }
                });
    }

    /**
     * Emits no loading state and just forwards the use case result or error.
     */
    public void requestWideEyesByGet(GetWideEyesRelatedProductsUC.RequestValues requestValues,
                                     final RepositoryCallback<GetWideEyesRelatedProductsUC.ResponseValue> callback) {

        mUseCaseHandler.execute(mGetWideEyesRelatedProductsUC, requestValues,
                new UseCase.UseCaseCallback<GetWideEyesRelatedProductsUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWideEyesRelatedProductsUC.ResponseValue response) {
                        callback.onChange(Resource.success(response));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        callback.onChange(Resource.error(errorBO));
                    }
                });
    }

    public void requestWideEyesByPost(final GetWideEyesRelatedProductsByPostUC.RequestValues requestValues,
                                      final ProductBundleBO productBundleBO,
                                      final RepositoryCallback<GetWideEyesRelatedProductsUC.ResponseValue> callback) {

        // The configuration flag picks which POST use case runs; both report through
        // GetWideEyesRelatedProductsUC.ResponseValue.
        UseCase useCase;
        if (AppConfiguration.isWideEyesRecommendationEnabled()) {
            useCase = getWideEyesRecommendationRelatedProductsByPostUC;
        } else {
            useCase = getWideEyesRelatedProductsByPostUC;
        }

        mUseCaseHandler.execute(useCase, requestValues,
                new UseCase.UseCaseCallback<GetWideEyesRelatedProductsUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWideEyesRelatedProductsUC.ResponseValue response) {
                        // When the request is not for related products and the response has none,
                        // the product detail's own related products are used as look products. For
                        // example, with isRelated false, an empty response and a detail holding
                        // three related products, those three are delivered.
                        if (!requestValues.isRelated() && !response.hasProducts() && productBundleBO != null && productBundleBO.getProductDetail() != null) {
                            response.setLookProducts(productBundleBO.getProductDetail().getRelatedProducts());
                        }
                        callback.onChange(Resource.success(response));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        callback.onChange(Resource.error(errorBO));
                    }
                });
    }

    /**
     * Empties both caches, so the next category or detail call goes to the network.
     */
    public void clear() {
        mCategoryCache.clear();
        mProductDetailCache.clear();
    }

    ////////////////////////////////////////////////////////////////
    //							 PRIVATE				     	  //
    ////////////////////////////////////////////////////////////////

    private void requestRelatedProducts(long productId, long categoryId, final String colorId, final ProductBundleBO productBundleBO) {
        // Re-requests the detail and copies its related products and elements into the given
        // bundle's detail, marking them loaded. It then either continues to Meccano or writes the
        // bundle to the cache as success. The work is done only when both details are non-null,
        // and an error leaves the cache entry unchanged.
        mUseCaseHandler.execute(mGetWsProductDetailUC,
                new GetWsProductDetailUC.RequestValues(categoryId, productId),
                new UseCaseUiCallback<GetWsProductDetailUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsProductDetailUC.ResponseValue response) {
                        ProductDetailBO productDetail = response.getProduct().getProductDetail();
                        ProductDetailBO detail = productBundleBO.getProductDetail();
                        if (detail != null && productDetail != null) {
                            detail.setRelatedProducts(productDetail.getRelatedProducts());
                            detail.setRelatedElements(productDetail.getRelatedElements());
                            detail.setRelatedLoaded(true);
                            if (shouldCallMeccano(productBundleBO, colorId)) {
                                requestMeccanoRelatedProducts(productId, categoryId, colorId, productBundleBO);
                            } else {
                                mProductDetailCache.setValue(productId, Resource.success(productBundleBO));
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                    }
                });
    }

    /**
     * A boolean resource chooses between the bundle's own id and the id of its ProductBO.
     */
    private long getProductId(ProductBundleBO productBundleBO) {
        return ResourceUtil.getBoolean(R.bool.only_use_bundle_related_products) ?
                productBundleBO.getId() : productBundleBO.getProductBO().getId();
    }

    /**
     * If no color is given and the bundle has colors, the current color is used. Every branch ends
     * by writing the bundle as success to the cache, whether the Meccano call succeeds, fails or
     * is skipped, so the entry does not stay in loading.
     */
    private void requestMeccanoRelatedProducts(long productId, long categoryId, String colorId, final ProductBundleBO productBundleBO) {
        if (colorId == null && productBundleBO.hasColors()) {
            colorId = productBundleBO.getCurrentColorId();
        }
        // With no product detail, no request is made and the product is stored as success, so a
        // loading status set by requestProductDetail does not stay in place.
        if (productBundleBO.getProductDetail() != null) {
            // The part number is built from the detail reference and the chosen color, without a
            // size.
            String partNumber = ProductUtils.getPartNumberColorWithoutSize(productBundleBO.getProductDetail().getReference(), colorId);
            // The category id is passed as received, together with the subfamily, the ProductBO id
            // and the related products already loaded.
            GetWsMeccanoRecommendationUC.RequestValues requestValues = new GetWsMeccanoRecommendationUC.RequestValues(partNumber, categoryId, productBundleBO.getSubFamily(), productBundleBO.getProductBO().getId(), productBundleBO.getProductDetail().getRelatedProducts(), false, false, null);
            // colorId may have been reassigned above, so a final copy is needed for the anonymous
            // callback.
            final String finalColorId = colorId;
            mUseCaseHandler.execute(getWsMeccanoRecommendationUC, requestValues,
                    new UseCase.UseCaseCallback<GetWsMeccanoRecommendationUC.ResponseValue>() {
                        @Override
                        public void onSuccess(GetWsMeccanoRecommendationUC.ResponseValue response) {
                            // Meccano products are stored only when the list is non-empty; an
                            // empty or null result leaves the color's Meccano list as it was
                            // before the bundle is cached.
                            if (response != null && CollectionExtensions.isNotEmpty(response.getMeccanoProducts())) {
                                productBundleBO.setMeccanoRelatedProducts(finalColorId, response.getMeccanoProducts());
                            }
                            mProductDetailCache.setValue(productId, Resource.success(productBundleBO));
                        }

                        @Override
                        public void onError(UseCaseErrorBO errorBO) {
                            mProductDetailCache.setValue(productId, Resource.success(productBundleBO));
                        }
                    });
        } else {
            mProductDetailCache.setValue(productId, Resource.success(productBundleBO));
        }
    }

    /**
     * On success, the product list is put in the category cache and a separate copy is delivered.
     * On error, the category entry is removed and the error is forwarded.
     */
    private UseCaseJob requestCategoryProducts(final Long categoryId, final RepositoryCallback<List<ProductBundleBO>> callback) {
        GetWsProductListUC.RequestValues requestValues = new GetWsProductListUC.RequestValues(categoryId, true);
        return mUseCaseHandler.execute(mGetWsProductListUC, requestValues,
                new UseCase.UseCaseCallback<GetWsProductListUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWsProductListUC.ResponseValue response) {
                        // Two lists are made, one for the cache and one for the caller, so list
                        // changes on either side do not reach the other.
                        ArrayList<ProductBundleBO> list = new ArrayList<>(response.getProducts());
                        mCategoryCache.put(categoryId, list);
                        ArrayList<ProductBundleBO> result = new ArrayList<>(list);
                        
                        // While the response is still paginating, the partial list is delivered as
                        // loading with data rather than success.
                        if (response.isPaginating()) {
                            callback.onChange(Resource.loading(result));
                        } else {
                            callback.onChange(Resource.success(result));
                        }
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        mCategoryCache.remove(categoryId);
                        callback.onChange(Resource.error(errorBO));
                    }
                });
    }

    /**
     * Decorate liveData with transformation to apply color to product details.
     */
    private LiveData<Resource<ProductBundleBO>> applyColorTransformationToLiveData(final String colorId, final CacheLiveData<Resource<ProductBundleBO>> liveData) {
        // Transformations.map runs for every value the cache entry emits, so a later write with a
        // refreshed bundle is recolored too. When there is exactly one child bundle, it also gets
        // the color; for example, colorId "X" with one child sets "X" on both the copy and that
        // child.
        return Transformations.map(liveData, input -> {
            ProductBundleBO data = input.data;
            if (data != null) {
                ProductBundleBO productBundle = ProductBundleBO.copy(data);
                productBundle.setColorIdSelected(colorId);

                if (CollectionExtensions.hasExactlyXElements(productBundle.getProductBundles(), 1)) {
                    productBundle.getProductBundles().get(0).setColorIdSelected(colorId);
                }

                // copyStatus keeps the original status and error but carries the recolored copy. A
                // resource with null data, such as a plain loading, passes through unchanged.
                input = Resource.copyStatus(input, productBundle);
            }
            return input;
        });
    }

    /**
     * Emits loading, then the products found for the part numbers and query, or the error.
     */
    public void requestProductDetailListByPartNumberList(List<String> partNumbersList,
                                                         String query,
                                                         final RepositoryCallback<List<ProductBundleBO>> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(getWsProductDetailListByPartNumberUC,
                new GetWsProductDetailListByPartNumberUC.RequestValues(partNumbersList, query),
                new UseCase.UseCaseCallback<GetWsProductDetailListByPartNumberUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWsProductDetailListByPartNumberUC.ResponseValue response) {
                        repositoryCallback.onChange(Resource.success(response.getProducts()));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        repositoryCallback.onChange(Resource.error(errorBO));
                    }
                });
    }

    /**
     * The catentryId is sent to the by-part-number use case, and the single product it returns
     * becomes the success value.
     */
    public void requestProductBoxDetail(String catentryId, final RepositoryCallback<ProductBundleBO> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(mGetWsProductByPartNumberUC,
                new GetWsProductByPartNumberUC.RequestValues(catentryId),
                new UseCase.UseCaseCallback<GetWsProductByPartNumberUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWsProductByPartNumberUC.ResponseValue response) {
                        ProductBundleBO product = response.getProduct();
                        repositoryCallback.onChange(Resource.success(product));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        repositoryCallback.onChange(Resource.error(errorBO));
                    }
                });
    }

    /**
     * The entry is set to loading before the request starts, and its LiveData is returned at once.
     * On success without staged loading, if shouldCallMeccano holds, the entry stays loading until
     * requestMeccanoRelatedProducts writes success; otherwise success is written directly.
     */
    private CacheLiveData<Resource<ProductBundleBO>> requestProductDetail(final long categoryId, final long productId, final String colorId) {
        CacheLiveData<Resource<ProductBundleBO>> liveData = mProductDetailCache.setValue(productId, Resource.loading());

        GetWsProductDetailUC.RequestValues requestValues = new GetWsProductDetailUC.RequestValues(categoryId, productId, loadDetailInStages);
        mUseCaseHandler.execute(mGetWsProductDetailUC, requestValues,
                new UseCase.UseCaseCallback<GetWsProductDetailUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWsProductDetailUC.ResponseValue response) {
                        ProductBundleBO product = response.getProduct();
                        if (!loadDetailInStages && shouldCallMeccano(product, colorId)) {
                            requestMeccanoRelatedProducts(productId, categoryId, colorId, product);
                        } else {
                            mProductDetailCache.setValue(productId, Resource.success(product));
                        }
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        // Like the success path, this goes through mProductDetailCache.setValue.
                        mProductDetailCache.setValue(productId, Resource.error(errorBO));
                    }
                });

        return liveData;
    }

    /**
     * Emits loading, then the related products result or error, with only catEntryParam set in the
     * request values.
     */
    public void requestWideEyesRelated(String catEntryParam,
                                       final RepositoryCallback<GetWideEyesRelatedProductsUC.ResponseValue> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(getWideEyesRelatedProductsUC,
                new GetWideEyesRelatedProductsUC.RequestValues(catEntryParam, null, false),
                new UseCase.UseCaseCallback<GetWideEyesRelatedProductsUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWideEyesRelatedProductsUC.ResponseValue response) {
                        repositoryCallback.onChange(Resource.success(response));
                    }

                    @Override
                    public void onError(UseCaseErrorBO err) {
                        repositoryCallback.onChange(Resource.error(err));
                    }
                });
    }

    /**
     * Does nothing unless a SUCCESS detail is cached. If related products are not loaded yet, they
     * are fetched, and that may continue to Meccano; if they are loaded, only the Meccano step
     * runs when still needed; otherwise nothing happens.
     */
    public void loadRelateds(long productId, long categoryId, String colorId) {
        ProductBundleBO productDetailBundle = getProductDetailFromCache(productId, colorId);

        if (productDetailBundle == null) {
            return;
        }

        if (!productDetailBundle.isRelatedLoaded()) {
            requestRelatedProducts(productId, categoryId, colorId, productDetailBundle);
        } else if (shouldCallMeccano(productDetailBundle, colorId)) {
            requestMeccanoRelatedProducts(productId, categoryId, colorId, productDetailBundle);
        }
    }

    /**
     * With the parent-category flag on, the parent of the category (or the category itself) is
     * returned; otherwise a positive id is used as is. For example, categoryId 0 with the flag off
     * falls back to the bundle's first related category.
     */
    private Long getCategoryForMeccano(long categoryId, ProductBundleBO productBundleBO) {
        if (ResourceUtil.getBoolean(R.bool.get_meccano_parent_category)) {
            return CategoryUtils.getParentCategoryIdIfExistsOrThis(categoryId);
        } else if (categoryId > 0) {
            return categoryId;
        } else {
            return productBundleBO.getFirstRelatedCategory();
        }
    }

    /**
     * The base text is the long description, or the initial empty string when there is no detail.
     * Only products matching the family and subfamily get the spot value appended. This never
     * emits loading or error: a failed spot call still succeeds with the base text.
     */
    public void requestMenageSpotDescriptionValues(ProductBundleBO mProductDetail, RepositoryCallback<String> repositoryCallback) {
        String description = "";

        if (mProductDetail.getProductDetail() != null) {
            description = mProductDetail.getProductDetail().getLongDescription();
        }

        // Both the family code and the subfamily must match; a missing detail or family info makes
        // this false without any request.
        boolean isMenage = mProductDetail.getProductDetail() != null
                && mProductDetail.getProductDetail().getFamilyInfoBO() != null
                && MENAGE_FAMILY == mProductDetail.getProductDetail().getFamilyInfoBO().getFamilyCode()
                && MENAGE_SUBFAMILY.equals(mProductDetail.getSubFamily());
        if (isMenage) {
            String finalDescription = description;
            mUseCaseHandler.execute(getWsValueMSpotUC,
                    new GetWsValueMSpotUC.RequestValues("LF2_ESpot_FAMILY_TEXT_650", false),
                    new UseCase.UseCaseCallback<GetWsValueMSpotUC.ResponseValue>() {
                        @Override
                        public void onSuccess(GetWsValueMSpotUC.ResponseValue response) {
                            StringBuilder fullDescription = new StringBuilder(finalDescription);
                            if (response != null && !TextUtils.isEmpty(response.getSingleValue())) {
                                fullDescription.append(response.getSingleValue());
                            }
                            repositoryCallback.onChange(Resource.success(fullDescription.toString()));
                        }

                        @Override
                        public void onError(UseCaseErrorBO errorBO) {
                            repositoryCallback.onChange(Resource.success(finalDescription));
                        }
                    });

        } else {
            repositoryCallback.onChange(Resource.success(description));
        }
    }

    /**
     * Fetches the size guide spot, parses it into SpotSizeGuideBO, and picks the primary guide
     * depending on whether sizeGuide equals "1". Writing the comparison that way also means a null
     * sizeGuide simply counts as not "1". A failure becomes the default use case error.
     */
    public void requestSizeSpot(String sizeGuide, RepositoryCallback<SpotSizeGuideBO> repositoryCallback) {
        mSpotsManager.getMSpotValue("LF2_ESpot_SizeGuide", true,
                new MSpotsManager.MSpotValueListener() {

                    @Override
                    public void onValueReceived(String key, String value) {
                        SpotSizeGuideBO spot = mSpotsManager.parseValue(value, SpotSizeGuideBO.class);
                        SpotSizeGuideBO sizeGuideBO = SpotSizeGuideBO.getPrimarySpotSizeGuide(spot, "1".equals(sizeGuide));
                        repositoryCallback.onChange(Resource.success(sizeGuideBO));

                    }

                    @Override
                    public void onCallFailed(String message) {
                        UseCaseErrorBO useCaseError = UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
                        repositoryCallback.onChange(Resource.error(useCaseError));

                    }
                });

    }

    /**
     * True only when Meccano analytics is enabled, the product is not a bundle, a color is known
     * after the same defaulting used in requestMeccanoRelatedProducts, and no Meccano list is set
     * for that color. For example, a null colorId on a product without colors gives false.
     */
    private boolean shouldCallMeccano(ProductBundleBO productBundleBO, String colorId) {
        if (colorId == null && productBundleBO.hasColors()) {
            colorId = productBundleBO.getCurrentColorId();
        }
        return AppConfiguration.isMeccanoAnalyticsEnabled() && !productBundleBO.isBundle() && colorId != null && productBundleBO.getMeccanoRelatedProducts(colorId) == null;
    }

    /**
     * The two spots are fetched one after the other, and the second starts only after the first
     * arrives. A failure at either step sends the default error, and no success is emitted.
     */
    public void requestShippingReturnsSpot(RepositoryCallback<String> repositoryCallback) {
        mSpotsManager.getMSpotValue("LF2_ESpot_shipping_product", true,
                new MSpotsManager.MSpotValueListener() {

                    @Override
                    public void onValueReceived(String key, String valueShipping) {
                        mSpotsManager.getMSpotValue("LF2_ESpot_exchangesandreturns_product", true,
                                new MSpotsManager.MSpotValueListener() {

                                    @Override
                                    public void onValueReceived(String key, String valueExchanges) {
                                        String valueReturn = "";
                                        // Non-empty values are joined with shipping first. For
                                        // example, shipping "A" with an empty exchanges value
                                        // gives "A", and both empty gives an empty success.
                                        if (!TextUtils.isEmpty(valueShipping)) {
                                            valueReturn += valueShipping;
                                        }
                                        if (!TextUtils.isEmpty(valueExchanges)) {
                                            valueReturn += valueExchanges;
                                        }
                                        repositoryCallback.onChange(Resource.success(valueReturn));
                                    }

                                    @Override
                                    public void onCallFailed(String message) {
                                        UseCaseErrorBO useCaseError = UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
                                        repositoryCallback.onChange(Resource.error(useCaseError));

                                    }
                                });
                    }

                    @Override
                    public void onCallFailed(String message) {
                        UseCaseErrorBO useCaseError = UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
                        repositoryCallback.onChange(Resource.error(useCaseError));

                    }
                });

    }
}
