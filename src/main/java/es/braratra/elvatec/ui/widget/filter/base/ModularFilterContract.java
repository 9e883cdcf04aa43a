package es.braratra.elvatec.ui.widget.filter.base;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

/**
 * Contract for the implementation of the product list filters.
 */
public interface ModularFilterContract {

    /**
     * Marker view for filter screens; it adds nothing to the base view contract.
     */
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Returns the list of filter widgets to be shown.
         * @return list of widgets to be shown
         */
        List<IFilterWidget> requestWidgets();

        /**
         * Handles the confirm action of the filter panel.
         */
        void onOkFilterClickEvent();

        /**
         * True when at least one widget holds a selection, whether applied or not.
         */
        boolean isAnyFilterSelected();

        /**
         * Filter the current products with the selected filters and update them
         */
        void applyFilters();

        /**
         * Called to clean selected filters
         */
        void cleanFilters();

        /**
         * Brings the widgets back to the selections last applied, dropping unconfirmed changes.
         */
        void restoreSelectedFilters();

        /**
         * Preview how many products would be shown after applying current filters.
         * @return product number with the filters applied
         */
        int previewProductFilterCount();

        /**
         * Called when the list of products changes.
         * @param products product list
         */
        void onProductListChange(List<ProductBundleBO> products);

        /**
         * Returns the number of filter applied.
         * @return filter number
         */
        int getNumberOfFilterApplied();

    }

}
