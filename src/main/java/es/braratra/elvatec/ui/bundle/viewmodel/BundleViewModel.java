/*
 * Loads detailed bundle products for a list of product ids, flattens each result's child bundles
 * into one de-duplicated list, and caches it in a time-stamped LiveData that screens observe.
 * Repositories are field-injected in the constructor. A size tap either adds one unit of that
 * size's SKU to the cart or, for sizes flagged for notification, is handed to the screen through a
 * second LiveData.
 */
package es.braratra.elvatec.ui.bundle.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.SizeUtils;
import es.braratra.elvatec.util.common.CacheLiveData;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BundleViewModel extends ViewModel {

    private static final String TAG = "BundleViewModel";

    @Inject
    ProductRepository mProductRepository;

    @Inject
    CartRepository mCartRepository;

    private QuaravoLiveData<Pair<SizeBO, ProductBundleBO>> mNotifyLiveData;

    //region CACHE
    private CacheLiveData<Resource<List<ProductBundleBO>>> mProductBundleList = new CacheLiveData<>();
    /**
     * Five minutes in nanoseconds, 300,000,000,000, which is the value passed to isExpired.
     */
    private static final long CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toNanos(5);
    //endregion

    public BundleViewModel() {
        mNotifyLiveData = new QuaravoLiveData<>();
        DIManager.getAppComponent().inject(this);
    }

    public LiveData<Resource<List<ProductBundleBO>>> getDetailedProductListLiveData(List<Long> productIdList) {
        Resource<List<ProductBundleBO>> resource = mProductBundleList.getValue();
        // Traced: no cached value and an expired cache starts a request; a cached value whose
        // status is not LOADING also starts one; a LOADING value, or no value with an unexpired
        // cache, returns the existing LiveData with no request, so calls made during loading are
        // not duplicated.
        boolean hasCacheInfo = !cantUseCacheForListProduct() || resource != null;
        if(!hasCacheInfo || (resource != null && !resource.status.equals(Status.LOADING))) {
            mProductRepository.getDetailedProductListLiveData(productIdList, new RepositoryCallback<List<ProductBundleBO>>() {
                @Override
                public void onChange(Resource<List<ProductBundleBO>> resource) {
                    // Only successful results are reshaped before caching; error and loading
                    // resources are posted as received, so observers see the repository's own
                    // status.
                    if(Status.SUCCESS.equals(resource.status)){
                        List<ProductBundleBO> newList = processResponse(resource.data);
                        mProductBundleList.postValue(Resource.success(newList));
                    } else {
                        mProductBundleList.postValue(resource);
                    }
                }
            });
        }
        return mProductBundleList;
    }


    public LiveData<Resource<ShopCartBO>> getShopCartLiveData() {
        return mCartRepository.getShoppingCart();
    }

    public LiveData<Pair<SizeBO, ProductBundleBO>> getNotifyLiveData() {
        return mNotifyLiveData;
    }

    public void onSizeClick(SizeBO sizeBO, ProductBundleBO bundleBO) {
        if (!SizeUtils.isNotify(sizeBO)) {
            // Quantity is fixed at 1; the other CartItemBO arguments are left null.
            CartItemBO cartItem = new CartItemBO(null, sizeBO.getSku(), 1L,  null);
            mCartRepository.addToCart(cartItem);
        } else {
            mNotifyLiveData.postValue(new Pair<>(sizeBO, bundleBO));
        }
    }

    /**
     * Returns an empty list, never null, when isNotEmpty rejects the response; bundles with no
     * children contribute nothing.
     */
    private List<ProductBundleBO> processResponse(List<ProductBundleBO> responseList) {
        List<ProductBundleBO> newList = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(responseList)) {
            for (ProductBundleBO bundle : responseList) {
                List<ProductBundleBO> productBundles = bundle.getProductBundles();
                if (CollectionExtensions.isNotEmpty(productBundles)) {
                    newList.addAll(productBundles);
                }
            }
            // Example: children [a, b] and [b, c] flatten to [a, b, b, c], which is reduced here
            // to a, b and c.
            newList = removeDuplicatedProducts(newList);
        }
        return newList;
    }

    private List<ProductBundleBO> removeDuplicatedProducts(List<ProductBundleBO> productBundles) {
        // Duplicates are decided by ProductBundleBO equals and hashCode, and the HashSet drops the
        // received order, so the result order is unspecified.
        Set<ProductBundleBO> hashSet = new HashSet<>(productBundles);
        return new ArrayList<>(hashSet);
    }

    private boolean cantUseCacheForListProduct() {
        return mProductBundleList.isExpired(CACHE_EXPIRATION_TIME);
    }

}
