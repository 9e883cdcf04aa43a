/*
 * Puts a SortFilterView into a filter row and ties it to the ModularFilterManager. Binding shows
 * the manager's applied sort type; a pick in the view stores it as the manager's selected sort
 * type and fires the selected-filter event, and filterProducts sorts by that selected type. As a
 * dropdown widget, it forwards the view's open and close changes to its own listener, naming
 * itself as the widget, and collapses the view on request. cleanFilters, closeDropdown and
 * isDropdownOpen do nothing until createViewHolder has stored holder.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class SortWidget extends BaseFilterWidget implements IDropdownFilterWidget {
    /**
     * Holds the last holder created; it is null until createViewHolder runs.
     */
    private SortRowViewHolder holder;
    private DropdownStatusListener dropdownStatusListener;

    public SortWidget(AttributeBO attributeBO) {
        super(attributeBO);
    }
    @Override
    protected FilterWidgetViewHolder createViewHolder(View view) {
        holder = new SortRowViewHolder(view);
        // In never-hide mode no listener is installed, so no dropdown changes are forwarded.
        if (!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)){
            holder.mSortFilterView.setDropdownStatusListener(new DropdownStatusListener() {
                @Override
                public void onDropdownChange(boolean isOpen, IDropdownFilterWidget filterWidget) {
                    if (dropdownStatusListener != null){
                        // Replaces the null widget that SortFilterView passes with this widget.
                        dropdownStatusListener.onDropdownChange(isOpen, SortWidget.this);
                    }
                }
            });
        }

        return holder;
    }

    @Override
    public void cleanFilters() {
        if (holder != null){
            holder.cleanFilters();
        }
    }

    @Override
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> products) {
        ModularFilterManager modularFilterManager = getFilterManager();

        if (modularFilterManager != null){
            // Sorts by the selected type, not the applied one; without a manager, the list comes
            // back unchanged.
            return modularFilterManager.sortProducts(modularFilterManager.getSelectedSortType(), products);
        }

        return products;
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> products) {
        // Previews leave the order as it is; sorting happens only in filterProducts.
        return products;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row_sort_group;
    }

    @Override
    public void setDropdownStatusListener(DropdownStatusListener dropdownStatusListener) {
        this.dropdownStatusListener = dropdownStatusListener;
    }

    @Override
    public void closeDropdown() {
        // Collapses only an open view, so no extra closed event is sent.
        if (isDropdownOpen() && holder != null){
            holder.mSortFilterView.collapse();
        }
    }

    @Override
    public void filtersHaveBeenApplied() {
        // no-op
    }

    @Override
    public boolean isDropdownOpen() {
        boolean isOpen = false;

        if (holder != null){
            isOpen = holder.mSortFilterView.isOpen();
        }

        return isOpen;
    }

    public class SortRowViewHolder extends FilterWidgetViewHolder {

        @BindView(R.id.row_sort_group__view__sort) SortFilterView mSortFilterView;

        public SortRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindViewHolder() {
            // setSelectSortType ignores null, so a null applied type keeps the view's previous
            // selection.
            mSortFilterView.setSelectSortType(SortWidget.this.getFilterManager().getAppliedSortType());
            mSortFilterView.setSortTypeSelectionListener(new SortFilterView.SortTypeSelectionListener() {
                @Override
                public void onSelectedSortType(SortType sortType) {
                    // Runs only for picks made in the view, not for the restore above.
                    SortWidget.this.getFilterManager().setSelectedSortType(sortType);
                    SortWidget.this.throwSelectedFilterEvent();
                }
            });
        }

        @Override
        public void cleanFilters() {
            // Restores the manager's selected type, not NONE; collapse then reports the dropdown
            // closed.
            mSortFilterView.setSelectSortType(SortWidget.this.getFilterManager().getSelectedSortType());
            mSortFilterView.collapse();
        }
    }
}
