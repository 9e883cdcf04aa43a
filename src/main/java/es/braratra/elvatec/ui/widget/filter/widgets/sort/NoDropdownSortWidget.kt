/*
 * Wraps NoDropdownSortFilterView as a filter widget tied to the shared filterManager.
 * createViewHolder stores the holder so cleanFilters can reach it later. On bind, the view shows
 * filterManager.appliedSortType, and each user pick is written to filterManager.selectedSortType.
 * filterProducts then sorts by that selected type, while previewFilterProducts leaves the order
 * unchanged.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.SortType

class NoDropdownSortWidget(attributeBO: AttributeBO): BaseFilterWidget(attributeBO) {

    private var holder: NoDropdownSortRowViewHolder? = null

    override fun getLayoutResource(): Int = R.layout.row_sort_group_no_dropdown

    override fun createViewHolder(view: View): FilterWidgetViewHolder {
        holder = NoDropdownSortRowViewHolder(view)
        // Returns the holder just stored in the field; cleanFilters relies on this field.
        return holder!!
    }

    /**
     * Before createViewHolder has run the holder is null, so this does nothing.
     */
    override fun cleanFilters() {
        holder?.cleanFilters()
    }

    /**
     * Sorting only changes order, so the preview passes the products through unchanged.
     */
    override fun previewFilterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
        return products
    }

    /**
     * With no filterManager the input list is returned unsorted.
     */
    override fun filterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
        var sortedProducts = products
        filterManager?.let { modularFilterManager ->
            sortedProducts = modularFilterManager.sortProducts(modularFilterManager.selectedSortType, products)
        }
        return sortedProducts
    }

    override fun filtersHaveBeenApplied() {}

    inner class NoDropdownSortRowViewHolder(itemView: View) : FilterWidgetViewHolder(itemView) {

        @BindView(R.id.row_sort_group__view__sort_no_dropdown)
        lateinit var sortFilterView: NoDropdownSortFilterView


        init {
            ButterKnife.bind(this, itemView)
        }

        override fun bindViewHolder() {
            // Shows the applied type, while user picks below only update selectedSortType until
            // they are applied elsewhere.
            sortFilterView.setSelectSortType(filterManager.appliedSortType)
            sortFilterView.setSortTypeSelectionListener(
                    object : NoDropdownSortFilterView.SortTypeSelectionListener {
                        override fun onSelectedSortType(sortType: SortType) {
                            filterManager.selectedSortType = sortType
                        }
                    }
            )
        }

        override fun cleanFilters() {
            // Resets the view to the manager's selected type rather than to NONE.
            sortFilterView.setSelectSortType(filterManager.selectedSortType)
        }
    }
}
