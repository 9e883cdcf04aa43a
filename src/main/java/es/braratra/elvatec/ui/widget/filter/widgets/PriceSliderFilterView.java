/*
 * Builds a price filter row whose two-handle seekbar spans the first and last entries of the
 * attribute's price group. Moving the handles updates the labels at once. After a debounce, it
 * replaces the filter manager's selection for that group with every price inside the chosen range
 * and records whether the price filter is set. Binding and clearing go the other way, placing the
 * handles from what the filter manager already has selected. Product filtering is delegated to
 * ProductPriceFilter with the widget's attribute.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.util.ProductPriceFilter;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class PriceSliderFilterView extends BaseFilterWidget {

    /**
     * Fetched from the DI graph in the constructor and used to render every price label.
     */
    protected final FormatManager formatManager;
    protected PriceViewHolder holder;
    /**
     * Chooses between the filter_price_for/filter_price_to templates and the bare formatted price;
     * both constructors overwrite this default.
     */
    private boolean mIsPriceWithFormattedText = true;

    /**
     * Provide a way to show the price texts based on a format
     * or just the formatted price without extra text
     *
     */
    public PriceSliderFilterView(final AttributeBO attributeBO, boolean isPriceWithFormattedText) {
        super(attributeBO);
        this.mIsPriceWithFormattedText = isPriceWithFormattedText;
        formatManager = DIManager.getAppComponent().getFormatManager();
    }

    public PriceSliderFilterView(final AttributeBO attributeBO) {
        this(attributeBO, false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row_slide_filter_price;
    }

    @Override
    protected FilterWidgetViewHolder createViewHolder(final View rootView) {
        // Kept so that the widget's cleanFilters and filtersHaveBeenApplied can forward to the
        // row; both skip forwarding while it is still null.
        holder = getHolder(rootView);
        return holder;
    }

    /**
     * Subclasses can return their own holder for the same layout.
     */
    protected PriceViewHolder getHolder(final View rootView){
        return new PriceViewHolder(rootView);
    }

    public class PriceViewHolder extends BaseDropdownFilterWidgetViewHolder implements OnRangeSeekbarChangeListener {

        /**
         * Entries are read as ordered: index 0 gives the seekbar's lower bound and the last index
         * its upper bound, with each name holding the price.
         */
        private List<AttributeBO> priceData;

        /**
         * Replaced on every handle move, so it only ever holds the latest pending update.
         */
        private Timer timer = new Timer();
        private final long DELAY = 500; // in ms

        @BindView(R.id.product_filter_price_to)
        TextView toPrice;
        @BindView(R.id.product_filter_price_for)
        TextView forPrice;
        @BindView(R.id.product_filter_price_seekbar)
        CrystalRangeSeekbar seekbarPrice;

        /**
         * Makes valueChanged ignore its first call; it is set again just before the listener is
         * attached.
         */
        boolean init = true;

        public PriceViewHolder(final View rootView) {
            this(rootView, null);
        }

        public PriceViewHolder(final View rootView, final Drawable[] resDrawables) {
            super(rootView, resDrawables);
            ButterKnife.bind(this, rootView);
            init = true;
            seekbarPrice.setOnRangeSeekbarChangeListener(this);
        }

        @Override
        public void bindViewHolder() {
            // The price list is reloaded from the filter manager on each bind, and the handles are
            // then placed from its current selection.
            priceData = getFilterManager().getAttributeListByGroup(attributeBO);
            setupPrice();
        }

        public void filtersHaveBeenApplied() {
        }

        @Override
        public void cleanFilters() {
            // The reset puts both handles on the bounds and clears the price flag; setupPrice then
            // repositions them from whatever entries are still selected.
            resetPrice();
            setupPrice();
        }

        @Override
        public void valueChanged(final Number minValue, final Number maxValue) {
            //blocked the first time that the seekbar init
            if (init) {
                init = false;
                return;
            }

            final float currentMinValue = minValue.floatValue();
            final float currentMaxValue = maxValue.floatValue();

            updateIndicators(currentMinValue, currentMaxValue);

            // Cancelling drops the pending task of the previous move, if any; a cancelled Timer
            // cannot schedule again, which is why a new one is created.
            timer.cancel();
            //Using them timers we are implementing our burst control
            //This will allow us to wait a little to see if there are further requests from the same section sent
            final Timer debounceTimer = new Timer();
            timer = debounceTimer;
            // Debounce: each move cancels the pending update, so only a position held for 500 ms
            // reaches updatePriceFilter. The task runs on the Timer's own thread and hands the
            // update to the UI thread.
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            LooperUtils.runOnUi(() -> updatePriceFilter(currentMinValue, currentMaxValue));
                            // Cancelling from inside the task lets the Timer's thread finish after
                            // this single run.
                            debounceTimer.cancel();
                        }
                    }, DELAY
            );
        }

        void setSelectedValuesInSeekBar(final float minValue, final float maxValue) {
            // Re-applies the full bounds and places the handles at the given values.
            seekbarPrice.setMinValue(getMinPrice()).setMaxValue(getMaxPrice())
                    .setMinStartValue(minValue).setMaxStartValue(maxValue)
                    .apply();
        }

        /**
         * Try to add new selected price filter
         */
        private void updatePriceFilter(float minValue, float maxValue) {
            // With fewer than two entries there is no range, so nothing is changed or announced.
            if (priceData != null && priceData.size() > 1) {

                Float firstBoundValue = getMinPrice();
                Float lastBoundValue = getMaxPrice();

                // The whole group is deselected first, so the new range replaces the previous
                // selection instead of adding to it.
                getFilterManager().removeAllSelectedFilter(priceData);

                //Format the values adjusting to 2 decimals
                minValue = Math.round(minValue * 100.0F) / 100.0F;
                maxValue = Math.round(maxValue * 100.0F) / 100.0F;
                // Both bounds are unboxed for the comparison. With bounds 10 and 50, handles at 10
                // and 50 leave the group deselected and the flag false. Handles at 20 and 50
                // select every entry priced from 20 to 50, ends included.
                boolean isFilterCustomized = (minValue != firstBoundValue || maxValue != lastBoundValue);

                if (isFilterCustomized) {
                    List<AttributeBO> priceDataCopy = new ArrayList<>(priceData);
                    for (AttributeBO priceAttr : priceDataCopy) {
                        final Object attrValue = priceAttr.getName();
                        // An entry whose name is not a Float counts as price 0, so it is selected
                        // only when the lower handle is at 0 or below.
                        float price = 0;
                        if (attrValue instanceof Float) {
                            price = (float) attrValue;
                        }
                        if (price >= minValue && price <= maxValue) {
                            getFilterManager().addSelectedFilter(priceAttr);
                        }
                    }
                }

                getFilterManager().setPriceFilterSetted(isFilterCustomized);

                // The event is sent even when the range covers everything, so listeners see the
                // deselection.
                throwSelectedFilterEvent();
            }
        }

        public void updateIndicators(float minValue, float maxValue) {
            String currentMinValue = formatManager.getFormattedPrice(minValue);
            String currentMaxValue = formatManager.getFormattedPrice(maxValue);
            // True fills the filter_price_for/filter_price_to templates with the formatted price;
            // false writes the formatted price alone.
            if (mIsPriceWithFormattedText) {
                forPrice.setText(ResourceUtil.getString(R.string.filter_price_for, currentMinValue));
                toPrice.setText(ResourceUtil.getString(R.string.filter_price_to, currentMaxValue));
            } else {
                forPrice.setText(currentMinValue);
                toPrice.setText(currentMaxValue);
            }

        }

        private void resetPrice() {
            // This uses the same two-entry precondition as updatePriceFilter; the flag below is
            // cleared either way.
            if (priceData != null && priceData.size() > 1) {
                Float lowerBoundPrice = getMinPrice();
                Float upperBoundPrice = getMaxPrice();
                seekbarPrice.setMinValue(lowerBoundPrice).setMaxValue(upperBoundPrice)
                        .setMinStartValue(lowerBoundPrice).setMaxStartValue(upperBoundPrice)
                        .apply();
            }
            getFilterManager().setPriceFilterSetted(false);
        }

        /**
         * Derives the seekbar handles from the selected attributes: they span the lowest and
         * highest selected price, narrowed from the full bounds.
         */
        private void setupPrice() {
            // init seekbar Price
            Float min, max;
            if (priceData != null && priceData.size() > 1) {
                min = getMinPrice();
                max = getMaxPrice();
                seekbarPrice.setMinValue(min);
                seekbarPrice.setMaxValue(max);
                // Starting the span crossed (low at max, high at min) lets the first selected
                // price set both ends. For example, bounds 10..50 with 20 and 30 selected give
                // 20..30.
                Float minSelected = max;
                Float maxSelected = min;

                List<AttributeBO> priceDataCopy = new ArrayList<>(priceData);
                for (AttributeBO priceAttrValue : priceDataCopy) {
                    if (getFilterManager().isFilterSelected(priceAttrValue)) {
                        final Object attrValue = priceAttrValue.getName();
                        // Names of selected entries are cast directly, so they are expected to be
                        // Float.
                        Float priceFloat = (Float) attrValue;
                        if (priceFloat > maxSelected) {
                            maxSelected = priceFloat;
                        }

                        if (priceFloat < minSelected) {
                            minSelected = priceFloat;
                        }
                    }
                }
                // Nothing selected leaves the span crossed, so the seekbar keeps its default
                // positions and no start values are applied; so does a full-range selection.
                if (minSelected > maxSelected || (minSelected.equals(min) && maxSelected.equals(max))) {
                    // Only the bounds are set here, without apply(), and the labels show the full
                    // range.
                    seekbarPrice.setMinValue(min);
                    seekbarPrice.setMaxValue(max);
                    updateIndicators(min, max);
                } else {
                    seekbarPrice.setMinValue(min)
                            .setMaxValue(max)
                            .setMinStartValue(minSelected)
                            .setMaxStartValue(maxSelected)
                            .apply();
                    updateIndicators(minSelected, maxSelected);
                }
            }
        }

        /**
         * Reads the last entry's name as the upper bound, so priceData must be loaded and
         * non-empty.
         */
        protected Float getMaxPrice(){
            return (Float)priceData.get(priceData.size()-1).getName();
        }

        /**
         * The lower bound is the first entry's name; the same precondition applies.
         */
        protected Float getMinPrice(){
            return (Float)priceData.get(0).getName();
        }
    }

    @Override
    public void cleanFilters() {
        if (holder != null)
            holder.cleanFilters();
        // The flag is cleared even when no holder exists yet.
        getFilterManager().setPriceFilterSetted(false);
    }

    @Override
    public void filtersHaveBeenApplied() {
        if (holder != null)
            holder.filtersHaveBeenApplied();
    }

    @Override
    public List<ProductBundleBO> filterProducts(final List<ProductBundleBO> products) {
        // Only the list and the widget's attribute are passed; the seekbar positions are not.
        return ProductPriceFilter.filterByPrice(products, attributeBO);
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(final List<ProductBundleBO> products) {
        // Takes the same inputs as filterProducts, routed to the preview variant.
        return ProductPriceFilter.previewFilterByPrice(products, attributeBO);
    }

    /**
     * Affects labels from the next updateIndicators call on; text already shown stays.
     */
    public void setPriceWithFormattedText(boolean priceWithFormattedText) {
        this.mIsPriceWithFormattedText = priceWithFormattedText;
    }
}
