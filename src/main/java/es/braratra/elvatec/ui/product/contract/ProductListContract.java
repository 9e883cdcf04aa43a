/*
 * Contract for the product list screen. The presenter handles loading, search, filters, sorting,
 * paging across previous and next categories, and tracking, and it drives a loading-capable View.
 * Besides the View attached through BaseContract, the presenter receives a separate ActivityView
 * through setActivityView, which owns the toolbar title and cart icon.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.product.adapter.ProductListDataItemVO;

import java.util.List;

public interface ProductListContract {

    interface ActivityView extends BaseContract.CartIconView {
        void updateToolbarTitle (CategoryBO category);
    }

    @Deprecated
    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * A boxed Boolean, so callers may pass null as well as true or false.
         */
        void requestProductList (Boolean checkCache);

        void applyProductSearch (List<ProductBundleBO> products);

        void applyProductFilters ();

        /**
         * The previous, current and next categories feed the top and bottom pull-to-refresh data
         * on the View.
         */
        CategoryBO getNextCategory ();

        CategoryBO getPreviousCategory ();

        CategoryBO getCurrentCategory ();

        List<ProductBundleBO> getProducts ();

        void currentCategoryId (Long categoryId);

        void setDetailSelectedProduct (Integer position);

        void onProductClick (ProductBundleBO bundle, int position, String spotId);

        void onSortPriceAscClick ();

        void onSortPriceDescClick ();

        void onSortNewsClick ();

        void onSortPriceNoneClick ();

        void onShoppingCartReceivedEvent ();

        /**
         * Receives visible and total item counts with the current list, so the presenter can
         * decide on loading more and on end-of-page tracking.
         */
        void onScrollEvent (int visibleItemCount, int totalItemCount,
                            List<ProductBundleBO> mProductListBundle);


        /**
         * Records whether the list is already filtered and sorted.
         */
        void setPreFilters(boolean isFiltered, boolean isSorted);

        void setSearchText (String text);

        void setCategory (CategoryBO category);

        SessionData getSessionData ();

        void setActivityView (ActivityView activityView);

        void notifyOnCartIconClick();

        void trackEventScaleGridChange(int columnCount);

        void notifyOnFilterButtonClick();

        void resetProductManager();

        void notifiyTrackPageViewSearch(String pageView);

        void notifyTrackSearch (String term, int howManyProductsAppearOnScreen);

        void notifyTrackEndOfPage ();

        /**
         * Returns a boxed Boolean, so callers comparing it directly must allow for null.
         */
        Boolean getSearchMode ();
    }

    interface View extends BaseContract.LoadingView {
        void setSearchText (String searchText);

        void setupSearchView (String refinements);

        void setData (List<ProductListDataItemVO> productListDataItemVOS);

        void onSearchFinished(String textSearch,  SearchWsColbensonListUC.ResponseValue response);

        void onProductFiltered (List<ProductBundleBO> filteredProducts);

        void buildFiltersCount (Boolean isSearchMode, int completeCount, int filtersCount);

        /**
         * The previous and next category data sets are passed separately from setData.
         */
        void setPreviousCategory (List<ProductListDataItemVO> data);

        void setNextCategory (List<ProductListDataItemVO> data);

        void scrollTo (Integer position);

        void setSearchTextChangesIgnored(boolean isSearchTextChangesIgnored);

        void setupTopPullToRefreshData (CategoryBO currentCategory);

        void setupBottomPullToRefreshData (CategoryBO nextCategory);

        void loadCategorySpot(String spotCode, String itemVisibility);

        void showEmptyView();

        void hideEmptyView();
    }
}
