package es.braratra.elvatec.ui.widget.filter.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.flexbox.FlexboxLayoutManager;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.widget.filter.adapter.ColorCircleAdapter;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.util.AttributeBOExtensions;
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;
import es.braratra.elvatec.ui.widget.filter.util.ProductColorFilter;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

/**
 * This class represents a ColorCircleFilterView, it shows a list of circles representing
 * colours. When the dropdown is closed, a small list with the selected colours is shown.
 * <p>
 * It has a header with a title and an icon that changes when the dropdown is expanded or collapsed
 * ie: arrow up, arrow down.
 * The colours are shown in a horizontal list, a grid or a flexbox depending on the configuration
 * and on the expanded state.
 *
 * Filters labels used in this class :
 *  titleView
 *  recycler
 *  productFilterSelected
 *  productFilterDividerRecycler
 */
public class DropDownColorCircleFilterView extends BaseFilterWidget implements IDropdownFilterWidget {

    /**
     * Notified with the new open state each time the header toggles the dropdown; may stay null,
     * so every call site checks it first.
     */
    private DropdownStatusListener dropdownStatusListener;
    private DefaultDropDownViewHolder holder;
    /**
     * Starts open only when filters are configured to be always open; this same resource value is
     * restored by cleanFilters.
     */
    boolean open = ResourceUtil.getBoolean(R.bool.show_always_open_filters);

    private Drawable[] mDropDownIcons;
    /**
     * Grid column count used when never_hide_filters_group is off; ignored by the horizontal and
     * flexbox managers.
     */
    private int mColumnNumber;

    private FilterColorUrlImageGenerator mFilterColorUrlImageGenerator;

    /**
     * Read once from resources when the class loads, so later configuration changes do not alter
     * it.
     */
    public final static int COLUMN_NUMBER = ResourceUtil.getInteger(R.integer.modular_filter_num_colums);

    /**
     * Leaves the icons and the image generator null; the holder then receives null icons and the
     * adapter a null generator.
     */
    public DropDownColorCircleFilterView(AttributeBO attributeBO) {
        super(attributeBO);
        this.mColumnNumber = COLUMN_NUMBER;
    }

    public DropDownColorCircleFilterView(AttributeBO attributeBO, FilterColorUrlImageGenerator filterColorUrlImageGenerator) {
        super(attributeBO);
        this.mFilterColorUrlImageGenerator = filterColorUrlImageGenerator;
        this.mColumnNumber = COLUMN_NUMBER;
    }

    public DropDownColorCircleFilterView(AttributeBO attributeBO, Drawable[] dropDownIcons, int columnNumber, FilterColorUrlImageGenerator filterColorUrlImageGenerator) {
        super(attributeBO);
        this.mDropDownIcons = dropDownIcons;
        this.mColumnNumber = columnNumber;
        this.mFilterColorUrlImageGenerator = filterColorUrlImageGenerator;
    }

    @Override
    public void cleanFilters() {
        if(holder != null) {
            holder.cleanFilters();
        }
    }

