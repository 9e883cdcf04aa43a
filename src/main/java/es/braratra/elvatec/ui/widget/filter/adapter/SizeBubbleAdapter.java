/*
 * Lays out AttributeBO filter values as bubbles. Each bubble's layout depends on label mode, on
 * whether the attribute's type is APP_SIZETYPEFILTER, and on whether the shared
 * ModularFilterManager has it selected. Tapping a bubble toggles that selection in the manager,
 * then notifies the item so it is laid out again for its new state. It then fires the base
 * adapter's selected-filter event.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.util.RTextLookup;

import java.util.List;

public class SizeBubbleAdapter extends BaseWidgetContentFilterAdapter<AttributeBO, SizeBubbleAdapter.DefaultDropDownFilterChildViewHolder> {

    /**
     * The list is kept by reference, not copied. Changes made by the caller show up here only
     * after a notify call.
     */
    private List<AttributeBO> data;
    private ModularFilterManager filterManager;
    private boolean labelMode = false;

    public SizeBubbleAdapter(@NonNull List<AttributeBO> data) {
        this.data = data;
        filterManager = DIManager.getAppComponent().getModularFilterManager();
    }

    /**
     * The click listener is chosen once, in each holder's constructor. Set this before holders are
     * created, or existing rows keep their old clickability while getItemViewType already uses the
     * new mode.
     */
    public void setLabelMode(boolean labelMode) {
        this.labelMode = labelMode;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type, and onCreateViewHolder inflates it
        // directly. For example, a selected non-size-type attribute returns
        // row_filter_bubble_size_selected.
        if (labelMode) return R.layout.row_filter_bubble_size_label;
        AttributeBO attribute = data.get(position);
        if (attribute.getType().equalsIgnoreCase("APP_SIZETYPEFILTER")) {
            if (filterManager.isFilterSelected(attribute)) return R.layout.row_filter_bubble_sizetype_selected;
            else return R.layout.row_filter_bubble_sizetype;
        }
        if (filterManager.isFilterSelected(attribute)) return R.layout.row_filter_bubble_size_selected;
        return R.layout.row_filter_bubble_size;
    }

    @Override
    public DefaultDropDownFilterChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DefaultDropDownFilterChildViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DefaultDropDownFilterChildViewHolder holder, int position) {
        holder.onBind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DefaultDropDownFilterChildViewHolder extends BaseWidgetContentFilterAdapter.BaseFilterViewHolder<AttributeBO> implements View.OnClickListener {

        @BindView(R.id.product_filter_title)
        TextView titleView;

        public DefaultDropDownFilterChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (!labelMode) itemView.setOnClickListener(this);
        }

        @Override
        public void onBind(AttributeBO filter){
            if (filter.getType().equals("APP_SIZETYPEFILTER")) {
                // Size-type values are shown as a text resource looked up from the value. Other
                // values are shown as raw text.
                titleView.setText(RTextLookup.getSizeTypeTextResource(filter.getValue()));
            } else {
                titleView.setText(filter.getValue());
            }
        }

        @Override
        public void onClick(View view) {
            // A click after the item has left the adapter gives NO_POSITION, so it is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            AttributeBO filter = data.get(position);
            Boolean isfilterSelected = filterManager.isFilterSelected(filter);

            if (!isfilterSelected) {
                filterManager.addSelectedFilter(filter);
            } else {
                filterManager.removeSelectedFilter(filter);
            }
            // Because the view type comes from the selection state, this notify makes RecyclerView
            // ask for the type again. The bubble then switches between its selected and unselected
            // layout.
            notifyItemChanged(getAdapterPosition());
            throwSelectedFilterEvent();
        }
    }
}
