/*
 * A filter widget for one attribute group, shown as a collapsible header with a grid of option
 * rows beneath it. The outer widget keeps the expanded flag, column count and row limit, and hands
 * product filtering to DefaultFilter. Its inner view holder is created by createViewHolder and
 * builds the grid adapter in its constructor. It reads that shared state to toggle visibility,
 * animate the arrow, restyle the header and show the selection counter. Resource flags decide
 * whether taps toggle at all, which arrow animation runs and whether selections appear in the
 * header.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.widget.filter.adapter.DefaultDropDownFilterChildAdapter;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.ui.widget.filter.util.AttributeBOExtensions;
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class DefaultDropDownFilterView extends BaseFilterWidget implements IDropdownFilterWidget {

    /**
     * Degrees in a half turn of the arrow.
     */
    private static final int ARROW_ROTATION_REVERSE = 180;

    /**
     * Set by createViewHolder and null until then, which is why the public methods check it first.
     */
    private DefaultDropDownViewHolder holder;
    /**
     * Shared with the holder, which reads it for grid visibility, dividers, header style and arrow
     * direction; setExpanded and clicks both change it.
     */
    boolean isExpanded = false;

    private DropdownStatusListener dropdownStatusListener;
    /**
     * -1 means no limit: any value of zero or less makes the holder show the whole group list.
     */
    private int amountOfFiltersToShow = -1;
    /**
     * Read when the holder builds its GridLayoutManager, so it must be set before
     * createViewHolder; the span lookup reads it again for header rows.
     */
    private int columnsNumber = 1;

    public DefaultDropDownFilterView(AttributeBO attributeBO) {
        super(attributeBO);
    }

    public void cleanFilters() {
        if (holder != null) {
            holder.cleanFilters();
        }
    }

    @Override
    public void filtersHaveBeenApplied() {
        // Refreshes only when the apply-on-each-selection flag is on, the context is an
        // UnderActivity and its end drawer is closed; in any other context nothing refreshes.
        if (ResourceUtil.getBoolean(R.bool.should_apply_filter_in_each_selection)) {
            if (holder != null && holder.recycler != null) {
                Context context = holder.recycler.getContext();
                boolean closingDrawer = true;
                if (context instanceof UnderActivity) {
                    // True here means the end drawer is open, and the refresh below then skips.
                    closingDrawer = ((UnderActivity) context).getDrawerLayout().isDrawerOpen(GravityCompat.END);
                }
                if (!closingDrawer) {
                    // Reloads the applied filters into the grid before recounting the selections.
                    holder.updateAppliedFilters();
                    holder.setFilterCounter();
                }
            }
        }
    }

    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> products) {
        return DefaultFilter.filterByDefault(products, attributeBO);
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> products) {
        return DefaultFilter.previewFilterByDefault(products, attributeBO);
    }

    @Override
    protected FilterWidgetViewHolder createViewHolder(View rootView) {
        // The widget keeps the holder so that cleanFilters, closeDropdown and
        // filtersHaveBeenApplied can reach it later.
        holder = new DefaultDropDownViewHolder(rootView);
        return holder;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row_filter_group;
    }

    @Override
    public void setDropdownStatusListener(DropdownStatusListener dropdownStatusListener) {
        this.dropdownStatusListener = dropdownStatusListener;
    }

    @Override
    public void closeDropdown() {
        // Opens and closes through a view click, so it only works when the click listener handles
        // toggling, that is when the dropdown listener flag is on.
        if (isDropdownOpen() && holder != null && ResourceUtil.getBoolean(R.bool.should_use_dropdown_listeners)) {
            // The tap runs the same toggle path as a user click, so isExpanded flips to false and
            // the listener hears the change.
            holder.getView().performClick();
        }
    }

    @Override
    public boolean isDropdownOpen() {
        return isExpanded;
    }

    public void setAmountOfFiltersToShow(int amountOfFiltersToShow) {
        this.amountOfFiltersToShow = amountOfFiltersToShow;
    }

    public void setColumnNumber(int columnNumber) {
        this.columnsNumber = columnNumber;
    }

    public void setExpanded(boolean expanded) {
        // Changes only the flag; the views follow on the next bind, click or cleanFilters.
        isExpanded = expanded;
    }

    /**
     * Inner class, so it reads and writes the outer widget's attributeBO, isExpanded, listener,
     * row limit and column count directly.
     */
    public class DefaultDropDownViewHolder extends BaseDropdownFilterWidgetViewHolder {

        @BindView(R.id.product_filter_title)
        TextView titleView;
        @BindView(R.id.product_filter_group_arrow)
        ImageView arrowView;
        @BindView(R.id.product_filter_divider_bottom)
        View dividerBottomView;
        @BindView(R.id.product_filter_divider_up)
        View dividerUpView;
        @BindView(R.id.product_filter_recycler)
        RecyclerView recycler;
        @BindView(R.id.product_filter__label__counter)
        TextView counterTextView;

        /**
         * The layout root is cast to ViewGroup, so it must be one.
         */
        ViewGroup view;

        private GridLayoutManager layoutManager;
        private DefaultDropDownFilterChildAdapter adapter;

        public DefaultDropDownViewHolder(View rootView) {
            super(rootView);
            // Binding has to come before setupRecycler, which uses the bound recycler field.
            ButterKnife.bind(this, rootView);
            view = (ViewGroup) rootView;

            setupRecycler(rootView);
        }

        @Override
        public ViewGroup getView() {
            return view;
        }

        @Override
        public void bindViewHolder() {
            titleView.setText(attributeBO.getValue());
            selectedFilterGroupStyle();
            setupRecyclerVisibility();
            setupUpperGroupDivider(dividerUpView);
            setupBottomGroupDivider(dividerBottomView, 0);
            setFilterCounter();

            // Without this flag no click listener is set, so tapping the header never expands the
            // group.
            if (ResourceUtil.getBoolean(R.bool.should_use_dropdown_listeners)) {
                view.setOnClickListener(v -> {
                    // The arrow animates before onItemClick flips isExpanded, so animateArrow sees
                    // the state that is being left.
                    animateArrow(arrowView);
                    onItemClick(dividerBottomView);
                    selectedFilterGroupStyle();
                    setFilterCounter();

                    updateLastClickedWidgetPosition();
                });
            }
        }

        private void onItemClick(View dividerBottomView) {
            // Flips the shared flag, tells any listener the new state, then shows or hides the
            // grid and redoes the bottom divider.
            isExpanded = !isExpanded;
            if (dropdownStatusListener != null) {
                dropdownStatusListener.onDropdownChange(isExpanded, DefaultDropDownFilterView.this);
            }
            setupRecyclerVisibility();
            setupBottomGroupDivider(dividerBottomView, 0);
        }

        private void setupRecycler(View view) {
            // The adapter gets the group's full list plus the row limit, and it calls back to
            // refresh the counter on each selection change.
            List<AttributeBO> listByGroup = getFilterManager().getAttributeListByGroup(attributeBO);
            int amountOfFiltersToShow = getAmountOfFiltersToShow(listByGroup);
            adapter = new DefaultDropDownFilterChildAdapter(attributeBO, listByGroup, amountOfFiltersToShow);
            adapter.setSelectionFilterListener(() -> setFilterCounter());

            layoutManager = new GridLayoutManager(view.getContext(), columnsNumber);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows span the full width. With 3 columns a header takes 3 spans and
                    // each option takes 1, so the options sit three to a row beneath it.
                    if (adapter.getItemViewType(position) == R.layout.row_filter_order_header) {
                        return columnsNumber;
                    }
                    return 1;
                }
            });
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(adapter);
        }

        public void updateAppliedFilters(){
            // Keeps applied filters whose group filter equals this group.
            List<AttributeBO> appliedFiltersInGroup = CollectionsKt.filter(getFilterManager().getAppliedFilters(), atribute -> (atribute.getGroupFilter().equals(attributeBO)));
            appliedFiltersInGroup = adapter.prepareDataToShow(appliedFiltersInGroup);
            adapter.updateData(appliedFiltersInGroup, true);
        }

        private int getAmountOfFiltersToShow(List<AttributeBO> listByGroup) {
            // With the limit at -1 and 12 options this returns 12; with the limit at 5 it returns
            // 5, even when the list is shorter.
            return amountOfFiltersToShow > 0 ? amountOfFiltersToShow : listByGroup.size();
        }

        private void setupRecyclerVisibility() {
            ViewUtils.setVisible(isExpanded, recycler);
        }

        public void cleanFilters() {
            // Collapses the group unless the never-hide flag is on. The grid is hidden either way,
            // and the divider, header and counter are refreshed.
            if (!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
                // Only an open group animates, before the state flips to collapsed, so the arrow
                // animates toward collapsed.
                if (isExpanded) {
                    animateArrow(arrowView);
                }
                isExpanded = false;
            }
            // Redraws every row so they show the current selection state.
            recycler.getAdapter().notifyDataSetChanged();
            recycler.setVisibility(View.GONE);

            setupBottomGroupDivider(dividerBottomView, 0);
            selectedFilterGroupStyle();
            setFilterCounter();
        }

        private void animateArrow(ImageView view) {
            if (view != null) {
                // One resource flag chooses between swapping in an animated vector icon and
                // rotating the existing icon; a null arrow is skipped.
                if (ResourceUtil.getBoolean(R.bool.should_change_icon_when_collapse_or_expand_a_filter)) {
                    animateVectorDrawable(view, getDrawableFromState(isExpanded));
                } else {
                    rotateView(view);
                }
            }
        }

        private void animateVectorDrawable(ImageView view, Drawable drawable) {
            // Only a drawable that can animate is shown; any other leaves the current icon in
            // place.
            if (drawable instanceof Animatable) {
                view.setImageDrawable(drawable);
                ((Animatable) drawable).start();
            }
        }

        private void rotateView(ImageView view) {
            // Uses the state before the flip: a collapsed group turns 0 to 180 degrees and an
            // expanded one turns 180 to 360, each over 600 ms.
            if (!isExpanded) {
                Animation rotateAnim = AnimationUtils.rotate(0, ARROW_ROTATION_REVERSE);
                rotateAnim.setDuration(600);
                view.startAnimation(rotateAnim);
            } else {
                Animation rotateAnim = AnimationUtils.rotate(ARROW_ROTATION_REVERSE, ARROW_ROTATION_REVERSE * 2);
                rotateAnim.setDuration(600);
                view.startAnimation(rotateAnim);
            }
        }

        private Drawable getDrawableFromState(boolean isExpanded) {
            // Picks the animation that starts from the current icon, given the flag has not
            // flipped yet.
            @DrawableRes int drawableResId = isExpanded ? R.drawable.minus_to_plus_animated_vector : R.drawable.plus_to_minus_animated_vector;
            return ContextCompat.getDrawable(itemView.getContext(), drawableResId);
        }

        private void selectedFilterGroupStyle() {
            // The title is reset to the group name each time, so the selection suffix never builds
            // up.
            String title = AttributeBOExtensions.getNameById(attributeBO);
            titleView.setText(title);

            // An open group gets the active background and a plain title. A closed one gets a
            // white background, with its selected options joined by ", " in brackets after the
            // title. With nothing selected, the title stays bare.
            if (ResourceUtil.getBoolean(R.bool.should_show_selected_filters_in_filter_header)) {
                if (isExpanded) {
                    view.setBackgroundResource(R.color.filters_active_bg_color);
                } else {
                    view.setBackgroundResource(R.color.white);
                    List<AttributeBO> filters = getFilterManager().getSelectedFiltersByGroup(attributeBO);
                    String filterFormatted = filters.isEmpty() ? "" : " (" + TextUtils.join(", ", filters) + ")";
                    titleView.setText(title + filterFormatted);
                }
            }
        }

        private void setupUpperGroupDivider(View view) {
            // Made invisible, keeping its space, only for the row at adapter position 0.
            ViewUtils.setInvisible(getAdapterPosition() == 0, view);
        }

        private void setupBottomGroupDivider(final View view, int delay) {
            if (view != null) {
                // The position is captured now, while the widget list and isExpanded are read when
                // the runnable runs. Every caller passes 0, which still defers the work to a later
                // message on the current thread's looper.
                final int position = getAdapterPosition();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<IFilterWidget> filterWidgetList = getFilterManager().getFilterWidgetList();
                        // The last widget always shows the divider; any other widget shows it only
                        // while expanded. With 4 widgets, position 3 always shows it and position
                        // 1 shows it only when open.
                        if ((position < (filterWidgetList.size() - 1) && isExpanded) || position == (filterWidgetList.size() - 1)) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                }, delay);
            }
        }

        private void setFilterCounter() {
            // Shows the number of selected options in this group, such as "2" for two selections,
            // and hides the label when none are selected; hiding leaves the old text in place.
            List<AttributeBO> attributeBOS = getFilterManager().getSelectedFiltersByGroup(DefaultDropDownFilterView.this.attributeBO);
            boolean show = CollectionExtensions.isNotEmpty(attributeBOS);
            if (show) {
                String s = String.valueOf(attributeBOS.size());
                KotlinCompat.setTextSafely(counterTextView, s);
            }

            ViewUtils.setVisible(show, counterTextView);
        }
    }
}
