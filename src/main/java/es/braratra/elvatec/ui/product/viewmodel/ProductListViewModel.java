/*
 * Backs the product grid screen: it holds the category being shown, search helpers, wishlist
 * toggles and filter state, and exposes them to the view as LiveData. initializeData or
 * loadCategory should run first so the CategoryIndexController knows the category and whether
 * search mode is on. After that, updateCurrentCategory follows the category being viewed: it
 * resolves an id through the category cache and, for child categories, an extra request, before
 * publishing to the current-category LiveData. Search tags, suggestions and banner categories
 * arrive through repository callbacks that write into their own LiveData. Wishlist edits return a
 * fresh LiveData per call that moves from loading to success or error.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SearchTerm;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.SearchResponseBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.ScrollHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.ui.widget.filter.widgets.sort.SortItem;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductListViewModel extends ViewModel {

    /**
     * Filled by the component's inject call in the constructor; none of these may be used before
     * that call returns.
     */
    @Inject CategoryRepository categoryRepository;
    @Inject ProductRepository productRepository;
    @Inject WishlistRepository wishlistRepository;
    @Inject SearchRepository searchRepository;
    @Inject CartRepository cartRepository;
    @Inject ModularFilterManager modularFilterManager;
    @Inject SafeCartRepository safeCartRepository;

    /**
     * Id of the category last handled by updateCurrentCategory; 0 means none, and search mode
     * resets it to 0 so that a later category id counts as a change.
     */
    private long mLastCategoryShowed = 0;
    /**
     * Category used for analytics tracking
     */
    private CategoryBO originalCategory;
    /**
     * Category the view shows; written by initializeData, loadCategory, updateCurrentCategory and
     * requestViewCategory, and read as the last fallback in getCurrentCategory.
     */
    private QuaravoLiveData<CategoryBO> mCurrentCategoryLiveData = new QuaravoLiveData<>();
    /**
     * Result of getBannerCategoryById, carrying whatever loading, success or error state the
     * repository reports.
     */
    private QuaravoLiveData<Resource<CategoryBO>> bannerCategoryLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<String> currentVoiceSearchTextLiveData = new QuaravoLiveData<>();

    /**
     * Used for sending tags to the view
     */
    private QuaravoLiveData<Resource<List<String>>> relatedTagSearchsLiveData = new QuaravoLiveData<>();
    /**
     * Used for sending suggestions to the view
     */
    private QuaravoLiveData<Resource<List<SearchTerm>>> relatedSearchsLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<List<CategoryBO>>> fourthLevelBrotherCategories = new QuaravoLiveData();
    private QuaravoLiveData<AttributeBO> qualityCarrouselFilter = new QuaravoLiveData();
    private QuaravoLiveData<CharSequence> filterSelectedName = new QuaravoLiveData<>();

    /**
     * Holds the current category and search mode that several methods here read; its pending
     * requests are cancelled in onCleared.
     */
    private CategoryIndexController mCategoryIndexController;

    public ProductListViewModel() {
        // Injection runs before the controller is created; the field initializers above have
        // already built the LiveData holders by this point.
        DIManager.getAppComponent().inject(this);
        mCategoryIndexController = new CategoryIndexController();
    }

    private ScrollHelper analyticsScrollHelper;

    @Override
    protected void onCleared() {
        // Stops in-flight requests so their results do not arrive after the ViewModel has been
        // cleared.
        mCategoryIndexController.cancelRequests();
        super.onCleared();
    }

    /**
     * Inits data needed by the viewModel
     * @param argCategory category for which product are going to be showed
     * @param originalCategory category used for analytics tracking
     * @param argIsSearchOn category inited in search mode
     * @param argIsBannerCategory is category id a banner category
     */
    public void initializeData(CategoryBO argCategory, CategoryBO originalCategory, boolean argIsSearchOn, boolean argIsBannerCategory) {
        // Kept apart from the shown category; getCurrentCategory prefers it whenever it has a view
        // category id.
        this.originalCategory = originalCategory;
        mCurrentCategoryLiveData.setValue(argCategory);
        // The search and banner modes set here are what updateCurrentCategory and
        // isSearchModeActive later read.
        mCategoryIndexController.initializeCategoryMode(argCategory, argIsSearchOn, argIsBannerCategory);
    }

    public LiveData<Long> getLastSeenCategoryId() {
        return categoryRepository.getLastSeenCategoryIdLiveData();
    }

    public CategoryIndexController getCategoryIndexController() {
        return mCategoryIndexController;
    }
    public LiveData<Integer> getCartItemCountLiveData() {
        return cartRepository.getShopCartItemCount();
    }
    public LiveData<Integer> getWishlistItemCountLiveData() {
        return wishlistRepository.getShopCartItemCount();
    }
    public QuaravoLiveData<Resource<CategoryBO>> getBannerCategoryLiveData() {
        return bannerCategoryLiveData;
    }
    public QuaravoLiveData<String> getCurrentVoiceSearchTextLiveData() {
        return currentVoiceSearchTextLiveData;
    }
    public LiveData<CategoryBO> getCurrentCategoryLiveData() {
        return mCurrentCategoryLiveData;
    }
    public LiveData<AttributeBO> getQualityCarrouselFilter() {
        return qualityCarrouselFilter;
    }
    /**
     * Snapshot of the count at call time, unlike getCartItemCountLiveData, which keeps updating.
     */
    public int getCartItemCount() {
        return cartRepository.getShopCartItemCountValue();
    }

    /**
     * Used to get tags related to searched term that the view will show directly
     * @param term searched term
     */
    public void getRelatedTagSearch(String term) {
        searchRepository.requestRelatedTags(term, new RepositoryCallback<List<String>>() {
            @Override
            public void onChange(Resource<List<String>> dataResource) {
                // setValue must run on the main thread, so this relies on the repository
                // delivering its callback there; every status, including loading and error, is
                // passed through unchanged.
                relatedTagSearchsLiveData.setValue(dataResource);
            }
        });
    }

    /**
     * Used to get suggestions related to searched term that the view will show directly
     * Sends a list as response
     * @param term searched term
     */
    public void getRelatedTermSearch(String term) {
        searchRepository.searchEmpathize(term, new RepositoryCallback<List<SearchTerm>>() {
            @Override
            public void onChange(Resource<List<SearchTerm>> dataResource) {
                relatedSearchsLiveData.setValue(dataResource);
            }
        });
    }

    public QuaravoLiveData<Resource<List<SearchTerm>>> getRelatedSearchsLiveData() {
        return relatedSearchsLiveData;
    }

    public QuaravoLiveData<Resource<List<String>>> getRelatedTagSearchsLiveData() {
        return relatedTagSearchsLiveData;
    }

    public LiveData<Resource<List<CategoryBO>>> getFourthLevelBrotherCategories() {
        return categoryRepository.getCategoriesLiveData();
    }

    public void getBannerCategoryById(long argCategoryId) {
        categoryRepository.requestCategory(argCategoryId, new RepositoryCallback<CategoryBO>() {
            @Override
            public void onChange(Resource<CategoryBO> resource) {
                bannerCategoryLiveData.setValue(resource);
            }
        });
    }

    /**
     * Resolves ids against the repository with no callback; ids without a category are dropped,
     * order is kept and repeated ids give repeated entries, so [3, 7, 3] with 7 unknown yields the
     * category for 3 twice. An empty list gives an empty result.
     */
    public List<CategoryBO> getCategoriesById(List<Long> categoryIds) {
        ArrayList<CategoryBO> result = new ArrayList<>();
        for (Long categoryId : categoryIds) {
            CategoryBO category = categoryRepository.getCategory(categoryId);
            if(category != null) {
                result.add(category);
            }
        }
        return result;
    }

    /**
     * Posts the voice search query when it is not empty
     *
     * @param argCurrentVoiceSearchText: voice search query
     */
    public void setCurrentVoiceSearch(String argCurrentVoiceSearchText) {
        // TextUtils.isEmpty covers both null and the empty string, so such input leaves the
        // previous query in place; postValue allows calls from any thread, with delivery later on
        // the main thread.
        if(currentVoiceSearchTextLiveData != null && !TextUtils.isEmpty(argCurrentVoiceSearchText)) {
            currentVoiceSearchTextLiveData.postValue(argCurrentVoiceSearchText);
        }
    }

    /**
     * Update the mCurrentCategory taking into account that this value can be a banner category id or any category id
     *
     * @param categoryId
     */
    public void updateCurrentCategory(Long categoryId, String searchTranslation) {
        // In search mode the id is ignored and the default all-products category is published
        // once: with mLastCategoryShowed at 42, the first call resets it to 0 and publishes, and
        // later calls in search mode do nothing.
        if(mCategoryIndexController.isSearchOn()) {
            if(mLastCategoryShowed != 0) {
                mLastCategoryShowed = 0;
                CategoryBO buildDefaultCategory = CategoryBO.buildCategoryAll(QuaravoApplication.get().getString(R.string.category_default));
                categoryRepository.notifyLastSeenCategory(buildDefaultCategory);
                mCurrentCategoryLiveData.setValue(buildDefaultCategory);
            }
        } else if(categoryId != mLastCategoryShowed) {
            // Recorded before the lookup, so an id that resolves to nothing still blocks a second
            // attempt with the same id.
            mLastCategoryShowed = categoryId;
            //this categoryBO can be a banner category or a category with information about the parent category
            CategoryBO categoryBO = categoryRepository.getCategory(categoryId);
            if(categoryBO != null) {
                final Long categoryViewId = categoryBO.getViewCategoryId();
                // A positive view category id marks a child category whose displayed category must
                // be fetched; null, 0 or a negative value means the looked-up category is
                // published as it is.
                final boolean forChildCategory = categoryViewId != null && categoryViewId > 0;
                //banner category case
                if(!forChildCategory) {
                    categoryRepository.notifyLastSeenCategory(categoryBO);
                    mCurrentCategoryLiveData.setValue(categoryBO);
                } else {
                    // Publishing then happens asynchronously in requestViewCategory, and only when
                    // the request succeeds.
                    requestViewCategory(categoryViewId);
                }
            } else if(!TextUtils.isEmpty(searchTranslation)){
                //All products page case
                CategoryBO buildAllCategory = CategoryBO.buildCategoryAll(searchTranslation);
                categoryRepository.notifyLastSeenCategory(buildAllCategory);
                mCurrentCategoryLiveData.setValue(buildAllCategory);
            }
        }
    }

    public void updateQualityFilterSelected(AttributeBO attributeBO) {
        qualityCarrouselFilter.setValue(attributeBO);
    }

    public boolean isSearchModeActive() {
        return mCategoryIndexController != null && mCategoryIndexController.isSearchOn();
    }

    public boolean isAnyFilterSelected() {
        // Either a non-empty set of selected filters or a chosen sort type counts, so a sort alone
        // is enough to return true.
        return (CollectionExtensions.isNotEmpty(modularFilterManager.getSelectedFilters()))
                || modularFilterManager.isAnySortTypeSelected();
    }

    /**
     * Returns a new LiveData per call that starts as loading with the grid position, so the caller
     * can tell which cell the result belongs to.
     */
    public LiveData<Resource<Integer>> addItemToWishlist(int position, SizeBO sizeBO, String productName, String partNumber, Long productId) {
        String categoryPath = mCategoryIndexController.getmCurrentCategory() != null ? mCategoryIndexController.getmCurrentCategory().getProductCategoryFullPath() : null;
        QuaravoLiveData<Resource<Integer>> resourceLiveData = new QuaravoLiveData<>();
        resourceLiveData.setValue(Resource.loading(position));
        // The analytics event is sent before the repository call and regardless of its outcome.
        AnalyticsHelper.INSTANCE.onItemAddedToWishList(new CartItemBO(productId, sizeBO.getSku(),1L,"", sizeBO.getPartnumber(), null),ProcedenceAnalyticClick.GRID,categoryPath);
        // Unlike the analytics item, this item carries the given product name and part number
        // instead of an empty name and the size's part number.
        CartItemBO cartItemBO = new CartItemBO(productId, sizeBO.getSku(),1L,  productName, partNumber,null);
        safeCartRepository.addToWishCart(cartItemBO, dataResource -> {
            // A non-success status without an error object sets nothing, leaving the LiveData in
            // its loading state.
            if(dataResource.status.equals(Status.SUCCESS)) {
                resourceLiveData.setValue(Resource.success(position));
            } else if(dataResource.error != null) {
                resourceLiveData.setValue(Resource.error(dataResource.error, position));
            }
        }, productId);
        return resourceLiveData;
    }

    /**
     * Same flow as addItemToWishlist, but the error resource here is built without the position.
     */
    public LiveData<Resource<Integer>> removeFromWishlist(int position, SizeBO sizeBO) {
        String categoryPath = mCategoryIndexController.getmCurrentCategory() != null ? mCategoryIndexController.getmCurrentCategory().getProductCategoryFullPath() : null;
        QuaravoLiveData<Resource<Integer>> resourceLiveData = new QuaravoLiveData<>();
        resourceLiveData.setValue(Resource.loading(position));
        AnalyticsHelper.INSTANCE.onItemRemovedFromWishList(new CartItemBO(sizeBO.getSku(),sizeBO.getSku(),1L,"", sizeBO.getPartnumber(), null),ProcedenceAnalyticClick.GRID,categoryPath);
        safeCartRepository.removeFromWishCart(sizeBO, dataResource -> {
            if(dataResource.status.equals(Status.SUCCESS)) {
                resourceLiveData.setValue(Resource.success(position));
            } else if(dataResource.error != null) {
                resourceLiveData.setValue(Resource.error(dataResource.error));
            }
        });
        return resourceLiveData;
    }

    public void cleanFilters() {
        if (modularFilterManager != null) {
            modularFilterManager.resetFilters();
        }
    }

    public void restoreSelectedFilters() {
        modularFilterManager.restoreSelectedFilters();
    }

    /**
     * Null is ignored; otherwise the category also replaces originalCategory, so
     * getCurrentCategory will prefer it while it has a view category id.
     */
    public void loadCategory(CategoryBO category) {
        if (category != null) {
            originalCategory = category;
            mCurrentCategoryLiveData.setValue(category);
            getCategoryIndexController().loadCategory(category);
        }
    }

    public String getCategoryPath() {
        // Stays null when the controller has no current category.
        String categoryPath = null;
        CategoryBO currentCategory = getCategoryIndexController().getmCurrentCategory();
        if (currentCategory != null) {
            categoryPath = currentCategory.getProductCategoryFullPath();
        }
        return categoryPath;
    }

    /**
     * Only a SUCCESS result is recorded as last seen and published; loading and error results are
     * dropped, so the view keeps the previous category.
     */
    private void requestViewCategory(long viewCategoryId) {
        categoryRepository.requestCategory(viewCategoryId, resource -> {
            if (Status.SUCCESS.equals(resource.status)) {
                CategoryBO categoryBO = resource.data;
                categoryRepository.notifyLastSeenCategory(categoryBO);
                mCurrentCategoryLiveData.setValue(categoryBO);
            }
        });
    }

    public List<ProductBundleBO> getCachedCategoryProducts(long categoryId) {
        return productRepository.getCachedCategoryProducts(categoryId);
    }

    private boolean isThereOriginalCategoryForAnalytics() {
        return (originalCategory != null
                && originalCategory.getViewCategoryId() != null
                && !TextUtils.isEmpty(originalCategory.getViewCategoryId().toString()));
    }

    /**
     * Picks a category in order: originalCategory when it has a view category id, else the
     * category of the first product, else the shown category. With originalCategory lacking a view
     * id and an empty product list, the result is the LiveData value, which may itself be null.
     */
    public CategoryBO getCurrentCategory(List<ProductBundleBO> products) {
        CategoryBO currentCategory = null;
        if (isThereOriginalCategoryForAnalytics()) {
            currentCategory = originalCategory;
        } else if (CollectionExtensions.isNotEmpty(products)) {
            currentCategory = categoryRepository.getCategory(products.get(0).getCategoryId());
        }

        if (currentCategory == null) {
            currentCategory = getCurrentCategoryLiveData().getValue();
        }

        return currentCategory;
    }

    /**
     * Sends a search tracking event only when the term text is non-null and the facet map holds a
     * product list for the all-products facet; searchResponseBO and its search term must not be
     * null.
     */
    public void trackColbensonQuerySearch(SearchResponseBO searchResponseBO) {
        String searchText = searchResponseBO.getSearchTerm().getTermSearch();
        if (searchText != null) {
            Map<FacetBO, List<ProductBundleBO>> productsMap = searchResponseBO.getFacetProductsMaps();
            if (productsMap.get(ProductUtils.buildFacetAll()) != null) {
                int productsNumber = AnalyticsUtil.getAllSearchResultsIfPossibleElseGetLimitedSearchCount(productsMap, productsMap.get(ProductUtils.buildFacetAll()));
                DIManager.getAppComponent().getSearchManager().trackingSearchProductsByColbenson(searchText,
                        productsNumber, AnalyticsUtil.getColbensonUrlToTrack(productsMap));
            }
        }
    }

    public LiveData<CharSequence> getFilterSelectedNameLiveData() {
        return filterSelectedName;
    }

    public void setFilterSelectedName(CharSequence name) {
        filterSelectedName.setValue(name);
    }

    /**
     * Builds a new list on each call with three entries in fixed order: price ascending, price
     * descending, then no sort.
     */
    public List<InputSelectorItem> getSortOptions() {
        ArrayList<InputSelectorItem> options = new ArrayList<>();

        options.add(new SortItem(SortType.PRICE_ASC, ResourceUtil.getString(R.string.sort_price_ascen)));
        options.add(new SortItem(SortType.PRICE_DESC, ResourceUtil.getString(R.string.sort_price_descen)));
        options.add(new SortItem(SortType.NONE, ResourceUtil.getString(R.string.sort_none_selected)));

        return options;
    }
}
