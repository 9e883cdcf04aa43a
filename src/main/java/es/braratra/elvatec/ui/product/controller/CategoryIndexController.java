/*
 * Keeps the product grid for one category and grows it by fetching neighbouring categories from
 * the flat category list, then trims them again as the user scrolls away. initializeCategoryMode
 * waits for the flat list, and its observer starts the first product load. The load's callback
 * pre-filters the products, stores them in mProductList and publishes a RESET change. Scrolling
 * calls firstItemVisible and lastItemVisible to drop distant blocks, while loadTopCategory and
 * loadBottomCategory add blocks through their callbacks. Those callbacks share mProductList, the
 * separator list and the neighbour indexes. Grid filters, search or a sort order (specialDataset)
 * suspend this paging and hide the neighbour categories.
 */
package es.braratra.elvatec.ui.product.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ColumnsGridType;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.task.usecases.base.UseCaseJob;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.product.adapter.ProductListDataItemVO;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.checkIndex;
import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.isNotEmpty;
import static es.braratra.elvatec.ui.product.controller.ProductListChange.Operation.ADD;
import static es.braratra.elvatec.ui.product.controller.ProductListChange.Operation.REMOVE;
import static es.braratra.elvatec.ui.product.controller.ProductListChange.Operation.RESET;
import static es.braratra.elvatec.ui.product.controller.ProductListChange.Position.BOTTOM;
import static es.braratra.elvatec.ui.product.controller.ProductListChange.Position.TOP;
import static es.braratra.elvatec.util.BrandsUtils.isPull;
import static es.braratra.elvatec.util.ProductUtils.isProductNewCollection;
import static es.braratra.elvatec.util.ProductUtils.orderListToSeparateProductWithFewSizes;
import static es.braratra.elvatec.util.ProductUtils.reorderProductListToAdjustXmedia;
import static es.braratra.elvatec.util.kotlin.ProductUtilsKt.getProductsWithDiscount;
import static es.braratra.elvatec.util.tracking.TrackingHelper.trackNonFatalException;

public class CategoryIndexController {

    /**
     * Distance in items from a block boundary that the visible position must pass before that
     * block is removed in firstItemVisible or lastItemVisible.
     */
    public static int SECURITY_MARGIN_IN_DELETE_CATEGORY_TRIGGER = 4;

    @Inject
    ProductRepository mProductRepository;
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    CategoryRepository mCategoryRepository;
    @Inject
    ModularFilterManager mFilterManager;

    /**
     * Change stream for the adapter, each a RESET, ADD or REMOVE at TOP or BOTTOM with its items;
     * starts in loading state from the constructor.
     */
    private final QuaravoLiveData<Resource<ProductListChange>> mProductListChangeLiveData = new QuaravoLiveData<>();
    /**
     * Bundles currently making up the grid: the concatenated category list, or a copy of the
     * search results.
     */
    private final QuaravoLiveData<List<ProductBundleBO>> mProductListLiveData = new QuaravoLiveData<>();
    /**
     * Category above the loaded blocks, with a status; the top callback only accepts product data
     * while this holds LOADING, so any other status set here drops a pending top load.
     */
    private final QuaravoLiveData<Resource<CategoryBO>> mTopCategoryLiveData = new QuaravoLiveData<>();
    /**
     * Category below the loaded blocks; the bottom callback only accepts product data while this
     * holds LOADING.
     */
    private final QuaravoLiveData<Resource<CategoryBO>> mBottomCategoryLiveData = new QuaravoLiveData<>();
    /**
     * Column layout chosen by checkColumnsAllowed before a neighbour category is loaded.
     */
    private final QuaravoLiveData<ColumnsGridType> columnsGridTypeLiveData = new QuaravoLiveData<>();

    /**
     * Concatenated products of all loaded blocks; the neighbour callbacks add to it in place,
     * while the trimming methods replace it with a trimmed copy.
     */
    private List<ProductBundleBO> mProductList = new ArrayList<>();
    /**
     * Results passed to applyProductSearch, used instead of mProductList while search is on.
     */
    private List<ProductBundleBO> mSearchProductList = new ArrayList<>();
    /**
     * Flat category list from the repository that the neighbour indexes point into; stays empty
     * until the plain category observer sees SUCCESS.
     */
    private List<CategoryBO> mCategoryList = new ArrayList<>();

