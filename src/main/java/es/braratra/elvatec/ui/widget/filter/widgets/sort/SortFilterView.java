/*
 * A collapsible sort picker: a header label shows the current SortType, and a RecyclerView lists
 * the available sort types, each wrapped as a SelectableSortType with a selected flag.
 * Construction inflates the layout, binds the views, builds the adapter and starts on
 * SortType.NONE. A pick in the adapter comes back through onSelectedSortType, which rebuilds the
 * list with that row flagged, updates the label and forwards the type to the registered
 * SortTypeSelectionListener. Taps run toogle, which either shows or hides the list and rotates the
 * icon, or, when never_hide_filters_group is true, changes the list's layout manager and plays an
 * animated icon; open and close changes go to an optional DropdownStatusListener.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.flexbox.FlexboxLayoutManager;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.VerticalSpaceItemDecoration;
import es.braratra.elvatec.ui.widget.filter.adapter.SortFilterAdapter;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.FilterUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's listener so that a tap on a row comes back to onSelectedSortType in
 * this view.
 */
public class SortFilterView extends ConstraintLayout implements SortFilterAdapter.SortTypeSelectionListener {
    /**
     * Optional; toogle and collapse call it with null as the widget, and SortWidget replaces that
     * null with itself.
     */
    private IDropdownFilterWidget.DropdownStatusListener dropdownStatusListener;

    @BindView(R.id.product_filter_group_icon)
    ImageView mGroupIcon;
    @BindView(R.id.product_filter_group__container__icon)
    View groupIconContainer;
    @BindView(R.id.product_sort__label__sort_type)
    TextView mLabelSortType;
    @BindView(R.id.product_filter__list__sorts_types)
    RecyclerView mSortTypesRecyclerView;
    @BindView(R.id.product_sort__label__sort)
    TextView mSelectedSortTypeLabel;
    @BindView(R.id.product_filter__divider__recycler)
    View mDividerRecycler;
    /**
     * Built once in initalizeWidgets; after that it only gives the capacity for the lists that
     * selectItem and unSelectAllItems build, because the adapter receives fresh lists through
     * swapItems.
     */
    private List<SelectableSortType> mBunchOfSelectableSortTypes;
    private SortFilterAdapter mSortFilterAdapter;
    /**
     * Starts as NONE; setSelectSortType never stores null, but onSelectedSortType stores whatever
     * the adapter passes.
     */
    private SortType mSelectedSortType;


    /**
     * External receiver of user picks; it is not called by setSelectSortType or cleanSort.
     */
    private SortTypeSelectionListener mSortTypeSelectionListener;

    public SortFilterView(Context context) {
        this(context, null);
    }

