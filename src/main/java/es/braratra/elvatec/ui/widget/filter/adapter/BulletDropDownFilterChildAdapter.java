/*
 * Shows filter attributes as checkable text rows whose checked state mirrors the shared
 * ModularFilterManager. Checking a row adds its attribute to the selection. If the new attribute
 * is of the X-type kind, any selected X-type attribute is removed first, and the same holds for
 * X-cat. Unchecking a row removes its attribute. Each change also posts a filter-selected event
 * through the base adapter's bus.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.widgets.SelectableTextView;
import es.braratra.elvatec.util.CategoryUtils;

import java.util.List;

/**
 * Adapador que recibira una lista de opciones.
 */
public class BulletDropDownFilterChildAdapter extends BaseWidgetContentFilterAdapter<AttributeBO, BulletDropDownFilterChildAdapter.BulletDropDownFilterChildViewHolder> {

    List<AttributeBO> mData;
    ModularFilterManager mFilterManager;

    public BulletDropDownFilterChildAdapter(List<AttributeBO> data) {
        mData = data;
        mFilterManager = DIManager.getAppComponent().getModularFilterManager();
    }

    @Override
    public BulletDropDownFilterChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_bullet_child, parent, false);
        BulletDropDownFilterChildAdapter.BulletDropDownFilterChildViewHolder holder = new BulletDropDownFilterChildAdapter.BulletDropDownFilterChildViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(BulletDropDownFilterChildViewHolder holder, int position) {
        AttributeBO data = mData.get(position);
        holder.onBind(data);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data is available.
        return mData != null ? mData.size() : 0;
    }

    public class BulletDropDownFilterChildViewHolder extends BaseFilterViewHolder<AttributeBO> {

        @BindView(R.id.product_filter__check__checked_element)
        SelectableTextView mSelectableTextView;

        public BulletDropDownFilterChildViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onBind(AttributeBO data) {
            mSelectableTextView.setText(data.getValue());
            // The checked state comes from the manager, not the row, so a recycled holder shows
            // the right state for its new attribute.
            mSelectableTextView.setChecked(mFilterManager.isFilterSelected(data));

            //Listeners
            mSelectableTextView.setOnCheckedChangeListener((buttonView, isChecked) -> {

                // Both current selections are read before anything changes, so they refer to the
                // attributes the new choice may replace.
                AttributeBO selectedXTypeAttribute = CategoryUtils.getSelectedXFilter(mFilterManager.getSelectedFilters());
                AttributeBO selectedXCatAttribute = CategoryUtils.getSelectedXCatFilter(mFilterManager.getSelectedFilters());

                throwSelectedFilterEvent();

                if (isChecked) {
                    // Example: with X-type attribute A selected, checking X-type attribute B
                    // removes A, refreshes A's row if it is in this list, then adds B. Checking a
                    // plain attribute removes nothing.
                    removeFilter(selectedXTypeAttribute, CategoryUtils.isXtypeAttribute(data));
                    removeFilter(selectedXCatAttribute, CategoryUtils.isXCatAttribute(data));
                    mFilterManager.addSelectedFilter(data);
                } else {
                    mFilterManager.removeSelectedFilter(data);
                }

            });
        }

        private void removeFilter(AttributeBO filterData, boolean removeCondition){
            if (filterData != null && removeCondition) {
                mFilterManager.removeSelectedFilter(filterData);
                //Lets deselect it before adding new xtype filter in case it exists and is selected
                int index = mData.indexOf(filterData);
                // indexOf returns -1 when the replaced attribute is not in this list, so only rows
                // shown here are redrawn.
                if (index != -1) {
                    notifyItemChanged(index);
                }
            }
        }
    }
}