    //The product list can have several categories concatenated and the index where each of these catedories
    // begins and ends marks the separators. This list contains the initial index of each new category
    private List<Integer> mProductListCategorySeparator = new LinkedList<>();

    private CategoryBO mCurrentCategory;

    /**
     * Index in mCategoryList of the next category to load above and below; for a current category
     * at index 5 they are 4 and 6, and loading the top one moves the top index to 3.
     */
    private int mIndexCategoryTop = -1;
    private int mIndexCategoryBottom = -1;

    private String mSearchTerm;
    private String mSearchFilter;

    /**
     * Sizes of the category's size filter when it filters by size, otherwise null.
     */
    private List<String> preFilters;

    private boolean mFiltersOn = false; //Any grid filter is on
    private boolean mPreFilterShowOnlySales = false;
    private boolean mPreFilterShowOnlyNewCollection = false;
    private boolean mSearchOn= false; //The search mode on/off
    private boolean mOrderOn = false; //the order mode filter has been applied
    /**
     * Job of the latest product request made through the private loadCategory, which
     * cancelRequests cancels.
     */
    private UseCaseJob currentGetCategoryUseCaseJob;

    /**
     * Fields are injected before use, and the change stream starts as loading so observers see
     * loading before any data arrives.
     */
    public CategoryIndexController() {
        super();
        DIManager.getAppComponent().inject(this);
        mProductListChangeLiveData.setValue(Resource.loading());
    }

    /**
     * Only stores the state; products are requested by the plain category observer once the flat
     * list succeeds, and that observer removes itself after the first success.
     */
    public void initializeCategoryMode(CategoryBO category, boolean showOnlySales, boolean showOnlyNewCollection) {
        mPreFilterShowOnlySales = showOnlySales;
        mPreFilterShowOnlyNewCollection = showOnlyNewCollection;
        mCurrentCategory = category;
        preFilters = category.isFilteringProductsBySize() ? category.getFilteringSizes() : null;
        mCategoryRepository.getPlainCategoriesLiveData().observeForever(plainCategoryListObserver);

    }

    public boolean isEmpty() {
        return mCurrentCategory == null;
    }

    public void cancelRequests() {
        if(currentGetCategoryUseCaseJob != null){
            currentGetCategoryUseCaseJob.cancel();
            currentGetCategoryUseCaseJob = null;
        }
    }

    public List<String> getPreFilters() {
        return preFilters;
    }

    public void clearPreFilters() {
        this.preFilters = null;
    }

    /**
     * Turning search on only sets the flag; turning it off drops the results and republishes
     * mProductList as a RESET. The neighbour categories are published again because getTopCategory
     * and getBottomCategory return null while search is on.
     */
    public void setSearchOn(boolean searchOn) {
        mSearchOn = searchOn;
        // If search is being deactivated, reset the list to its original state
        if (!mSearchOn) {
            mSearchProductList.clear();
            LooperUtils.run(() -> {
                List<ProductListDataItemVO> items = normalizeData(mProductList, multimediaManager,
                        mCurrentCategory);
                ProductListChange productListChange = new ProductListChange(RESET,
                        TOP, mProductList, items);
                mProductListLiveData.setValue(mProductList);
                mProductListChangeLiveData.setValue(Resource.success(productListChange));
                updateBottomCategory();
                updateTopCategory();
            });
        }
    }

    private void updateBottomCategory() {
        mBottomCategoryLiveData.setValue(Resource.success(getBottomCategory()));
    }

    public boolean isSearchOn() {
        return mSearchOn;
    }

