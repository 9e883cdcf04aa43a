/*
 * Turns the price range slider filter into a collapsible dropdown. The parent calls getHolder to
 * create a DropDownPriceViewHolder, and its bindViewHolder wires a header click that flips mOpen,
 * notifies the status listener, and shows or hides the price container, dividers and summary
 * label. mOpen is shared by the widget and its holder, and closeDropdown reuses the same path by
 * simulating a header click. When closed, the label shows the name of the first selected price
 * filter.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.util.AttributeBOExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

/**
 * This class represents a dropdown price widget, it will have:
 * Title: price, with an arrow next to it
 * A price container that is shown when the dropdown is open
 *
 * When the dropdown is closed, the name of the selected price filter is shown.
 */
public class DropDownPriceRangeFilterView extends PriceRangeSliderFilterView implements IDropdownFilterWidget {

    /**
     * Set through setDropdownStatusListener; it may be null and is checked before each
     * notification.
     */
    private IDropdownFilterWidget.DropdownStatusListener dropdownStatusListener;

    /**
     * Starts open only when never_hide_filters_group is set. In that mode clicks never flip it,
     * although filtersHaveBeenApplied still sets it to false.
     */
    private boolean mOpen = ResourceUtil.getBoolean(R.bool.never_hide_filters_group);

    /**
     * Null when the one-argument constructor is used; it is passed on unchanged to the holder.
     */
    private Drawable[] mDropDownIcons;

    public DropDownPriceRangeFilterView(AttributeBO attributeBO) {
        super(attributeBO);
    }

    public DropDownPriceRangeFilterView(AttributeBO attributeBO, Drawable[] dropDownIcons) {
        super(attributeBO);
        this.mDropDownIcons = dropDownIcons;
    }

    @Override
    protected PriceViewHolder getHolder(View view) {
        // Called by the parent to build the holder, which receives the icons given at
        // construction.
        return new DropDownPriceViewHolder(view, mDropDownIcons);
    }

    @Override
    public void setDropdownStatusListener(DropdownStatusListener statusListener) {
        this.dropdownStatusListener = statusListener;
    }

    @Override
    public void closeDropdown() {
        // The instanceof check also rules out a null holder. The header click then runs the same
        // toggle, restyle and notification steps as a user tap.
        if (isDropdownOpen() && holder instanceof DropDownPriceViewHolder) {
            DropDownPriceViewHolder viewHolder = (DropDownPriceViewHolder) holder;
            viewHolder.containerDropdownHeader.performClick();
        }
    }

    @Override
    public boolean isDropdownOpen() {
        return mOpen;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row__filter__dropdown_price_range_slider;
    }

    public class DropDownPriceViewHolder extends PriceViewHolder {

        @BindView(R.id.product_filter_title)
        TextView mTitleView;

        @Nullable
        @BindView(R.id.product_filter_selected)
        TextView mProductFilterSelected;

        @BindView(R.id.product_filter__container__price)
        View mPriceContainer;

        @Nullable
        @BindView(R.id.product_filter_group_arrow)
        ImageView mDropDownIcon;

        @Nullable
        @BindView(R.id.product_filter_divider_recycler)
        View mDividerRecycler;

        @Nullable
        @BindView(R.id.product_filter__divider__aux)
        View mDividerAux;

        @BindView(R.id.product_filter__container__dropdown_header)
        View containerDropdownHeader;

        public DropDownPriceViewHolder(View view, Drawable[] dropDownIcons) {
            super(view, dropDownIcons);
        }

        @Override
        public void bindViewHolder() {
            // The parent binds the slider first, then the title and dropdown style are applied on
            // top of it.
            super.bindViewHolder();
            mTitleView.setText(attributeBO.getValue());
            selectedFilterGroupStyle();

            containerDropdownHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is updated using the state from before the toggle in onItemClick,
                    // and the restyle runs only after mOpen has changed.
                    setupDropDownIcon(mDropDownIcon, mOpen);
                    onItemClick(v);
                    selectedFilterGroupStyle();
                    updateLastClickedWidgetPosition();
                }
            });
        }

        @Override
        public void cleanFilters() {
            super.cleanFilters();
            // The icon is reset only when the dropdown was open at the time filters were cleared.
            if (mOpen) {
                setupDropDownIcon(mDropDownIcon, mOpen);
            }

            // Without never_hide_filters_group, clearing filters always leaves the dropdown
            // closed; with it, the open state is kept.
            if(!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
                mOpen = false;
            }
            // If mOpen is false this hides the dividers and label, but selectedFilterGroupStyle
            // may show the label again when selections remain.
            ViewUtils.setVisible(mOpen, mDividerAux, mDividerRecycler, mProductFilterSelected);
            selectedFilterGroupStyle();
        }

        @Override
        public void filtersHaveBeenApplied() {
            // Keep the dropdown closed once the filters are applied
            mOpen = false;
            // The label is forced visible here, then the style step hides it if no price filter is
            // selected.
            ViewUtils.setVisible(true, mProductFilterSelected);
            selectedFilterGroupStyle();
        }

        private void onItemClick(View v) {
            // Example: with the flag off and mOpen false, a click sets mOpen to true. The price
            // container and dividers then show and the summary label hides.
            if(!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
                mOpen = !mOpen; //inverse the dropdown status, if it was open now it's closed, if it was closed now it's open
            }
            if( dropdownStatusListener != null ) {
                dropdownStatusListener.onDropdownChange(mOpen, DropDownPriceRangeFilterView.this);
            }
            // With never_hide_filters_group set, the container and dividers stay visible whatever
            // mOpen is.
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.never_hide_filters_group) || mOpen, mPriceContainer, mDividerAux, mDividerRecycler);
            ViewUtils.setVisible(!mOpen, mProductFilterSelected);
        }

        /**
         * This method checks if a dropdown group is closed we should show a label
         * with the name of the selected price filter
         */
        private void selectedFilterGroupStyle() {
            String filterGroupName = AttributeBOExtensions.getNameById(attributeBO);
            mTitleView.setText(filterGroupName);

            if (mOpen) { //open
                // While open, the summary label is visible only in never_hide_filters_group mode.
                ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.never_hide_filters_group), mProductFilterSelected);
            } else {    //close
                List<AttributeBO> attributeBOList = getFilterManager().getSelectedFiltersByGroup(attributeBO);
                // Only the first selected filter's name is shown, even when the group has several
                // selections.
                if(CollectionExtensions.isNotEmpty(attributeBOList)) {
                    ViewUtils.setVisible(true, mProductFilterSelected);
                    KotlinCompat.setTextSafely(mProductFilterSelected, attributeBOList.get(0).getName().toString());
                }
                else {
                    ViewUtils.setVisible(false, mProductFilterSelected);
                }
                // When closed, the price container is hidden unless never_hide_filters_group keeps
                // it shown.
                ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.never_hide_filters_group), mPriceContainer);
            }
        }
    }
}
