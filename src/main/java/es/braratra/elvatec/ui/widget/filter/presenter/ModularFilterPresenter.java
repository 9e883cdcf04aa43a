/*
 * Presenter for the modular filter widget. It forwards filter actions and queries (clean, apply,
 * restore, count, widget list) to the injected ModularFilterManager and reports clean and OK
 * clicks to AnalyticsHelper. onProductListChange must run before previewProductFilterCount: it
 * initializes the manager with the products and keeps the copy that the preview filters.
 */
package es.braratra.elvatec.ui.widget.filter.presenter;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.filter.contract.FilterTrackerContract;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.ModularFilterContract;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.SortType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModularFilterPresenter extends BasePresenter<ModularFilterContract.View> implements ModularFilterContract.Presenter, FilterTrackerContract {

    @Inject
    ModularFilterManager filterManager;

    /**
     * Copy taken in onProductListChange. It is null until that method has run.
     */
    private List<ProductBundleBO> mProductBundleBOList;

    //region PRESENTER

    @Override
    public void cleanFilters() {
        // Analytics is sent before the manager clears anything, so the event records the filters,
        // category and sort that were in effect before cleaning.
        onCleanFilterClick();
        filterManager.cleanFilters();
    }

    @Override
    public void applyFilters() {
        filterManager.applySelectedFilters();
    }

    @Override
    public void restoreSelectedFilters() {
        filterManager.restoreSelectedFilters();
    }

    @Override
    public int getNumberOfFilterApplied() {
        return filterManager.getSelectedFiltersCount();
    }

    @Override
    public void onProductListChange(List<ProductBundleBO> bundleBoList) {
        filterManager.initialize(bundleBoList);
        // Copying means later changes to the caller's list do not alter what
        // previewProductFilterCount counts.
        mProductBundleBOList = new ArrayList<>(bundleBoList);
    }

    @Override
    public List<IFilterWidget> requestWidgets() {
        return filterManager.getFilterWidgetList();
    }

    @Override
    public boolean isAnyFilterSelected() {
        return filterManager.isAnyFilterSelected();
    }

    @Override
    public int previewProductFilterCount() {
        // Filters the stored product copy without applying the selection. For example, 12 matching
        // products return 12, and a null result counts as 0.
        List<ProductBundleBO> result = filterManager.previewFilterProducts(mProductBundleBOList);
        if (result != null) {
            return result.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onCleanFilterClick() {
        SortType currentSortType = filterManager.getSelectedSortType();
        String sortType = null;
        // Both a null sort and SortType.NONE send a null sort type. Any other value is sent as its
        // enum constant name.
        if (currentSortType != null && !currentSortType.equals(SortType.NONE)) {
            sortType = currentSortType.name();
        }
        AnalyticsHelper.INSTANCE.onProductListCleanFilterClicked(filterManager.getSelectedFilters(), filterManager.getCurrentCategory(), sortType);
    }

    @Override
    public void onOkFilterClickEvent() {

        // Uses the same sort rule as onCleanFilterClick: NONE or null becomes null, otherwise the
        // constant's name.
        SortType currentSortType = filterManager.getSelectedSortType();
        String sortType = null;
        if (currentSortType != null && !currentSortType.equals(SortType.NONE)) {
            sortType = currentSortType.name();
        }

        AnalyticsHelper.INSTANCE.onProductListAddFilterClicked(filterManager.getSelectedFilters(), filterManager.getCurrentCategory(), sortType);
    }
}