    public void setOrderOn(boolean orderOn){
        mOrderOn = orderOn;
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    public String getSearchFilter() {
        return mSearchFilter;
    }

    public LiveData<Resource<ProductListChange>> getProductListChangeLiveData(){
        return mProductListChangeLiveData;
    }

    public LiveData<List<ProductBundleBO>> getProductListLiveData() {
        return mProductListLiveData;
    }

    public LiveData<Resource<CategoryBO>> getTopCategoryLiveData(){
        return mTopCategoryLiveData;
    }

    public LiveData<Resource<CategoryBO>> getBottomCategoryLiveData(){
        return mBottomCategoryLiveData;
    }

    public LiveData<ColumnsGridType> getColumnsGridTypeLiveData(){
        return columnsGridTypeLiveData;
    }


    /**
     * Returns null while filters, search or sorting are active, or when the index is outside the
     * list, for example -1 when the current category is first.
     */
    public CategoryBO getTopCategory(){
        if (!specialDataset() && checkIndex(mCategoryList,mIndexCategoryTop)) {
            return mCategoryList.get(this.mIndexCategoryTop);
        }
        return null;
    }
        
    public CategoryBO getBottomCategory(){
        if (!specialDataset() && checkIndex(mCategoryList, mIndexCategoryBottom)) {
            return mCategoryList.get(this.mIndexCategoryBottom);
        }
        return null;
    }

    /**
     * Rebuilds the whole grid from the filter manager's current state, then republishes both
     * neighbour categories, which become null if a filter or sort is now active.
     */
    public void applyProductFilters() {
        LooperUtils.run(() -> {
            ProductListChange productListChange = getProductListChange();
            mProductListChangeLiveData.setValue(Resource.success(productListChange));
            updateBottomCategory();
            updateTopCategory();
        });
    }

    @NonNull
    private ProductListChange getProductListChange() {
        mFiltersOn = mFilterManager.isAnyFilterSelectedOnGrid();
        mOrderOn = mFilterManager.getSelectedSortType() != null && !SortType.NONE.equals(mFilterManager.getSelectedSortType());
        List<ProductBundleBO> productsToDisplay;
        List<ProductListDataItemVO> items;
        if(!mFiltersOn && !mOrderOn) {
            productsToDisplay = getProducts();
            items = normalizeData(productsToDisplay, multimediaManager, mCurrentCategory);
        }else {
            productsToDisplay = mFilterManager.filterProducts(getProducts());
            reorderProductListToAdjustXmedia(productsToDisplay, DIManager.getAppComponent().getSessionData().getStore());
            if (AppConfiguration.isLastSizesSectionEnabled()) {
                orderListToSeparateProductWithFewSizes(productsToDisplay);
            }
            items = normalizeData(productsToDisplay, multimediaManager, mCurrentCategory);
        }
        return new ProductListChange(RESET, TOP, productsToDisplay, items);
    }

    /**
     * Requests another category id into the current-category callback without changing
     * mCurrentCategory, so the callback still computes neighbour indexes from the old current
     * category.
     */
    public void applySelectSubcategory(long categoryId) {
        loadCategory(categoryId, mCurrentCategoryCallback);
    }

    /**
     * Re-filters mProductList, not the search results, and publishes a RESET; it touches neither
     * mFiltersOn nor the neighbour categories.
     */
    public void applySelectSubcategory() {
        LooperUtils.run(() -> {
            List<ProductBundleBO> productsToDisplay = mFilterManager.filterProducts(mProductList);
            List<ProductListDataItemVO> items = normalizeData(productsToDisplay, multimediaManager, mCurrentCategory);
            ProductListChange productListChange = new ProductListChange(RESET, TOP, productsToDisplay, items);
            mProductListChangeLiveData.setValue(Resource.success(productListChange));
        });
    }

    /**
     * Keeps the given list as the search results after reordering it for xmedia, and publishes it
     * as a RESET. The product list LiveData receives a copy of it. Because search is now on, both
     * neighbour categories publish as null.
     */
    public void applyProductSearch(List<ProductBundleBO> products, String searchTerm, String searchFilter) {
        this.mSearchTerm = searchTerm;
        this.mSearchFilter = searchFilter;
        reorderProductListToAdjustXmedia(products, DIManager.getAppComponent().getSessionData().getStore());
        this.mSearchProductList = products;
        mSearchOn = true;
        List<ProductListDataItemVO> items = normalizeData(mSearchProductList, multimediaManager, mCurrentCategory);
        ProductListChange productListChange = new ProductListChange(RESET, TOP, mSearchProductList, items);
        mProductListChangeLiveData.setValue(Resource.success(productListChange));
        mProductListLiveData.setValue(new ArrayList<>(mSearchProductList));
        updateTopCategory();
        updateBottomCategory();
    }

    /**
     * mIndexCategoryTop must be a valid index here, for example not -1, or get throws. The column
     * check uses the current top-most loaded category and the one about to be loaded.
     */
    public void loadTopCategory() {
        checkColumnsAllowed(mIndexCategoryTop + 1, mIndexCategoryTop);
        loadCategory(mCategoryList.get(mIndexCategoryTop).getId(), mTopCategoryCallback);
    }

    /**
     * Mirror of loadTopCategory: the column check uses the current bottom-most loaded category and
     * the one about to load, and mIndexCategoryBottom must be inside mCategoryList.
     */
    public void loadBottomCategory() {
        checkColumnsAllowed(mIndexCategoryBottom - 1, mIndexCategoryBottom);
        loadCategory(mCategoryList.get(mIndexCategoryBottom).getId(), mBottomCategoryCallback);
    }

    /**
     * Switches the current category and signals loading first. A positive view category id is
     * fetched instead of the category's own id; with 0 or null the own id is used.
     */
    public void loadCategory(CategoryBO categoryBO) {
        mProductListChangeLiveData.setValue(Resource.loading());
        mCurrentCategory = categoryBO;
        Long idToBeFetched = categoryBO.getId();
        if(mCurrentCategory.getViewCategoryId() != null && mCurrentCategory.getViewCategoryId() > 0) {
          idToBeFetched = mCurrentCategory.getViewCategoryId();
        }

        loadCategory(idToBeFetched, mCurrentCategoryCallback);
    }

    /**
     * The category at bottomIndex wins when its grid type is restricted, then the one at topIndex,
     * and otherwise ANY_COLUMNS_GRID. For example, if bottomIndex is out of range and topIndex has
     * a restricted type, topIndex's type is published.
     */
    private void checkColumnsAllowed(int bottomIndex, int topIndex) {

        ColumnsGridType bottomColumnsGridType = ColumnsGridType.ANY_COLUMNS_GRID;
        ColumnsGridType topColumnsGridType = ColumnsGridType.ANY_COLUMNS_GRID;

        if (checkIndex(mCategoryList, bottomIndex)) {
            bottomColumnsGridType = CategoryUtils.getColumnsGridType(mCategoryList.get(bottomIndex));
        }
        if (checkIndex(mCategoryList, topIndex)) {
            topColumnsGridType = CategoryUtils.getColumnsGridType(mCategoryList.get(topIndex));
        }
        if (bottomColumnsGridType != ColumnsGridType.ANY_COLUMNS_GRID) {
            columnsGridTypeLiveData.setValue(bottomColumnsGridType);
        } else if (topColumnsGridType != ColumnsGridType.ANY_COLUMNS_GRID) {
            columnsGridTypeLiveData.setValue(topColumnsGridType);
        } else {
            columnsGridTypeLiveData.setValue(ColumnsGridType.ANY_COLUMNS_GRID);
        }
    }

    /**
     * position is the last visible item. If a bottom load is pending and the user has left the
     * last item, the bottom category is republished as SUCCESS, so the pending result is ignored
     * by its callback. Otherwise blocks are trimmed from the end. Example: 40 items, separators
     * [10, 25], position 15: 15 < 25-4 removes items 39 down to 25 and lowers the bottom index; 15
     * < 10-4 fails, leaving 25 items and separators [10].
     */
    public void lastItemVisible(int position) {

        if(specialDataset()){
            return;
        }

        // Works on a copy so removals are published as a new list, which then replaces
        // mProductList.
        List<ProductBundleBO> products = new ArrayList<>(mProductList);

        if (mBottomCategoryLiveData.getValue() !=null && mBottomCategoryLiveData.getValue().status.equals(Status.LOADING)
                && position != products.size() -1) {
            updateBottomCategory();
        } else if (position < products.size() - SECURITY_MARGIN_IN_DELETE_CATEGORY_TRIGGER && !mProductListCategorySeparator.isEmpty()) {
            List<ProductBundleBO> toBeDeleted = new ArrayList<>();

            while (!mProductListCategorySeparator.isEmpty() && position < mProductListCategorySeparator.get(mProductListCategorySeparator.size() - 1) - SECURITY_MARGIN_IN_DELETE_CATEGORY_TRIGGER) {
                int indexToBeDeleted = mProductListCategorySeparator.remove(mProductListCategorySeparator.size() - 1);

                // Removing from the end backwards keeps the lower indexes valid, and earlier
                // separators need no shift.
                for(int i = products.size() - 1; i >= indexToBeDeleted; i--){
                    if (checkIndex(products, i)) {
                        toBeDeleted.add(products.remove(i));
                    } else {
                        // An out-of-range index is reported and skipped instead of throwing, so
                        // the trim still finishes.
                        trackNonFatalException(new IllegalArgumentException(String.format("Error found deleting product in lastItemVisible from separator list, products count: %s, separator count: %s", products.size(), indexToBeDeleted)));
                    }
                }
                mIndexCategoryBottom--;
            }

            if (!toBeDeleted.isEmpty()) {
                // The trimmed copy becomes the list before the REMOVE change is posted with
                // exactly the removed items.
                mProductList = products;
                LooperUtils.run(() -> {
                    List<ProductListDataItemVO> items = normalizeData(toBeDeleted, multimediaManager, mCurrentCategory);
                    mProductListChangeLiveData.setValue(Resource.success(new ProductListChange(REMOVE, BOTTOM, toBeDeleted, items)));
                    updateBottomCategory();
                    mProductListLiveData.setValue(products);
                });
            }
        }
    }

    /**
     * position is the first visible item; this mirrors lastItemVisible for the top. Example: 40
     * items, separators [10, 25], position 16: 16 > 10+4 removes items 9 down to 0. The separators
     * become [15], position becomes 6 and the top index rises by one; 6 > 15+4 fails, so 30 items
     * remain.
     */
    public void firstItemVisible(int position) {

        if(specialDataset()){
            return;
        }

        List<ProductBundleBO> products = new ArrayList<>(mProductList);

        if (mTopCategoryLiveData.getValue() !=null && mTopCategoryLiveData.getValue().status.equals(Status.LOADING)
                && position != 0) {
            updateTopCategory();
        }else if (position > SECURITY_MARGIN_IN_DELETE_CATEGORY_TRIGGER && !mProductListCategorySeparator.isEmpty()) {
            List<ProductBundleBO> toBeDeleted = new ArrayList<>();

            // The first separator marks where the second block starts, so everything before it is
            // the top-most block.
            while (!mProductListCategorySeparator.isEmpty() && position > mProductListCategorySeparator.get(0) + SECURITY_MARGIN_IN_DELETE_CATEGORY_TRIGGER) {
                int indexToBeDeleted = mProductListCategorySeparator.remove(0);

                for (int i = indexToBeDeleted -1; i >= 0; i--) {
                    if (checkIndex(products, i)) {
                        toBeDeleted.add(products.remove(i));
                    } else {
                        trackNonFatalException(new IllegalArgumentException(String.format("Error found deleting product in firstItemVisible from separator list, products count: %s, separator count: %s", products.size(), indexToBeDeleted)));
                    }
                }

                // Removing leading items shifts every later block start left by the removed count.
                for (int i = 0; i < mProductListCategorySeparator.size(); i++) {
                    mProductListCategorySeparator.set(i, mProductListCategorySeparator.get(i) - indexToBeDeleted);
                }

                // The position is moved into the shortened list's coordinates so the next loop
                // test compares like with like.
                position = position - indexToBeDeleted;
                mIndexCategoryTop++;
            }

            if (!toBeDeleted.isEmpty()) {
                mProductList = products;
                LooperUtils.run(() -> {
                    List<ProductListDataItemVO> items = normalizeData(toBeDeleted, multimediaManager, mCurrentCategory);
                    mProductListChangeLiveData.setValue(Resource.success(new ProductListChange(REMOVE, TOP, toBeDeleted, items)));
                    updateTopCategory();
                    mProductListLiveData.setValue(products);
                });
            }
        }
    }

    /**
     * Offset of an item within its own block, relying on the separators being ascending. With
     * separators [10, 25], position 27 gives 2 and position 5 gives 5.
     */
    public int getPositionInCategory(int position) {
        if (mProductListCategorySeparator.isEmpty()) {
            return position;
        }

        int startCategoryIndex = 0;
        for (int i = 0; i < mProductListCategorySeparator.size(); i++) {
            if (position >= mProductListCategorySeparator.get(i)) {
                startCategoryIndex = mProductListCategorySeparator.get(i);
            } else {
                break;
            }
        }
        return position - startCategoryIndex;
    }

    public CategoryBO getmCurrentCategory() {
        return mCurrentCategory;
    }

    /**
     * While this holds, neighbour categories read as null and the trim methods do nothing.
     */
    private boolean specialDataset(){
        return mFiltersOn || mSearchOn || mOrderOn;
    }

    /**
     * Only one job is tracked, so starting any load here cancels the previous one, for example a
     * pending bottom load when a top load starts.
     */
    private void loadCategory(long categoryId, RepositoryCallback<List<ProductBundleBO>> repositoryCallback) {
        cancelRequests();
        currentGetCategoryUseCaseJob = mProductRepository.getCategoryProducts(categoryId, repositoryCallback);
    }

    private void updateTopCategory() {
        mTopCategoryLiveData.setValue(Resource.success(getTopCategory()));
    }

    /**
     * A promo-only category first keeps only discounted products. With neither a size nor a price
     * filter on the category, the sales and new-collection pre-filters apply; for brands where
     * isPull is false, a null isSales also keeps the product. With a size or price filter, each
     * active filter must pass and the sales and new-collection flags are not checked.
     */
    private List<ProductBundleBO> preFilterProducts(List<ProductBundleBO> products) {

        List<ProductBundleBO> productsFiltered = new ArrayList<>();
        List<ProductBundleBO> productBundleBOList = CategoryUtils.isOnlyPromoCategory(mCurrentCategory) ? new ArrayList<>(getProductsWithDiscount(products)) : products;
        for (ProductBundleBO product : productBundleBOList) {
            boolean isProductSales = !mPreFilterShowOnlySales || ProductUtils.isProductSales(product);
            boolean isProductNewCollection = !mPreFilterShowOnlyNewCollection || isProductNewCollection(product);
            boolean isFilteringProductsBySize = false;
            boolean isFilteringProductsByPrice = false;
            if(mCurrentCategory!=null) {
                isFilteringProductsBySize = mCurrentCategory.isFilteringProductsBySize();
                isFilteringProductsByPrice = mCurrentCategory.isFilteringProductsByPrice();
            }
            if (!isFilteringProductsBySize && !isFilteringProductsByPrice) {
                if (isPull() && isProductSales && isProductNewCollection) {
                    productsFiltered.add(product);
                } else if (!isPull()) {
                    // && binds tighter than ||, so a null isSales keeps the product regardless of
                    // the other two flags.
                    if (product.isSales() == null || isProductSales && isProductNewCollection) {
                        productsFiltered.add(product);
                    }
                }
            } else {
                boolean productValidByPrice = product.preFilterPriceProduct(isFilteringProductsByPrice, mCurrentCategory.getFilteringPrice());
                boolean productValidBySize = preFilterSizeProduct(isFilteringProductsBySize, product);

                // Reduces to: both filters on needs both to pass, only size needs size, and only
                // price needs price, since preFilterSizeProduct is false when size filtering is
                // off.
                if ((productValidByPrice && productValidBySize) || (productValidBySize && !isFilteringProductsByPrice) || (productValidByPrice && !isFilteringProductsBySize)) {
                    productsFiltered.add(product);
                }
            }
        }

        reorderProductListToAdjustXmedia(productsFiltered, DIManager.getAppComponent().getSessionData().getStore());
        return productsFiltered;
    }

    /**
     * False whenever size filtering is off; otherwise checks stock in the category's filtering
     * sizes, with a resource flag deciding whether subfamily is used.
     */
    private boolean preFilterSizeProduct(boolean isFilteringProductsBySize, ProductBundleBO product) {
        return isFilteringProductsBySize && product.hasStockInAnyOfTheFilteringSizes(mCurrentCategory.getFilteringSizes(), ResourceUtil.getBoolean(R.bool.should_prefilter_the_products_using_the_subfamily));
    }

    private List<ProductBundleBO> getProducts(){
        return  isSearchOn() ? mSearchProductList : mProductList;
    }

    /**
     * Iterates over a copy of the list, so the caller's list can change meanwhile. When the
     * CMS-header flag is set, a header item built on an empty bundle goes at index 0, so items can
     * be one longer than products. A null list yields no items and no header.
     */
    public static List<ProductListDataItemVO> normalizeData(List<ProductBundleBO> products, MultimediaManager multimediaManager,
                                                            CategoryBO mCurrentCategory) {
        List<ProductListDataItemVO> items = new ArrayList<>();
        boolean scoreSignVisible = AppConfiguration.isShowPercentDiscountLabelEnabled();
        if (products != null) {
            for (ProductBundleBO product : new ArrayList<>(products)) {
                items.add(new ProductListDataItemVO(product, multimediaManager, mCurrentCategory,
                        scoreSignVisible, false));
            }

            if (ResourceUtil.getBoolean(R.bool.should_use_headers_cms_in_product_list)) {
                items.add(0, new ProductListDataItemVO(new ProductBundleBO(), DIManager.getAppComponent().getMultimediaManager(), mCurrentCategory,
                        false, true));
            }
        }
        return items;
    }

    /**
     * On SUCCESS the current category becomes a single block again. Its neighbour indexes come
     * from its position in the flat list, the separators are cleared, and applyProductFilters
     * publishes the RESET. On LOADING, cached data is shown as a loading change; without data a
     * plain loading is sent. An ERROR without an error object is ignored.
     */
    private final RepositoryCallback<List<ProductBundleBO>> mCurrentCategoryCallback = new RepositoryCallback<List<ProductBundleBO>>() {
        @Override
        public void onChange(Resource<List<ProductBundleBO>> resource) {

            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS: {
                        if (resource.data != null) {

                            int indexCurrentCategory = mCategoryList.indexOf(mCurrentCategory);

                            mIndexCategoryTop = indexCurrentCategory - 1;
                            mIndexCategoryBottom = indexCurrentCategory + 1;

                            mProductListCategorySeparator.clear();

                            mProductList = preFilterProducts(resource.data);

                            mProductListLiveData.setValue(mProductList);
                            applyProductFilters();
                        }
                        break;
                    }
                    case ERROR: {
                        if (resource.error != null) {
                            mProductListChangeLiveData.setValue(Resource.error(resource.error));
                        }
                        break;
                    }
                    case LOADING: {
                        if(isNotEmpty(resource.data)) {
                            mProductList = preFilterProducts(resource.data);
                            ProductListChange productListChange = getProductListChange();
                            mProductListChangeLiveData.setValue(Resource.loading(productListChange));
                        }else{
                            mProductListChangeLiveData.setValue(Resource.loading());
                        }
                    }
                }
            }
        }
    };

    /**
     * SUCCESS is accepted only while the top category LiveData is LOADING. New products are
     * prepended, every separator is shifted by their count, and that count becomes the first
     * separator; for example [12] plus 8 products becomes [8, 20]. Items use the loaded category
     * before the top index moves up.
     */
    private final RepositoryCallback<List<ProductBundleBO>> mTopCategoryCallback = new RepositoryCallback<List<ProductBundleBO>>() {
        @Override
        public void onChange(Resource<List<ProductBundleBO>> resource) {

            if (resource != null) {

                switch (resource.status) {
                    case SUCCESS: {
                        if (resource.data != null && mTopCategoryLiveData.getValue().status.equals(Status.LOADING)) {
                            List<ProductBundleBO> products = preFilterProducts(resource.data);
                            int incrementQuantity = products.size();
                            for (int i = 0; i < mProductListCategorySeparator.size(); i++) {
                                mProductListCategorySeparator.set(i, mProductListCategorySeparator.get(i) + incrementQuantity);
                            }
                            mProductListCategorySeparator.add(0, incrementQuantity);
                            mProductList.addAll(0, products);
                            mProductListLiveData.setValue(mProductList);

                            List<ProductListDataItemVO> items = normalizeData(products, multimediaManager, mCategoryList.get(mIndexCategoryTop));

                            mProductListChangeLiveData.setValue(Resource.success(new ProductListChange(ADD, TOP, products, items)));

                            mIndexCategoryTop--;

                            updateTopCategory();
                        }
                        break;
                    }
                    case ERROR: {
                        if (resource.error != null) {
                            mTopCategoryLiveData.setValue(Resource.error(resource.error, getTopCategory()));
                        }
                        break;
                    }
                    case LOADING: {
                        // Setting LOADING here is what lets the SUCCESS branch accept the data
                        // later.
                        mTopCategoryLiveData.setValue(Resource.loading(getTopCategory()));
                    }
                }
            }

        }
    };

    /**
     * SUCCESS is accepted only while the bottom category LiveData is LOADING. The old list size
     * becomes the new block's separator before the products are appended; for example 30 products
     * plus 12 adds separator 30 and gives 42 items.
     */
    private final RepositoryCallback<List<ProductBundleBO>> mBottomCategoryCallback = new RepositoryCallback<List<ProductBundleBO>>() {
        @Override
        public void onChange(Resource<List<ProductBundleBO>> resource) {

            if (resource != null) {

                switch (resource.status) {
                    case SUCCESS: {
                        if (resource.data != null && mBottomCategoryLiveData.getValue().status.equals(Status.LOADING)) {
                            List<ProductBundleBO> products = preFilterProducts(resource.data);
                            int newProductListSize = mProductList.size();
                            mProductListCategorySeparator.add(newProductListSize);
                            mProductList.addAll(products);
                            mProductListLiveData.setValue(mProductList);
                            List<ProductListDataItemVO> items = normalizeData(products, multimediaManager, mCategoryList.get(mIndexCategoryBottom));

                            mProductListChangeLiveData.setValue(Resource.success(new ProductListChange(ADD, BOTTOM, products, items)));

                            mIndexCategoryBottom++;

                            updateBottomCategory();
                        }
                        break;
                    }
                    case ERROR: {
                        if (resource.error != null) {
                            mBottomCategoryLiveData.setValue(Resource.error(resource.error, getBottomCategory()));
                        }
                        break;
                    }
                    case LOADING: {
                        // Setting LOADING here arms the SUCCESS branch for this load.
                        mBottomCategoryLiveData.setValue(Resource.loading(getBottomCategory()));
                    }
                }
            }

        }
    };

    /**
     * Acts once: on the first SUCCESS it unregisters itself, stores the flat list and starts the
     * first product load. A positive view category id is resolved through the category repository
     * first, and its returned id is loaded; otherwise a positive own id is loaded. With no current
     * category only the list is stored.
     */
    private final Observer<Resource<List<CategoryBO>>> plainCategoryListObserver = new Observer<Resource<List<CategoryBO>>>() {
        @Override
        public void onChanged(Resource<List<CategoryBO>> categoryResource) {
            if (categoryResource != null && Status.SUCCESS.equals(categoryResource.status)) {
                mCategoryRepository.getPlainCategoriesLiveData().removeObserver(plainCategoryListObserver);
                mCategoryList = categoryResource.data;

                if (mCurrentCategory != null) {
                    if (mCurrentCategory.getViewCategoryId() != null && mCurrentCategory.getViewCategoryId() > 0) {
                        mCategoryRepository.requestCategory(mCurrentCategory.getViewCategoryId(), response -> {
                            if (response != null && response.data != null && response.data.getId() != null) {
                                loadCategory(response.data.getId(), mCurrentCategoryCallback);
                            }
                        });

                    } else if (mCurrentCategory.getId() != null && mCurrentCategory.getId() > 0) {
                        loadCategory(mCurrentCategory.getId(), mCurrentCategoryCallback);
                    }
                }
            }
        }
    };
}