    public SortFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs for every constructor, because the shorter ones chain down to this one.
        initalizeWidgets(context);
    }

    @Override
    public boolean performClick() {
        // When groups never hide, a click on the whole view does not toggle, but the header and
        // icon-container handlers still call toogle directly.
        if (!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
            toogle();
        }
        return super.performClick();
    }

    /**
     * Register Sort Type Selected Listener
     *
     * @param listener {@link SortTypeSelectionListener}
     */
    public void setSortTypeSelectionListener(SortTypeSelectionListener listener) {
        mSortTypeSelectionListener = listener;
    }

    /**
     * Set selected sort type
     *
     * @param sortType a {@link SortType}
     */
    public void setSelectSortType(SortType sortType) {
        // A null type is ignored, so the previous selection stays. Unlike onSelectedSortType, this
        // does not notify mSortTypeSelectionListener, so SortWidget can restore the applied type
        // without writing it back to the filter manager.
        if (sortType != null) {
            mSelectedSortType = sortType;
            setSelectedSortTypeText(sortType);
            selectItem(mSelectedSortType);
        }
    }

    /**
     * Get selected sort type
     *
     * @return a {@link SortType}
     */
    public SortType getSelectedSortType() {
        return mSelectedSortType;
    }

    /**
     * Clean sort filter
     */
    public void cleanSort() {
        // Resets to NONE without notifying the selection listener, and hides the list even if it
        // was open, unless groups never hide.
        mSelectedSortType = SortType.NONE;
        setSelectedSortTypeText(mSelectedSortType);
        if (!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
            ViewUtils.setVisible(false, mSortTypesRecyclerView, mDividerRecycler);
        }
        // Clears every flag; selectItem(NONE) would instead flag a NONE row if the provider lists
        // one.
        unSelectAllItems();
    }

    /**
     * Collapse filter group
     */
    public void collapse() {
        // When groups never hide, collapse changes nothing on screen and only reports the close.
        if (!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
            ViewUtils.setVisible(false, mSortTypesRecyclerView, mDividerRecycler);
            // Runs after hiding, so animateIcon sees the list as hidden and uses the when_is_open
            // degrees.
            animateIcon(mGroupIcon);
        }

        if (dropdownStatusListener != null) {
            // Always reports closed, even when the list was already hidden or never-hide mode left
            // it visible.
            dropdownStatusListener.onDropdownChange(false, null);
        }
    }

    public boolean isOpen() {
        // Reflects only the list's visibility; in never-hide mode toogle does not change
        // visibility, so this keeps whatever state the layout has.
        return ViewUtils.isVisible(mSortTypesRecyclerView);
    }

    public void setDropdownStatusListener(IDropdownFilterWidget.DropdownStatusListener dropdownStatusListener) {
        this.dropdownStatusListener = dropdownStatusListener;
    }

    /**
     * Kick the game by the first time, loading here the view
     */
    private void initalizeWidgets(Context context) {
        // Must come before ButterKnife.bind, because the bound ids exist only once the layout is
        // attached to this view.
        inflate(context, R.layout.row_filter_sort_group, this);

        // Fills the @BindView fields and hooks the optional header and icon-container clicks
        // through SortFilterView_ViewBinding.
        ButterKnife.bind(this);

        // Enable Click and focus :)
        setClickable(true);
        setFocusable(true);

        // Create a bunch of fresh sorts to use in onde adapter
        mBunchOfSelectableSortTypes = createSelectableList();

        mSortFilterAdapter = new SortFilterAdapter(mBunchOfSelectableSortTypes);
        mSortFilterAdapter.setSortTypeSelectionListener(this);

        mSortTypesRecyclerView.setAdapter(mSortFilterAdapter);

        // Adds vertical spacing of the min_ultra dimension, in pixels, between rows.
        mSortTypesRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), context.getResources().getDimensionPixelOffset(R.dimen.min_ultra)));

        mSelectedSortType = SortType.NONE;
        setSelectedSortTypeText(mSelectedSortType);

        // Rebuilds the rows with only a NONE entry flagged, if the provider lists one.
        selectItem(mSelectedSortType);
    }

    /**
     * Toogle visibility of RecyclerView
     */
    private void toogle() {
        if (!ResourceUtil.getBoolean(R.bool.never_hide_filters_group)) {
            // Both views are flipped separately; they stay in step because every other path
            // (collapse, cleanSort) hides both together.
            ViewUtils.toogleVisibility(mSortTypesRecyclerView);
            ViewUtils.toogleVisibility(mDividerRecycler);

            // Called after the flip, so the rotation matches the new state: a list that is now
            // hidden gets the when_is_open degrees.
            animateIcon(mGroupIcon);
        } else {
            // The current manager is read before setUpSortTypeRecyclerView replaces it, so the
            // icon state below is judged from the old one. For example, a linear manager gives
            // false, which shows ic_arrow_down_to_up.
            RecyclerView.LayoutManager layoutManager = mSortTypesRecyclerView.getLayoutManager();

            setUpSortTypeRecyclerView(layoutManager);
            animateZVectorIcon(layoutManager instanceof FlexboxLayoutManager || layoutManager instanceof GridLayoutManager);
        }

        if (dropdownStatusListener != null) {
            // Read after the change, so listeners get the new state.
            dropdownStatusListener.onDropdownChange(isOpen(), null);
        }
    }

    private void setUpSortTypeRecyclerView(RecyclerView.LayoutManager layoutManager) {
        boolean useGridLayoutManager = ResourceUtil.getBoolean(R.bool.should_use_grid_layout_manager_when_expanding_filters);
        // True only when moving from a manager that is neither Flexbox nor Grid while the grid
        // resource is on.
        boolean shouldUseRowFilterTypeGrid = !(layoutManager instanceof FlexboxLayoutManager) && !(layoutManager instanceof GridLayoutManager) && useGridLayoutManager;

        // The 2 is passed to FilterUtils.changeLayoutManager together with the grid resource flag.
        mSortTypesRecyclerView.setLayoutManager(FilterUtils.changeLayoutManager(getContext(), layoutManager, 2, useGridLayoutManager));
        mSortFilterAdapter.setShouldUseRowFilterTypeGrid(shouldUseRowFilterTypeGrid);
        // Setting the adapter again makes RecyclerView discard and recreate its rows, so the new
        // row-grid flag reaches every item.
        mSortTypesRecyclerView.setAdapter(mSortFilterAdapter);
    }


    /**
     * @return a list of {@link SelectableSortType} to use on {@link SortFilterAdapter}
     */
    private List<SelectableSortType> createSelectableList() {
        // getSortTypes has already applied the resource and category rules; every entry starts
        // unselected.
        List<SortType> sortTypes = getSortTypes();
        List<SelectableSortType> selectableSortTypes = new ArrayList<>(sortTypes.size());

        for (SortType sortType : sortTypes) {
            selectableSortTypes.add(new SelectableSortType(sortType, false));
        }

        return selectableSortTypes;
    }

    private List<SortType> getSortTypes() {
        ModularFilterManager modularFilterManager = DIManager.getAppComponent().getModularFilterManager();
        List<SortType> sortTypes = DIManager.getAppComponent().getSortTypeProvider().getSortTypes();

        // PERCENT_DISCOUNT is dropped when the sort_by_percent_discount resource is false or the
        // current category is a promo category.
        if (!ResourceUtil.getBoolean(R.bool.sort_by_percent_discount) || CategoryUtils.isPromoCategory(modularFilterManager.getCurrentCategory())) {
            sortTypes.remove(SortType.PERCENT_DISCOUNT);
        }

        // NOVELTY is dropped when should_add_local_filters is false or the current category is a
        // novelty category.
        if (!ResourceUtil.getBoolean(R.bool.should_add_local_filters) || CategoryUtils.isNoveltyCategory(modularFilterManager.getCurrentCategory())) {
            sortTypes.remove(SortType.NOVELTY);
        }

        return sortTypes;
    }

    /**
     * Animate group icon
     *
     * @param icon current {@link View}
     */
    private void animateIcon(View icon) {
        // Decides from the list's visibility at call time; both callers hide or flip the list
        // first, so this is the state after the change.
        if (!ViewUtils.isVisible(mSortTypesRecyclerView)) {
            Animation animation = AnimationUtils.rotate(ResourceUtil.getInteger(R.integer.start_degrees_sort_view_animation_when_is_open), ResourceUtil.getInteger(R.integer.end_degrees_sort_view_animation_when_is_open));
            // Both rotations run for 600 ms; only the start and end degrees come from resources.
            animation.setDuration(600);
            icon.startAnimation(animation);
        } else {
            Animation animation = AnimationUtils.rotate(ResourceUtil.getInteger(R.integer.start_degrees_sort_view_animation_when_is_closed), ResourceUtil.getInteger(R.integer.end_degrees_sort_view_animation_when_is_closed));
            animation.setDuration(600);
            icon.startAnimation(animation);
        }
    }

    private void selectItem(SortType newSortType) {
        // Calls getSortTypes again, so the rows follow the current category's rules, not the list
        // built at construction.
        List<SelectableSortType> selectableSortTypes = new ArrayList<>(mBunchOfSelectableSortTypes.size());

        for (SortType sortType : getSortTypes()) {
            boolean selected = canSelectSortType(newSortType, sortType);
            selectableSortTypes.add(new SelectableSortType(sortType, selected));
        }

        // Swapping a new list into the adapter is how row flags change; SelectableSortType objects
        // are never changed in place.
        if (mSortFilterAdapter != null) {
            mSortFilterAdapter.swapItems(selectableSortTypes);
        }
    }

    private void unSelectAllItems() {
        List<SelectableSortType> selectableSortTypes = new ArrayList<>(mBunchOfSelectableSortTypes.size());

        for (SortType sortType : getSortTypes()) {
            boolean selected = false;
            selectableSortTypes.add(new SelectableSortType(sortType, selected));
        }

        if (mSortFilterAdapter != null) {
            mSortFilterAdapter.swapItems(selectableSortTypes);
        }
    }

    /**
     * Simple id comparatio
     *
     * @param currentSort current sort type selected
     * @param newSort     new item to compare with current one
     * @return true if should select a new item, false ootherwise
     */
    private boolean canSelectSortType(SortType currentSort, SortType newSort) {
        // A null current sort selects nothing; otherwise the provider's entry is compared by
        // equals.
        return currentSort != null && newSort.equals(currentSort);
    }

    @Override
    public void onSelectedSortType(SortType sortType) {
        // The adapter path is the only one that notifies mSortTypeSelectionListener.
        mSelectedSortType = sortType;
        setSelectedSortTypeText(sortType);
        selectItem(mSelectedSortType);

        if (mSortTypeSelectionListener != null) {
            mSortTypeSelectionListener.onSelectedSortType(sortType);
        }
    }

    @OnClick(R.id.product_filter_group__container__icon)
    @Optional
    public void onGroupContainerIconClick() {
        toogle();
    }

    @OnClick(R.id.product_sort__header__sort)
    @Optional
    public void onHeaderClick() {
        toogle();
    }

    private void setSelectedSortTypeText(SortType sortType) {
        Context context = getContext();

        // Without a context, the title resource cannot be resolved, so the label is left as it is.
        if (context == null) {
            return;
        }

        String sortTypeLabel = context.getString(sortType.getSortTitle());

        // The section label (required in the layout) is used when the resource is true; otherwise
        // the sort-type label, which the layout may lack, so it is null-checked.
        if (ResourceUtil.getBoolean(R.bool.filter__use_sort_type_on_section_label)) {
            mSelectedSortTypeLabel.setText(sortTypeLabel);
        } else {
            if (mLabelSortType != null) {
                mLabelSortType.setText(sortTypeLabel);
            }
        }
    }

    private int getCollapseIcon() {
        return R.drawable.ic_arrow_up_to_down;
    }

    private int getOpenIcon() {
        return R.drawable.ic_arrow_down_to_up;
    }

    private void animateZVectorIcon(boolean isExpanded) {
        // The drawable is swapped first and then started only if it is Animatable; with the
        // resource off, nothing changes.
        if (ResourceUtil.getBoolean(R.bool.should_use_animated_filter_icons)) {
            changeDrawableFromState(isExpanded);
            Drawable drawable = mGroupIcon.getDrawable();

            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    private void changeDrawableFromState(boolean isExpanded) {
        // false shows the open icon, true the collapse icon.
        if (!isExpanded) {
            mGroupIcon.setImageResource(getOpenIcon());
        } else {
            mGroupIcon.setImageResource(getCollapseIcon());
        }
    }

    /**
     * Receives only picks made in the list, not programmatic selections.
     */
    public interface SortTypeSelectionListener {
        /**
         * Notify when a sort type has been selected
         *
         * @param sortType selected sort type
         */
        void onSelectedSortType(SortType sortType);
    }
}