    @Override
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> productList) {
        // Filtering is delegated to ProductColorFilter using this widget's attribute group.
        return ProductColorFilter.filterByXCol(productList, attributeBO);
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> productList) {
        return ProductColorFilter.previewFilterByXCol(productList, attributeBO);
    }

    @Override
    protected FilterWidgetViewHolder createViewHolder(View view) {
        // The holder is kept so cleanFilters and closeDropdown can reach it; before the view is
        // created both do nothing.
        holder = new DefaultDropDownViewHolder(view, mDropDownIcons);
        return holder;
    }

    public int getNumColumn() {
        return mColumnNumber;
    }


    @Override
    public void setDropdownStatusListener(DropdownStatusListener statusListener) {
        this.dropdownStatusListener = statusListener;
    }

    @Override
    public void closeDropdown() {
        // Closing goes through the same click path as the user, so the listener and the styling
        // stay consistent with the toggled state.
        if(isDropdownOpen()) {
            if(holder != null && holder.getView() != null) {
                // The click handler is set only when show_always_open_filters is true; otherwise
                // this click does not toggle anything.
                holder.getView().performClick();
            }
        }
    }

    @Override
    public boolean isDropdownOpen() {
        return open;
    }

    @Override
    public void filtersHaveBeenApplied() {
    }

    /**
     * This method returns the layout id for this filters's view, it can be override.
     * @return layout id
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.row_filter_group_bubble_size;
    }

    /**
     * Holds the header, the selected-colours summary list and the main colours list; field names
     * match the binding class.
     */
    public class DefaultDropDownViewHolder extends BaseDropdownFilterWidgetViewHolder {

        //Title section
        @BindView(R.id.product_filter_title)
        TextView titleView;

        //this list is only shown when the widget is closed, it shows the selected colors
        @Nullable
        @BindView(R.id.product_filter_selected)
        RecyclerView productFilterSelected;

        //If we select always open filters we should hide the bottom divider
        @Nullable
        @BindView(R.id.product_filter_divider_bottom)
        View bottomDivider;

        //dropdown arrow icon
        @BindView(R.id.product_filter_group_arrow)
        ImageView arrowView;

        //list to display colors
        @BindView(R.id.product_filter_recycler)
        RecyclerView recycler;

        //divider used to draw a line under recycler view
        @Nullable
        @BindView(R.id.product_filter_divider_recycler)
        View productFilterDividerRecycler;

        public DefaultDropDownViewHolder(View view) {
            super(view, null);
        }

        public DefaultDropDownViewHolder(View view, Drawable[] dropDownIcons) {
            super(view, dropDownIcons);
            // Binding must happen before the recycler fields below are used, otherwise they are
            // still null.
            ButterKnife.bind(this, view);

            //if the recycler view selected has the layout ( when filter is closed ), it sets a linear layout
            if (productFilterSelected != null) {
                productFilterSelected.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            }

            // With never_hide_filters_group the list starts as a horizontal strip that the header
            // can expand into a flexbox; otherwise it starts as a grid with getNumColumn()
            // columns.
            if (ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
                recycler.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false)); //Set manager to list all colors in a horizontal scroll
            } else {
                recycler.setLayoutManager(new GridLayoutManager(view.getContext(), getNumColumn()));
            }

            // Shows every attribute of this group, not just the selected ones.
            recycler.setAdapter(getAdapter(view.getContext(), getFilterManager().getAttributeListByGroup(attributeBO)));
        }

        @Override
        public void bindViewHolder() {
            titleView.setText(attributeBO.getValue()); //set group name
            // Divider and arrow are hidden when filters are always open; the next line can still
            // show or hide the arrow on its own, and the later call wins.
            ViewUtils.setVisible(!ResourceUtil.getBoolean(R.bool.show_always_open_filters), bottomDivider, arrowView);
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.should_use_animated_filter_icons), arrowView);
            selectedFilterGroupStyle();

            if(ResourceUtil.getBoolean(R.bool.show_always_open_filters)) {
                getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!ResourceUtil.getBoolean(R.bool.should_use_animated_filter_icons)) {
                            // Icon is set from the state before the toggle in onItemClick, so the
                            // drawable reflects the transition away from the current state.
                            setupDropDownIcon(arrowView, open);
                            updateLastClickedWidgetPosition();
                        }
                        onItemClick(v);
                        selectedFilterGroupStyle();
                    }
                });
            }
        }

        private void onItemClick(View v) {
            // The toggle happens before the listener call, so the listener receives the new state.
            open = !open;

            if( dropdownStatusListener != null ) {
                dropdownStatusListener.onDropdownChange(open, DropDownColorCircleFilterView.this);
            }

            // In never-hide mode the list is not hidden; it switches between the horizontal strip
            // and the flexbox instead.
            if(ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
                expandCollapseFilters(v);
            } else {
                ViewUtils.setVisible(open, recycler, productFilterDividerRecycler);
            }
        }

        @Optional
        @OnClick(R.id.product_filter__header__sort)
        public void onHeaderClick(View view) {
            expandCollapseFilters(view);
        }

        private void expandCollapseFilters(View view) {
            // GridLayoutManager extends LinearLayoutManager, so a grid also counts as linear here
            // and expands into a flexbox.
            boolean oldRecyclerLayoutIsLinearLayout = recycler.getLayoutManager() instanceof LinearLayoutManager;
            // Expanding, meaning the current manager is linear, shows the open icon; collapsing
            // shows the collapse icon.
            animateIcon(!oldRecyclerLayoutIsLinearLayout);
            changeLayoutManager(view, oldRecyclerLayoutIsLinearLayout);
            ViewUtils.setVisible(true, recycler, productFilterDividerRecycler);
        }

        @Override
        public void cleanFilters() {
            // Resets the icon only when it currently shows the open state.
            if (open) {
                setupDropDownIcon(arrowView, open);
            }

            // The state returns to its configured default and is not simply set to closed.
            open = ResourceUtil.getBoolean(R.bool.show_always_open_filters);
            // getAdapter() is assumed non-null; the constructor always sets one.
            recycler.getAdapter().notifyDataSetChanged();
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.never_hide_filters_group), recycler);
            ViewUtils.setVisible(false, productFilterDividerRecycler);
            selectedFilterGroupStyle();
        }

        /**
         * This method will change FlexboxLayoutManager in case we need a grid view,
         * and LinearLayoutManager in case we want to set a linear layout
         * @param recyclerView the view whose context is used to create the layout manager
         * @param showFlexbox true to show flexbox layout manager and false to show linear layout manager
         */
        private void changeLayoutManager(View recyclerView, boolean showFlexbox){
            if(showFlexbox){
                recycler.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext()));
                // The adapter is recreated with every switch, so per-adapter state such as label
                // mode is not carried over.
                recycler.setAdapter(getAdapter(itemView.getContext(), getFilterManager().getAttributeListByGroup(attributeBO)));
            }
            else{
                recycler.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(getAdapter(itemView.getContext(), getFilterManager().getAttributeListByGroup(attributeBO)));
            }
        }

        /**
         * This method checks if a dropdown group is closed we should show a small list ( summary with the colors selected ),
         * it is something like a label with the colors selected
         */
        private void selectedFilterGroupStyle() {
            String filterGroupName = AttributeBOExtensions.getNameById(attributeBO);
            titleView.setText(filterGroupName);
            // The title is replaced with the name derived from the attribute id, overriding the
            // value set earlier in bindViewHolder.
            int backgroundRes = getBackgroundResource(open); // set the background depending if the dropdown is opened or closed
            getView().setBackgroundResource(backgroundRes);

            if (open) { //open
                ViewUtils.setVisible(false, productFilterSelected);
                recycler.setVisibility(View.VISIBLE);
            } else {    //close
                ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.never_hide_filters_group), recycler);
                // Only the selected colours are used, so the closed summary lists what is active.
                List<AttributeBO> attributeBOList = getFilterManager().getSelectedFiltersByGroup(attributeBO);
                if(attributeBOList.isEmpty()) {
                    ViewUtils.setVisible(false, productFilterSelected);
                }
                else {
                    ColorCircleAdapter adapter = getAdapter(itemView.getContext(), attributeBOList);
                    // Label mode gives the small summary style instead of the full selectable
                    // circles.
                    adapter.setLabelMode(true); //It shows a small list of color when dropdown is closed
                    // The summary list is optional in the layout; without it, nothing is shown
                    // when closed.
                    if(productFilterSelected != null) {
                        productFilterSelected.setAdapter(adapter);
                        ViewUtils.setVisible(true, productFilterSelected);
                    }
                }
            }
        }

        private void animateIcon(boolean toRight) {
            changeDrawableFromState(toRight);
            Drawable drawable = arrowView.getDrawable();
            // Only animated vector or similar drawables animate; a static drawable simply swaps.
            if (drawable instanceof Animatable) {   ((Animatable) drawable).start();    }
        }

        private void changeDrawableFromState(boolean toRight) {
            if (!toRight) {
                arrowView.setImageResource(getOpenIcon());
            } else {
                arrowView.setImageResource(getCollapseIcon());
            }
        }
    }

    /**
     * Gets the drawable icon representing the close status
     *
     * @return drawable resource id
     */
    private int getCollapseIcon() {
        return R.drawable.ic_arrow_up_to_down;
    }

    /**
     * Gets the drawable icon representing the open status
     *
     * @return drawable resource id
     */
    private int getOpenIcon() {
        return R.drawable.ic_arrow_down_to_up;
    }

    /**
     * Returns the colours adapter, the adapter has a parameter labelMode, it is true
     * when the dropdown is closed, we show a list with a label and the colours
     * @param context context used by the adapter
     * @param list colours to show
     * @return the colours adapter
     */
    public ColorCircleAdapter getAdapter(Context context, List<AttributeBO> list) {
        return new ColorCircleAdapter(context, list, mFilterColorUrlImageGenerator);
    }

    /**
     * This method returns the background color depending if the widget dropdown is open or closed
     * @param isOpen boolean which indicates if the dropdown is open (true) or closed (false)
     * @return color resource id corresponding to the background color.
     */
    public int getBackgroundResource(Boolean isOpen) {
        // Unboxes the Boolean, so passing null throws a NullPointerException.
        if(isOpen) {
            return R.color.filters_active_bg_color;
        }
        return R.color.white;
    }
}
