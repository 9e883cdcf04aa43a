/*
 * Provides a price-range filter that turns a two-thumb slider into a selected price filter in the
 * filter manager. The widget creates a PriceViewHolder and keeps it, so cleanFilters and
 * filtersHaveBeenApplied can reach it. On bind, the holder takes integer slider bounds from the
 * group's attribute list and sets up the seek bar and labels. Each thumb move rewrites the group's
 * selection as one AttributeBO carrying min and max Float prices. Product filtering itself is
 * delegated to ProductPriceFilter with this widget's attribute group.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.innovattic.rangeseekbar.RangeSeekBar;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.WrapperAttributeNameBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.util.ProductPriceFilter;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class PriceRangeSliderFilterView extends BaseFilterWidget {
    /**
     * Joins the two formatted prices both in the selected filter's name and in the single-label
     * indicator, for example "10,00 - 25,00".
     */
    private static final String RANGE_SEPARATOR = " - ";

    protected final FormatManager formatManager;

    /**
     * Stays null until createViewHolder runs, so every use checks for null first.
     */
    protected PriceViewHolder holder;

    public PriceRangeSliderFilterView(AttributeBO groupFilterBO) {
        super(groupFilterBO);
        formatManager = DIManager.getAppComponent().getFormatManager();
    }

    @Override
    public void cleanFilters() {
        // The holder may not exist yet if the row was never shown.
        if (holder != null) {
            holder.cleanFilters();
        }

        // Cleared here as well, because resetPrice only clears it when a holder exists.
        getFilterManager().setPriceFilterSetted(false);
    }

    @Override
    public void filtersHaveBeenApplied() {
        if (holder != null) {
            holder.filtersHaveBeenApplied();
        }
    }

    @Override
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> products) {
        return ProductPriceFilter.filterByPriceRange(products, attributeBO);
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> products) {
        return ProductPriceFilter.previewFilterByPriceRange(products, attributeBO);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row__filter__slide_range_price;
    }

    @Override
    protected FilterWidgetViewHolder createViewHolder(View view) {
        // Keeps the holder that subclasses may supply through getHolder, so later widget calls
        // reach it.
        holder = getHolder(view);
        return holder;
    }

    protected PriceViewHolder getHolder(View view) {
        return new PriceViewHolder(view, null);
    }

    /**
     * Converts a decimal price into the slider's integer scale using the store's currency
     * decimals, e.g. 19.99 with 2 decimals gives 1999. The result is rounded to the nearest unit,
     * so float error does not land it one unit low.
     */
    public int getIntPrice(Float value) {
        int decimals = DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals();

        // Math.abs makes a negative decimal count scale the same as a positive one: both 2 and -2
        // give a factor of 100, and 0 gives 1.
        float DecimalNumber = (float) Math.pow(10, Math.abs(decimals));

        // Unboxing a null Float here throws NullPointerException.
        float rawPriceFloat = value;
        float decimalPrice = rawPriceFloat * DecimalNumber;

        return Math.round(decimalPrice);
    }

    /**
     * Holds the slider, its labels and the integer bounds. It also listens to the seek bar, so
     * thumb moves update the labels and the filter manager.
     */
    public class PriceViewHolder extends BaseDropdownFilterWidgetViewHolder implements RangeSeekBar.SeekBarChangeListener {
        @BindView(R.id.product_filter_price_to)
        TextView toPrice;
        @BindView(R.id.product_filter_price_for)
        TextView forPrice;
        @BindView(R.id.product_filter__label__price_between)
        TextView priceBetween;
        @BindView(R.id.product_filter_price_seekbar)
        RangeSeekBar seekbarPrice;

        /**
         * Slider bounds in slider units, set only by bindViewHolder. When they are equal, every
         * seek bar setup and filter update is skipped.
         */
        private int minPrice;
        private int maxPrice;

        /**
         * This constructor passes no icons.
         */
        public PriceViewHolder(View view) {
            this(view, null);
        }

        public PriceViewHolder(View itemView, Drawable[] checkIcon) {
            super(itemView, checkIcon);

            // Fields must be bound before the next line uses seekbarPrice.
            ButterKnife.bind(this, itemView);
            seekbarPrice.setSeekBarChangeListener(this);

            // Keeps the parent from stealing horizontal drags, for example when the row sits
            // inside a scrolling list.
            seekbarPrice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Keep the parent from intercepting touches while the slider is being dragged
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning false leaves the event for the seek bar to handle.
                    return false;
                }
            });
        }

        @Override
        public void bindViewHolder() {
            List<AttributeBO> filterList = getFilterManager().getAttributeListByGroup(attributeBO);

            // When the resource flag is on, the first and last entries give the bounds, converted
            // with getIntPrice. The order of the list therefore decides the range.
            if(ResourceUtil.getBoolean(R.bool.price_filter_from_wrapper_attribute) && CollectionExtensions.isNotEmpty(filterList)) {
                final WrapperAttributeNameBO minPriceBO = filterList.get(0).getWrapperAttributeNameBO();
                final WrapperAttributeNameBO maxPriceBO = filterList.get(filterList.size() - 1).getWrapperAttributeNameBO();
                minPrice = PriceRangeSliderFilterView.this.getIntPrice(minPriceBO.getFloatValue());
                maxPrice = PriceRangeSliderFilterView.this.getIntPrice(maxPriceBO.getFloatValue());
            } else if (filterList != null && filterList.size() > 1) {
                // Sentinels ensure that the first price read replaces both bounds. Example: values
                // "10", "25", "5" give minPrice 5 and maxPrice 25.
                minPrice = Integer.MAX_VALUE;
                maxPrice = Integer.MIN_VALUE;
                for (AttributeBO attributeBO : filterList) {
                    // Values are read as integers with a fallback of 0, not scaled by getIntPrice.
                    int price = NumberUtils.asInteger(attributeBO.getValue(), 0);

                    if (price < minPrice) {
                        minPrice = price;
                    }
                    if (price > maxPrice) {
                        maxPrice = price;
                    }
                }
            }

            // With a single entry and the flag off, neither branch runs. The bounds keep their
            // previous values (0 on first bind), so they are equal and the seek bar is left alone.
            resetPrice();
            setupPrice();
        }

        @Override
        public void cleanFilters() {
            // Same path as a fresh bind, minus recomputing the bounds: thumbs go back to the full
            // range and labels are refreshed.
            resetPrice();
            setupPrice();
        }

        void setSelectedValuesInSeekBar(int min, int max) {
            seekbarPrice.setMinThumbValue(min);
            seekbarPrice.setMaxThumbValue(max);
        }

        private void updatePriceFilter(int min, int max) {
            // Example with bounds 500 and 2000: thumbs at 500 and 2000 remove any selection and
            // add nothing. Thumbs at 700 and 2000 add one filter for that range.
            if (minPrice != maxPrice) {

                List<AttributeBO> list = getFilterManager().getSelectedFiltersByGroup(attributeBO);
                // The old selection is removed first, so the group never holds more than one price
                // filter from this slider.
                getFilterManager().removeAllSelectedFilter(list);

                boolean isLimitedValue = ((min != minPrice) || (max != maxPrice));

                if (isLimitedValue) {
                    // FormatManager turns the slider integers back into Float prices. These prices
                    // are what get stored as the filter's bounds.
                    Float minValue = DIManager.getAppComponent().getFormatManager().getFloatPrice(min);
                    Float maxValue = DIManager.getAppComponent().getFormatManager().getFloatPrice(max);

                    String minFormat = formatManager.getFormattedPrice(minValue);
                    String maxFormat = formatManager.getFormattedPrice(maxValue);


                    AttributeBO filterData = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                    String filterName = minFormat + RANGE_SEPARATOR + maxFormat;

                    filterData.setName(filterName);
                    filterData.setValue(filterName);
                    filterData.setGroupFilter(attributeBO);
                    // setupRangePrice later reads these Float bounds back through getIntPrice to
                    // restore the thumbs.
                    filterData.setMaxValue(maxValue);
                    filterData.setMinValue(minValue);
                    getFilterManager().addSelectedFilter(filterData);
                }
            }
        }

        public void updateIndicators(int min, int max) {

            Float minValue = DIManager.getAppComponent().getFormatManager().getFloatPrice(min);
            Float maxValue = DIManager.getAppComponent().getFormatManager().getFloatPrice(max);

            final String minFormat = formatManager.getFormattedPrice(minValue);
            final String maxFormat = formatManager.getFormattedPrice(maxValue);

            // Two labels show min and max separately. A single forPrice label shows the joined
            // range. With neither label, only the accessibility announcement happens.
            if (toPrice != null && forPrice != null) {
                forPrice.setText(minFormat);
                toPrice.setText(maxFormat);
            } else if (forPrice != null) {
                forPrice.setText(minFormat + RANGE_SEPARATOR + maxFormat);
            }

            // Screen readers hear both prices even when no label is visible.
            itemView.announceForAccessibility(minFormat + ", " + maxFormat);
        }

        private void resetPrice() {
            // Equal bounds would give an empty range, so the seek bar keeps its previous settings.
            if (minPrice != maxPrice) {
                seekbarPrice.setMinThumbValue(minPrice);
                seekbarPrice.setMax(maxPrice);
                seekbarPrice.setMaxThumbValue(maxPrice);
            }

            // Runs even when the bounds are equal, so the price-filter flag always ends up false
            // after a reset.
            getFilterManager().setPriceFilterSetted(false);
        }

        private void setupPrice() {

            if (minPrice != maxPrice) {

                //set max value
                seekbarPrice.setMax(maxPrice);

                getFilterManager().getSelectedFiltersByGroup(attributeBO);
                List<AttributeBO> filterList = getFilterManager().getAttributeListByGroup(attributeBO);

                // In wrapper mode, the labels always show the full range from the list ends. An
                // existing selection is not restored to the thumbs.
                if(ResourceUtil.getBoolean(R.bool.price_filter_from_wrapper_attribute) && CollectionExtensions.isNotEmpty(filterList)) {
                    final float minPriceValue = filterList.get(0).getWrapperAttributeNameBO().getFloatValue();
                    final float maxPriceValue = filterList.get(filterList.size() - 1).getWrapperAttributeNameBO().getFloatValue();
                    int minPriceNormalized = PriceRangeSliderFilterView.this.getIntPrice(minPriceValue);
                    int maxPriceNormalized = PriceRangeSliderFilterView.this.getIntPrice(maxPriceValue);

                    updateIndicators(minPriceNormalized,maxPriceNormalized);
                } else {
                    setupRangePrice();
                }
            }
        }

        /**
         * Moves the thumbs to the first selected filter's stored Float bounds, or to the full
         * range when nothing is selected, then labels the result.
         */
        private void setupRangePrice(){
            //set max value
            if (minPrice != maxPrice) {
                seekbarPrice.setMax(maxPrice);

                List<AttributeBO> selectedFilterList = getFilterManager().getSelectedFiltersByGroup(attributeBO);

                if (CollectionExtensions.isNullOrEmpty(selectedFilterList)) {
                    seekbarPrice.setMinThumbValue(minPrice);
                    seekbarPrice.setMaxThumbValue(maxPrice);
                } else {
                    // Only the first selection is read, matching updatePriceFilter, which keeps at
                    // most one.
                    AttributeBO filterData = selectedFilterList.get(0);
                    seekbarPrice.setMinThumbValue(PriceRangeSliderFilterView.this.getIntPrice(filterData.getMinValue()));
                    seekbarPrice.setMaxThumbValue(PriceRangeSliderFilterView.this.getIntPrice(filterData.getMaxValue()));
                }

                // Labels are read back from the seek bar, so they show where the thumbs actually
                // ended up.
                updateIndicators(seekbarPrice.getMinThumbValue(), seekbarPrice.getMaxThumbValue());
            }
        }

        @Override
        public void onStartedSeeking() {

        }

        @Override
        public void onStoppedSeeking() {
            // Fires once per drag end, after onValueChanged has already updated the filter
            // manager.
            throwSelectedFilterEvent();
        }

        @Override
        public void onValueChanged(int minThumbValue, int maxThumbValue) {
            updateIndicators(minThumbValue, maxThumbValue);
            // Labels update first, then the group's selection is replaced on every intermediate
            // value.
            updatePriceFilter(minThumbValue, maxThumbValue);
        }

        /**
         * Reached through the widget's filtersHaveBeenApplied, and it does no work.
         */
        public void filtersHaveBeenApplied() {

        }
    }
}
