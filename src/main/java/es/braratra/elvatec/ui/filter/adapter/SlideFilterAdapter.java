/*
 * Shows a vertical list of filter attributes in which each row type is picked from the attribute
 * id: a size row holding a horizontal list of size chips, a price row with a range seekbar, and a
 * plain title row for every other attribute that opens a selection screen. All rows read and
 * change the same selected-filter set held by the injected presenter, and each change posts a
 * FilterSelectEvent on the bus. The price row shares the priceData field with the adapter:
 * onBindViewHolder fills it, setupPrice places the thumbs from it, and the holder's debounced
 * listener writes the chosen range back into the presenter.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.events.FilterSelectEvent;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * {@link RecyclerView.Adapter} to display the multiple {@link AttributeBO}
 */
public class SlideFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared against AttributeBO ids, ignoring case, to choose the price and size rows and to
     * move those attributes to the end of the list.
     */
    private static final String PRICE_VIEWTYPE = "APP_PRICE";
    private static final String SIZE_VIEWTYPE = "APP_SIZEFILTER";
    private static final String COLOR_VIEWTYPE = "APP_COLFILTER";
    private static final String STYLE_VIEWTYPE = "STYLE_VIEWTYPE";

    /**
     * Filled by the component call in the constructor; the inner view holders read these fields
     * too, and they are set before any row exists.
     */
    @Inject
    FilterContract.Presenter presenter;
    @Inject
    Bus bus;
    @Inject
    SessionData mSessionData;
    @Inject
    FormatManager formatManager;

    /**
     * Price attributes from the most recent price bind, each with a Float name and expected in
     * ascending price order; read by setupPrice and by PriceViewHolder.updatePriceFilter.
     */
    private List<AttributeBO> priceData;
    private HashMap<AttributeBO, List<AttributeBO>> groupAttributesMap = new HashMap<>();
    private List<AttributeBO> data;

    public SlideFilterAdapter(List<AttributeBO> data) {

        DIManager.getAppComponent().inject(this);

        // A copy, so the reordering in orderData leaves the caller's list unchanged.
        this.data = new ArrayList<>(data);
        orderData();
    }

    /**
     * Sort the content. We want to get the prices and sizes filters at the end.
     */
    private void orderData() {

        // Moves only the first price attribute to the end and stops at once, so the loop never
        // goes on over the list it just changed. Example: [Color, Price, Size, Style] becomes
        // [Color, Size, Style, Price] here and [Color, Style, Price, Size] after the size loop, so
        // size ends up last.
        for (AttributeBO a : data) {
            if (PRICE_VIEWTYPE.equalsIgnoreCase(a.getId())){
                data.remove(a);
                data.add(a);
                break;
            }
        }

        for (AttributeBO a : data) {
            if (SIZE_VIEWTYPE.equalsIgnoreCase(a.getId())){
                data.remove(a);
                data.add(a);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        AttributeBO item = data.get(position);
        // Returns a layout resource id as the view type, so onCreateViewHolder can inflate it
        // directly; any id other than size or price maps to the color layout.
        return SIZE_VIEWTYPE.equalsIgnoreCase(item.getId()) ? R.layout.row_slide_filter_size :
                PRICE_VIEWTYPE.equalsIgnoreCase(item.getId()) ? R.layout.row_slide_filter_price : R.layout.row_slide_filter_color;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the layout id from getItemViewType, so one value drives both the inflation
        // and the holder choice below.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.row_slide_filter_size:
                return new SizeViewHolder(view);
            case R.layout.row_slide_filter_price:
                return new PriceViewHolder(view);
            default:
                return new DefaultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AttributeBO item = data.get(position);

        // The title shows the filter_by text with the lowercased value, and the holder keeps the
        // attribute so a click and the selection callback know which group they belong to.
        if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).title.setText(ResourceUtil.getString(R.string.filter_by, item.getValue().toLowerCase()));
            ((DefaultViewHolder) holder).attributeBO = item;

        } else if (holder instanceof SizeViewHolder) {

            // A new child adapter is built on every bind from the presenter's attributes for this
            // group; it shares the presenter, so chip colors reflect the same selection set.
            List<AttributeBO> sizes = presenter.getAttributeListByGroup(item);
            SlideFilterSizeAdapter sizeAdapter = new SlideFilterSizeAdapter(sizes, this.presenter);
            ((SizeViewHolder) holder).setAdapter(sizeAdapter);

        } else if (holder instanceof PriceViewHolder) {

            // Stored in the adapter field rather than the holder, so the holder's range listener
            // reads the list from the most recent price bind.
            priceData = presenter.getAttributeListByGroup(item);
            setupPrice((PriceViewHolder) holder);
        }
    }

    private void setupPrice(PriceViewHolder holder) {

        // Needs at least two price attributes and takes the first and last as the seekbar bounds,
        // which relies on ascending order; with fewer, nothing is set.
        if (priceData != null && priceData.size() > 1) {
            Float min = (Float) priceData.get(0).getName();
            Float max = (Float) priceData.get(priceData.size() - 1).getName();

            // Both values start inverted (lower at max, higher at min) so the loop can only pull
            // them toward the selected prices. Example: prices 10, 20, 30, 40 with 20 and 30
            // selected end as lower 20 and higher 30.
            Float lowerPrice = max;
            Float higherPrice = min;

            holder.seekbarPrice.setMinValue(min);
            holder.seekbarPrice.setMaxValue(max);

            for (AttributeBO attributeBO : priceData) {
                if (presenter.getSelectedFilters().contains(attributeBO)) {
                    Float price = (Float) attributeBO.getName();

                    if (price > higherPrice) higherPrice = price;

                    if (price < lowerPrice) lowerPrice = price;
                }
            }

            // Values that are still inverted mean no price is selected, so the full range is
            // shown. A single selected price p gives lower = higher = p and lands in the else
            // branch.
            if (lowerPrice.equals(max) && higherPrice.equals(min)) {
                holder.seekbarPrice.setMinValue(min);
                holder.seekbarPrice.setMaxValue(max);

                holder.updateIndicators(min, max);

            } else {
                // The thumbs move to the selected range; the seekbar bounds keep the full range.
                holder.seekbarPrice.setMinStartValue(lowerPrice);
                // apply() commits the two start values set on this line and the line above.
                holder.seekbarPrice.setMaxStartValue(higherPrice).apply();
                holder.updateIndicators(lowerPrice, higherPrice);
            }
        }
    }

    /**
     * Row for any attribute without a dedicated layout: tapping the title opens
     * ProductSlideFilterSelectionActivity for its attribute, with this holder as the listener, and
     * the chosen values come back through onSlideFilterSelection.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder implements ProductSlideFilterSelectionActivity.SlideFilterSelectionListener {

        @BindView(R.id.product_filter_title)
        TextView title;

        AttributeBO attributeBO;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.product_filter_title)
        public void onSelect(View v) {
            ProductSlideFilterSelectionActivity.start(v.getContext(), attributeBO, this);
        }

        @Override
        public void onSlideFilterSelection(List<AttributeBO> selectedAttributes) {

            // Replaces this group's selection: every attribute of the group is removed first, so
            // values deselected on the selection screen do not linger.
            List<AttributeBO> groupAttributes = presenter.getAttributeListByGroup(attributeBO);

            presenter.getSelectedFilters()
                    .removeAll(groupAttributes);

            if (CollectionExtensions.isNotEmpty(selectedAttributes)) {

                // Builds a comma-separated title; for example, Red and Blue give "Red, Blue, ",
                // and the substring below drops the trailing separator to leave "Red, Blue".
                String title = "";
                for (AttributeBO attr : selectedAttributes) {
                    presenter.addSelectedFilter(attr);
                    title += attr.getValue() + ", ";
                }
                title = title.substring(0, title.length() - 2);
                this.title.setText(title);

            } else {
                // With nothing chosen, the title falls back to the attribute's own value, without
                // the filter_by wording used in onBindViewHolder.
                title.setText(attributeBO.getValue());
            }

            LooperUtils.runOnUiDelayed(new Runnable() {
                @Override
                public void run() {
                    bus.post(new FilterSelectEvent());
                }
            }, 100);
        }
    }

    /**
     * Row holding a horizontal list of size chips; it acts as the chips' click listener and
     * toggles each clicked size in the presenter's selection.
     */
    public class SizeViewHolder extends RecyclerView.ViewHolder implements RecyclerBaseAdapter.OnItemClickListener<AttributeBO> {

        @BindView(R.id.product_filter_recycler)
        RecyclerView recyclerView;

        private SlideFilterSizeAdapter adapter;

        public SizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        /**
         * Called on every bind with a fresh child adapter; the holder keeps it so a click can
         * refresh only the clicked chip.
         */
        public void setAdapter(SlideFilterSizeAdapter adapter) {
            this.adapter = adapter;
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(this);
        }

        @Override
        public void onItemClickListener(View v, int position, AttributeBO data) {

            if (presenter.getSelectedFilters().contains(data)) {
                presenter.removeSelectedFilter(data);
            } else {
                presenter.addSelectedFilter(data);
            }

            // Redraws just the clicked chip so its text color follows the toggled selection.
            adapter.notifyItemChanged(position);

            // Posted at once, unlike the title row (100 ms delay) and the price row (after the
            // debounce).
            bus.post(new FilterSelectEvent());
        }

    }

    /**
     * Row with a two-thumb price seekbar and two labels; moving a thumb updates the labels at once
     * but updates the presenter's price filters only after the thumbs rest for DELAY milliseconds.
     */
    public class PriceViewHolder extends RecyclerView.ViewHolder implements OnRangeSeekbarChangeListener {

        @BindView(R.id.product_filter_price_to)
        TextView toPrice;

        @BindView(R.id.product_filter_price_for)
        TextView forPrice;

        @BindView(R.id.product_filter_price_seekbar)
        CrystalRangeSeekbar seekbarPrice;

        /**
         * Holds the timer of the pending debounce; it is replaced by a new Timer on every change
         * because a cancelled java.util.Timer cannot schedule again.
         */
        private Timer timer = new Timer();
        private final long DELAY = 500;

        /**
         * Makes the first valueChanged after construction return early, so it neither rewrites the
         * presenter's price filters nor posts an event.
         */
        boolean init = true;

        public PriceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            init = true;
            seekbarPrice.setOnRangeSeekbarChangeListener(this);
        }

        @Override
        public void valueChanged(Number minValue, Number maxValue) {

            if (init) {
                init = false;
                return;
            }

            final float minFloat = minValue.floatValue();
            final float maxFloat = maxValue.floatValue();

            updateIndicators(minFloat, maxFloat);

            // Each change cancels the pending task and schedules a new one, so a drag whose steps
            // come less than 500 ms apart applies only the final range.
            timer.cancel();
            final Timer debounceTimer = new Timer();
            timer = debounceTimer;

            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's own thread, not the UI thread; the timer is then
                            // cancelled so that thread ends.
                            updatePriceFilter(minFloat, maxFloat);
                            debounceTimer.cancel();
                        }
                    },
                    DELAY
            );
        }

        /**
         * Updates the Presenter's selected filters for the price according to the chosen range.
         *
         * @param min the minimum price of the range
         * @param max the maximum price of the range
         */
        private void updatePriceFilter(float min, float max) {
            if (priceData != null && priceData.size() > 1) {

                Float minPrice = (Float) priceData.get(0).getName();
                Float maxPrice = (Float) priceData.get(priceData.size() - 1).getName();

                // Every price attribute is removed first, so the new range fully replaces any
                // earlier price selection.
                presenter.getSelectedFilters().removeAll(priceData);

                // A range equal to the full bounds leaves no price attribute selected. Example:
                // bounds 10 to 40 and a range of 15 to 35 select the 20 and 30 attributes, while a
                // range of 10 to 40 selects none.
                if (min != minPrice || max != maxPrice) {

                    for (AttributeBO attributeBO : priceData) {
                        Float price = (Float) attributeBO.getName();
                        if (price >= min && price <= max) {
                            presenter.addSelectedFilter(attributeBO);
                        }
                    }
                }

                // Switches back to the UI thread before posting, since this method runs on the
                // debounce timer's thread.
                LooperUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        bus.post(new FilterSelectEvent());
                    }
                });
            }
        }

        /**
         * Formats both values with formatManager and writes the minimum into forPrice and the
         * maximum into toPrice; setupPrice also calls it directly to show the bounds or the
         * selected range.
         */
        public void updateIndicators(float min, float max) {
            String minFloatString = formatManager.getFormattedPrice(min);
            String maxFloatString = formatManager.getFormattedPrice(max);

            forPrice.setText(ResourceUtil.getString(R.string.filter_price_for, minFloatString));
            toPrice.setText(ResourceUtil.getString(R.string.filter_price_to, maxFloatString));
        }
    }

}
