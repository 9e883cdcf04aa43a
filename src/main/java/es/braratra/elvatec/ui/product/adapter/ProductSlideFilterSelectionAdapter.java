/*
 * Shows one checkable row per attribute value and keeps the checked ones in a local list. The
 * constructor seeds that list from the filter manager's selection for the given group,
 * bindViewHolder checks each row against it, and each row's onClick toggles its own item in it.
 * getSelectedAttributes returns a copy, so callers can read the selection without changing it.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Values of one filter group, each with a check; tapping a row toggles it. It starts with the
 * values the filter manager has selected for the group.
 */
public class ProductSlideFilterSelectionAdapter extends RecyclerBaseAdapter<AttributeBO, ProductSlideFilterSelectionAdapter.ViewHolder> {

    /**
     * The constructor assigns this from its argument.
     */
    @Inject
    ModularFilterManager filterManager;

    /**
     * Membership is decided by AttributeBO equals, through contains and remove.
     */
    private final List<AttributeBO> selectedAttributes = new ArrayList<>();

    public ProductSlideFilterSelectionAdapter(List<AttributeBO> data, AttributeBO group, ModularFilterManager filterManager) {
        super(data);
        this.filterManager = filterManager;
        // A null result from the manager leaves the selection empty.
        List<AttributeBO> selected = filterManager.getSelectedFiltersByGroup(group);
        if (selected != null) {
            selectedAttributes.addAll(selected);
        }
    }

    public List<AttributeBO> getSelectedAttributes() {
        return new ArrayList<>(selectedAttributes);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_slide_filter_selection, parent, false));
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, AttributeBO item, int position) {
        holder.check.setText(item.getValue());
        holder.check.setChecked(selectedAttributes.contains(item));
    }

    class ViewHolder extends BaseViewHolder<AttributeBO> {

        final CheckedTextView check;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.slide_filter_selection__check);
        }

        @Override
        public void onClick(View view) {
            AttributeBO item = getItem();
            if (item == null) {
                return;
            }
            // remove returns false when the item was not selected, so a single branch toggles it:
            // the first tap on an unchecked row adds the item, and a second tap removes it.
            if (!selectedAttributes.remove(item)) {
                selectedAttributes.add(item);
            }
            check.setChecked(selectedAttributes.contains(item));
            // Base click handling runs only after the list and the check mark have been updated.
            super.onClick(view);
        }
    }
}
