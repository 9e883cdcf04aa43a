/*
 * Shows AttributeBO values as text rows in a recycler. Each row's color shows whether the shared
 * ModularFilterManager reports that attribute as selected. The base adapter holds the list, and
 * each SizeViewHolder binds its title view with ButterKnife in its constructor.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class HorizontalSizeAdapter extends RecyclerBaseAdapter<AttributeBO, HorizontalSizeAdapter.SizeViewHolder> {

    private final ModularFilterManager filterManager;

    public HorizontalSizeAdapter(List<AttributeBO> list, ModularFilterManager filterManager) {
        super(list);
        this.filterManager = filterManager;
    }

    public class SizeViewHolder extends BaseViewHolder<AttributeBO> {

        @BindView(R.id.product_filter_title)
        TextView title;

        public SizeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public SizeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The row is not attached to parent here because the RecyclerView attaches it itself.
        // Passing parent still lets the row's layout params resolve.
        View v = inflater.inflate(R.layout.row_slide_filter_size_row, parent, false);
        return new SizeViewHolder(v);
    }

    @Override
    protected void bindViewHolder(SizeViewHolder holder, AttributeBO attributeBO, int position) {
        holder.title.setText(attributeBO.getValue());
        // Selection is read from the filter manager on every bind and is not stored on the row.
        // After a selection changes, a row's color only updates once that row is bound again.
        if (filterManager.isFilterSelected(attributeBO)) {
            holder.title.setTextColor(ResourceUtil.getColor(R.color.text));
        } else {
            holder.title.setTextColor(ResourceUtil.getColor(R.color.gray_light));
        }
    }
}
