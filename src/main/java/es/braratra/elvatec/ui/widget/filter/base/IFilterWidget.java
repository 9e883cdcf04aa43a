package es.braratra.elvatec.ui.widget.filter.base;

import android.view.ViewGroup;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;

import java.util.List;

/**
 * Filter widgets are Comparable so a list of them can be sorted into display order.
 */
public interface IFilterWidget extends Comparable<IFilterWidget> {
    AttributeBO getAttributeBO();

    /**
     * Creates the view holder to show on widget's container
     * @param parent parent view group
     * @return widget view holder
     */
    FilterWidgetViewHolder createViewHolder(ViewGroup parent);


    /**
     * Called to filter the products.
     * @param products product list
     * @return filtered products
     */
    List<ProductBundleBO> filterProducts(List<ProductBundleBO> products);
    /**
     * Called to preview which products the filter would keep.
     * @param products product list
     * @return filtered products
     */
    List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> products);

    /**
     * Called to clean selected filters
     */
    void cleanFilters();

    /**
     * Called to notify the widget the filters have been applied.
     */
    void filtersHaveBeenApplied();
}
