/*
 * A filter widget for a size attribute group, shown as a header with a title. When collapsed, the
 * selected sizes appear as a horizontal row of label bubbles; when expanded, every size in the
 * group appears as a grid of bubbles. Filtering and previews go to ProductSizeFilter with the
 * widget's attribute. As with the dropdown widget, the open flag on the outer class is shared with
 * the holder: each header click rotates the arrow, flips the flag, tells the listener and
 * restyles. filtersHaveBeenApplied does nothing, so the selected row is rebuilt only on bind,
 * click or clean.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.ui.widget.filter.adapter.SizeBubbleAdapter;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.util.AttributeBOExtensions;
import es.braratra.elvatec.ui.widget.filter.util.ProductSizeFilter;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class SizeBubbleFilterView extends BaseFilterWidget implements IDropdownFilterWidget {

    /**
     * Starts from the always-open resource, so in that mode the widget starts expanded.
     */
    boolean open = ResourceUtil.getBoolean(R.bool.show_always_open_filters);
    private DefaultDropDownViewHolder holder;


    private DropdownStatusListener dropdownStatusListener;

    public SizeBubbleFilterView(AttributeBO attributeBO) {
        super(attributeBO);
    }

    @Override
    public void cleanFilters() {
        if (holder != null) {
            holder.cleanFilters();
        }
    }

    @Override
    public void filtersHaveBeenApplied() {
    }

    @Override
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> dataToFilter) {
        return ProductSizeFilter.filterBySize(dataToFilter, attributeBO);
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> dataToFilter) {
        return ProductSizeFilter.previewFilterBySize(dataToFilter, attributeBO);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row_filter_group_bubble_size;

    }

    @Override
    protected FilterWidgetViewHolder createViewHolder(View view) {
        // The holder is kept for cleanFilters and closeDropdown.
        holder = new DefaultDropDownViewHolder(view);
        return holder;
    }

    /**
     * The column count comes from a resource, except that an attribute id of APP_SIZETYPEFILTER,
     * in any case, forces 3 columns; a null attribute or id keeps the resource value. The holder
     * constructor reads it once, when it builds its grid.
     */
    public int getNumColumn() {
        int numCells = ResourceUtil.getInteger(R.integer.modular_filter_num_colums);
        if (attributeBO != null && attributeBO.getId() != null && attributeBO.getId().equalsIgnoreCase("APP_SIZETYPEFILTER")) {
            numCells = 3;
        }
        return numCells;
    }

    @Override
    public void setDropdownStatusListener(DropdownStatusListener listener) {
        this.dropdownStatusListener = listener;
    }

    @Override
    public void closeDropdown() {
        // Closes by simulating a header click. In always-open mode no listener is set, so open
        // stays true.
        if (isDropdownOpen()) {
            if (holder != null) {
                if (holder.getView() != null) {
                    holder.getView().performClick();
                }
            }
        }
    }

    @Override
    public boolean isDropdownOpen() {
        return open;
    }

    /**
     * This holder binds its own views in its constructor instead of relying on a dropdown base
     * holder.
     */
    public class DefaultDropDownViewHolder extends FilterWidgetViewHolder {


        @BindView(R.id.product_filter_selected)
        RecyclerView productFilterSelected;
        @BindView(R.id.product_filter_divider_bottom)
        View bottomDivider;


        @BindView(R.id.product_filter_divider_recycler)
        View productFilterDividerRecycler;


        @BindView(R.id.product_filter_title)
        TextView titleView;
        @BindView(R.id.product_filter_group_arrow)
        ImageView arrowView;
        @BindView(R.id.product_filter_recycler)
        RecyclerView recycler;

        ViewGroup view;

        public DefaultDropDownViewHolder(View view) {
            super(view);
            // Must run before the lines below, which use the bound recyclers.
            ButterKnife.bind(this, view);

            // The root of the row layout must be a ViewGroup, or this cast throws.
            this.view = (ViewGroup) view;

            // The selected row scrolls horizontally in normal order; its adapter is set later,
            // only when there are selections.
            productFilterSelected.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recycler.setLayoutManager(new GridLayoutManager(view.getContext(), getNumColumn()));

            // The full-list adapter is set once here; cleanFilters dereferences it later without a
            // check.
            recycler.setAdapter(new SizeBubbleAdapter(getFilterManager().getAttributeListByGroup(attributeBO)));
        }

        public ViewGroup getView() {
            return view;
        }

        @Override
        public void bindViewHolder() {
            // selectedFilterGroupStyle, called next, replaces this text with the name from
            // AttributeBOExtensions.
            titleView.setText(attributeBO.getValue());

            selectedFilterGroupStyle();
            ViewUtils.setVisible(!ResourceUtil.getBoolean(R.bool.show_always_open_filters), bottomDivider, arrowView);

            if (!ResourceUtil.getBoolean(R.bool.show_always_open_filters)) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Animates from the state before the toggle that onItemClick makes next.
                        animateArrow(arrowView);
                        onItemClick(v);
                        selectedFilterGroupStyle();
                    }
                });
            }
        }

        private void onItemClick(View v) {
            open = !open;
            if (dropdownStatusListener != null) {
                dropdownStatusListener.onDropdownChange(open, SizeBubbleFilterView.this);
            }
            ViewUtils.setVisible(open, recycler, productFilterDividerRecycler);
        }

        @Override
        public void cleanFilters() {
            // Rotates the arrow back only if the widget was expanded before the reset.
            if (open) {
                animateArrow(arrowView);
            }
            open = ResourceUtil.getBoolean(R.bool.show_always_open_filters);
            recycler.getAdapter().notifyDataSetChanged();
            ViewUtils.setVisible(false, recycler, productFilterDividerRecycler);
            selectedFilterGroupStyle();
        }


        /**
         * Called before the toggle. Opening from closed rotates 0 to 180 degrees, and closing from
         * open rotates 180 to 360, which returns the arrow to its start orientation; each turn
         * takes 600 ms.
         */
        private void animateArrow(View view) {
            if (!open) {
                Animation mTranslateAnim = AnimationUtils.rotate(0f, 180f);
                mTranslateAnim.setDuration(600);
                view.startAnimation(mTranslateAnim);
            } else {
                Animation mTranslateAnim = AnimationUtils.rotate(180f, 360f);
                mTranslateAnim.setDuration(600);
                view.startAnimation(mTranslateAnim);
            }
        }


        private void selectedFilterGroupStyle() {
            String valueText = AttributeBOExtensions.getNameById(attributeBO);
            titleView.setText(valueText);
            // Bold font while open and normal while closed, taken from the font name strings
            // through getFontStyle.
            titleView.setTypeface(FontUtils.getTypeface(getFontStyle(open), titleView.getContext()));

            // Hidden first, so the selected row is shown only by the collapsed branch when there
            // are selections.
            productFilterSelected.setVisibility(View.GONE);
            if (open) {
                productFilterSelected.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

            } else {
                recycler.setVisibility(View.GONE);

                List<AttributeBO> attributeBOList = getFilterManager().getSelectedFiltersByGroup(attributeBO);

                if (attributeBOList.isEmpty()) {
                    productFilterSelected.setVisibility(View.GONE);
                } else {
                    // A fresh label-mode adapter is built from the current selections on every
                    // collapsed restyle, replacing any earlier one.
                    SizeBubbleAdapter adapter = new SizeBubbleAdapter(attributeBOList);
                    adapter.setLabelMode(true);
                    productFilterSelected.setAdapter(adapter);

                    productFilterSelected.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Active colour for true and white for false; a null Boolean throws on unboxing.
     */
    public int getBackgroundResource(Boolean open) {
        if (open) {
            return R.color.filters_active_bg_color;
        } else {
            return R.color.white;
        }
    }

    /**
     * Picks the bold or normal font name from string resources; a null Boolean throws on unboxing.
     */
    public String getFontStyle(Boolean open) {
        if (open) {
            return ResourceUtil.getString(R.string.font_bold);
        } else {
            return ResourceUtil.getString(R.string.font_normal);
        }
    }

}
