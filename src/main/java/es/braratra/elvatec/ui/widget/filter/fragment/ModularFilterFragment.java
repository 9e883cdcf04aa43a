/*
 * Drives a slide-in product filter panel: a vertical list of filter widgets from the presenter, a
 * wrapping row of chips for the selected filters, and apply, clean and close buttons. Data comes
 * in three ways: the shared ProductListViewModel's product list goes to the presenter, the filter
 * manager calls call() once filters are loaded, and Otto bus events arrive while the fragment is
 * resumed. Selection changes from the bus and from the carousel observer go through
 * onFilterReceived, which refreshes button texts, chips and the toolbar title. Applying goes
 * through applyFilters, which posts a FilterAppliedEvent. Many behaviours are switched by boolean
 * resources read at call time.
 */
package es.braratra.elvatec.ui.widget.filter.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.task.events.FilterAppliedEvent;
import es.braratra.elvatec.task.events.FilterCleanedEvent;
import es.braratra.elvatec.task.events.FilterClosedEvent;
import es.braratra.elvatec.task.events.FilterSelectEvent;
import es.braratra.elvatec.task.events.ProductFilterUpdateEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.controller.LinearLayoutManagerWithSmoothScroller;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.product.adapter.FilterTagsAdapter;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment;
import es.braratra.elvatec.ui.product.viewmodel.ProductListAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel;
import es.braratra.elvatec.ui.widget.DividerItemDecoration;
import es.braratra.elvatec.ui.widget.VerticalSpaceItemDecoration;
import es.braratra.elvatec.ui.widget.filter.adapter.ModularFilterWidgetAdapter;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.ModularFilterContract;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.widgets.BaseCollapseFilterView;
import es.braratra.elvatec.ui.widget.filter.widgets.SelectedBottomDropDownFilterView;
import es.braratra.elvatec.ui.widget.filter.widgets.SizeBubbleFilterView;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements Callback so the filter manager can notify it through call() once filters are loaded;
 * initializeView registers it for that.
 */
public class ModularFilterFragment extends QuaravoFragment implements ModularFilterContract.View, Callback {

    @BindView(R.id.filter_ok)
    TextView okButton;
    @BindView(R.id.filter_toolbar_close)
    View closeButton;
    @BindView(R.id.filter_clean)
    View cleanButtonView;
    @BindView(R.id.slide_filter__root_container)
    ViewGroup rootContainer;
    @BindView(R.id.filter_recycler)
    RecyclerView recyclerView;
    /**
     * Supplies the widgets and preview counts, and performs the apply, clean and restore
     * operations on the selection.
     */
    @Inject
    ModularFilterContract.Presenter presenter;
    /**
     * Holds the selected filters and attribute groups, and the chip adapter starts from its
     * selected list; cleanEmptyWidgets fetches the manager from the app component instead of using
     * this field.
     */
    @Inject
    ModularFilterManager modularFilterManager;
    @BindView(R.id.filter_toolbar__label__title)
    TextView mFilterToolbarLabel;
    @BindView(R.id.filter__list__selected_filters_list)
    RecyclerView selectedFiltersList;
    /**
     * Loading indicator; shown when the view is built and hidden once a non-null product list
     * arrives or the widget adapter has items.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoading;
    @Inject
    Bus bus;
    private ModularFilterWidgetAdapter adapter;
    /**
     * Set by the host list; when present it is told of apply clicks and takes over the close
     * action.
     */
    private ProductListFragment.ProductFilterListener productFilterListener;
    /**
     * Only assigned when the activity is usable; the smooth-scroll task checks it before
     * scrolling.
     */
    private LinearLayoutManagerWithSmoothScroller mLayout;
    private ProductListViewModel mViewModel;
    private ProductListAnalyticsViewModel productListAnalyticsViewModel;
    private FilterTagsAdapter selectedFiltersAdapter;
    /**
     * Replaces the whole selection with the one carousel attribute, so cleanFilters must come
     * before addSelectedFilter for that attribute to end up alone. It then refreshes the widgets
     * and panel state and applies at once, as if OK were tapped.
     */
    private final Observer<AttributeBO> qualityCarrouselFilterObserver = attribute -> {
        modularFilterManager.cleanFilters();
        modularFilterManager.addSelectedFilter(attribute);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        onFilterReceived();
        onOkButtonClick();
    };
    /**
     * Counts attempts made by observeProductList; retries stop once it reaches 10.
     */
    private int tries = 0;

    /**
     * Close-all on the chip row clears filters exactly as the clean button does, then hides the
     * chip row.
     */
    private final FilterTagsAdapter.FilterTagsAdapterListener filterTagsAdapterListener = new FilterTagsAdapter.FilterTagsAdapterListener() {
        @Override
        public void onCloseAll() {
            onCleanButtonClick();
            ViewUtils.setVisible(false, selectedFiltersList);
        }
    };

    public static ModularFilterFragment newInstance() {
        return new ModularFilterFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_slide_filter;
    }

    /**
     * Ignores the component passed in and injects from DIManager's global component.
     */
    @Override
    protected void injection(AppComponent appComponent) {
        DIManager.getAppComponent().inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        ViewUtils.setVisible(true, mLoading);
        // Both view models are scoped to the activity, so this panel shares state with the product
        // list; mViewModel must be set before observeProductList and the chip handlers use it.
        mViewModel = ViewModelProviders.of(getActivity()).get(ProductListViewModel.class);
        productListAnalyticsViewModel = ViewModelProviders.of(getActivity()).get(ProductListAnalyticsViewModel.class);

        observeProductList();
        // Bound to this fragment's lifecycle, so a carousel pick is only delivered while the
        // fragment is at least started.
        mViewModel.getQualityCarrouselFilter().observe(this, qualityCarrouselFilterObserver);

        recyclerView.setNestedScrollingEnabled(true);

        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            mLayout = new LinearLayoutManagerWithSmoothScroller(activity);
            recyclerView.setLayoutManager(mLayout);
        }

        // After this, call() fires once filters are loaded, and that is what builds the widget
        // list.
        modularFilterManager.addOnLoadedFiltersListener(this);

        initializeFiltersList();
        setupAccessibility();
    }

    /**
     * Skipped when the layout has no chip list; otherwise the chip adapter starts from the
     * manager's current selection.
     */
    private void initializeFiltersList() {
        if(selectedFiltersList != null) {
            selectedFiltersAdapter = new FilterTagsAdapter(modularFilterManager.getSelectedFilters(), filterTagsAdapterListener);
            // Removing a chip drops that filter, reapplies the manager's selection and the
            // category's product filters, then animates only the removed row and rebinds the rows
            // after it so their positions stay in step.
            selectedFiltersAdapter.setItemClickListener((view, position, filter) -> {
                modularFilterManager.removeSelectedFilter(filter);
                modularFilterManager.applySelectedFilters();
                mViewModel.getCategoryIndexController().applyProductFilters();
                selectedFiltersAdapter.notifyItemRemoved(position);
                selectedFiltersAdapter.notifyItemRangeChanged(position, selectedFiltersAdapter.getItemCount());
            });
            selectedFiltersList.setAdapter(selectedFiltersAdapter);
            // Row direction with wrapping lays chips out left to right, starting a new line when a
            // row fills.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setAlignItems(AlignItems.FLEX_START);
            selectedFiltersList.setLayoutManager(layoutManager);
        }
    }

    /**
     * Recomputes the panel from the current selection. With show_always_open_filters the check
     * reads the manager's list directly; otherwise it asks the presenter, and a null presenter
     * counts as nothing selected.
     */
    public void onFilterReceived() {
        boolean isAnyFilterSelected;
        if (ResourceUtil.getBoolean(R.bool.show_always_open_filters)) {
            isAnyFilterSelected = !modularFilterManager.isSelectedFiltersEmpty();
        } else {
            isAnyFilterSelected = presenter != null && presenter.isAnyFilterSelected();
        }
        // Clean button visibility follows the selection only when this flag is set; otherwise it
        // keeps its layout visibility.
        if (ResourceUtil.getBoolean(R.bool.should_hide_clean_filter_button_when_no_filter)) {
            ViewUtils.setVisible(isAnyFilterSelected, cleanButtonView);
        }

        View cleanButton = cleanButtonView;
        if (cleanButton instanceof TextView) {
            TextViewExtensions.underlineText((TextView) cleanButton, ResourceUtil.getBoolean(R.bool.should_underline_clean_filter_button));
        }

        if (ResourceUtil.getBoolean(R.bool.should_show_number_of_filter_selected)) {
            if (mFilterToolbarLabel != null) {
                mFilterToolbarLabel.setText(getFilterToolbarTitle());
            }
        }

        // Chip row is visible when at least one filter is selected, and its data is reset from the
        // manager on every refresh.
        if(selectedFiltersList != null) {
            ViewUtils.setVisible(modularFilterManager.getSelectedFiltersCount() > 0, selectedFiltersList);
            selectedFiltersAdapter.setData(modularFilterManager.getSelectedFilters());
        }

        String filterButtonStringText = getButtonFilterText();

        // Both branches first set the same count text and differ in the clean button styling. The
        // accessibility button label is set only when something is selected. With nothing selected
        // and no disableable Button, the text is replaced by the plain apply label.
        if (isAnyFilterSelected) {
            ViewUtils.setText(filterButtonStringText, okButton);
            AccessibilityHelper.simulateElementAsButtonForAccessibility(okButton, filterButtonStringText);
            if (cleanButton instanceof Button && ResourceUtil.getBoolean(R.bool.disableable_filter_button)) {
                setupCleanButtonFilter(R.drawable.ripple_selector_accent_white_background, R.color.black);
            }

        } else {
            ViewUtils.setText(filterButtonStringText, okButton);
            if (cleanButton instanceof Button && ResourceUtil.getBoolean(R.bool.disableable_filter_button)) {
                setupCleanButtonFilter(R.drawable.selector_grey_background, R.color.gray_filter_unselected);
            } else {
                ViewUtils.setText(ResourceUtil.getString(R.string.apply), okButton);
            }
        }
    }

    /**
     * Only reached when cleanButtonView is a Button, so the cast holds.
     */
    private void setupCleanButtonFilter(int background, int textColor) {
        cleanButtonView.setBackgroundResource(background);
        ((Button) cleanButtonView).setTextColor(ResourceUtil.getColor(textColor));
    }

    /**
     * Count falls back to 0 without a presenter. It is passed twice to see_results_and_num, so a
     * preview of 3 fills both format arguments with 3.
     */
    private String getButtonFilterText() {
        int productCount = 0;
        if (presenter != null) {
            productCount = presenter.previewProductFilterCount();
        }
        return ResourceUtil.getString(R.string.see_results_and_num, productCount, productCount);
    }

    public void requestAccessibilityFocus() {
        AccessibilityHelper.requestAccessibility(closeButton);
    }

    /**
     * Screen readers visit the title after the close button, while the OK button's traversal hint
     * is cleared. Also called from onResume and initModularFilterAdapter; each call resets the OK
     * button's accessibility label to the apply text.
     */
    private void setupAccessibility() {
        if (mFilterToolbarLabel != null) {
            ViewCompat.setAccessibilityDelegate(mFilterToolbarLabel, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    info.setTraversalAfter(closeButton);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });
        }

        if (okButton != null) {
            ViewCompat.setAccessibilityDelegate(okButton, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    info.setTraversalAfter(null);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });
        }
        AccessibilityHelper.simulateElementAsButtonForAccessibility(okButton, ResourceUtil.getString(R.string.apply));
    }

    /**
     * The category index controller may not exist yet when the view is built. In that case this
     * retries every 1000 ms on the UI thread. Since tries is incremented before the check, that
     * makes 10 attempts in all: the 10th sees tries equal to 10 and stops.
     */
    private void observeProductList() {
        tries++;
        if (mViewModel.getCategoryIndexController() != null) {
            mViewModel.getCategoryIndexController().getProductListLiveData().observe(this, products -> {
                // Null lists are ignored; each non-null list goes to the presenter and hides the
                // loading view.
                if (products != null) {
                    presenter.onProductListChange(products);
                    ViewUtils.setVisible(false, mLoading);
                }
            });
        } else if (tries < 10) {
            LooperUtils.runOnUiDelayed(new Runnable() {
                @Override
                public void run() {
                    observeProductList();
                }
            }, 1000L);
        }
    }

    /**
     * Rebuilds the widget list whenever a product filter update is posted.
     */
    @Subscribe
    public void onProductFilterUpdateEventReceived(ProductFilterUpdateEvent event) {
        initModularFilterAdapter();
    }

    /**
     * Builds a new adapter only when the presenter returns at least one widget; an empty result
     * keeps the previous adapter. The steps are: filter widgets by category rules, wire scrolling
     * to the last clicked widget, attach the decoration once, set the adapter, and then drop empty
     * widgets.
     */
    public void initModularFilterAdapter() {
        if (presenter != null) {
            List<IFilterWidget> widgetList = presenter.requestWidgets();
            if (CollectionExtensions.isNotEmpty(widgetList)) {
                // The adapter keeps its own copy of the filtered list, so cleanEmptyWidgets below
                // removes entries from that copy, which is what the adapter shows.
                adapter = new ModularFilterWidgetAdapter(filterXtypeProductFilter(widgetList));
                adapter.getLastClickedWidgetPosition().observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(final Integer lastWidgetClickedPos) {
                        // Scrolling runs 100 ms later on the UI thread. It happens only if the
                        // activity is still usable and the position is still inside the adapter's
                        // current item count.
                        LooperUtils.runOnUiDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (ViewUtils.canUse(getActivity())) {
                                    if (lastWidgetClickedPos != null && mLayout != null && adapter != null && adapter.getItemCount() > lastWidgetClickedPos) {
                                        recyclerView.smoothScrollToPosition(lastWidgetClickedPos);
                                    }
                                }
                            }
                        }, 100L);
                    }
                });

                // Decoration is added only when none is present, so repeated rebuilds don't stack
                // spacing.
                if (recyclerView.getItemDecorationCount() == 0 && getFilterItemDecoration() != null) {
                    recyclerView.addItemDecoration(getFilterItemDecoration());
                }
                recyclerView.setAdapter(adapter);
                cleanEmptyWidgets(adapter, adapter.getWidgets());
                // Loading stays visible only when the cleaned list ended up empty.
                ViewUtils.setVisible(adapter.getItemCount() <= 0, mLoading);
            }
            setupAccessibility();
        }
    }

    /**
     * Every widget that isn't a BaseCollapseFilterView is kept, and collapse widgets are dropped
     * when there is no current category or no attribute. If the first attribute in the widget's
     * group is a feature attribute, the widget is kept unless the category already shows all of
     * them in the carousel. Otherwise the widget is dropped when it is an Xtype id attribute in a
     * category with a show-type filter, or an XCat id attribute in a category with the product
     * feature filter type.
     */
    private List<IFilterWidget> filterXtypeProductFilter(List<IFilterWidget> widgetList) {
        Iterator<IFilterWidget> widgetIterator = widgetList.iterator();
        List<IFilterWidget> listFilteredByXtypeFilter = new ArrayList<>();
        CategoryBO categoryBO = modularFilterManager.getCurrentCategory();
        while (widgetIterator.hasNext()) {
            IFilterWidget widget = widgetIterator.next();
            if (!(widget instanceof BaseCollapseFilterView)) {
                listFilteredByXtypeFilter.add(widget);
                continue;
            }
            BaseCollapseFilterView currFilterWidget = (BaseCollapseFilterView) widget;
            AttributeBO currAttr = currFilterWidget.getAttributeBO();
            if(categoryBO == null || currAttr == null) {
                continue;
            }
            boolean selectedFilterIsXtypeId = CategoryUtils.isXtypeIdAttribute(currAttr);
            boolean isHavingShowTypeFilter = CategoryUtils.hasShowTypeFilter(categoryBO);
            boolean selectedFilterIsXCatId = CategoryUtils.isXCatIdAttribute(currAttr);
            boolean isShowingAllFilters = CategoryUtils.hasProductFeatureFilterType(categoryBO);
            List<AttributeBO> attributeList = modularFilterManager.getAttributeListByGroup(currAttr);
            //GET childs of attribute
            AttributeBO firstAttr = CollectionExtensions.checkIndexAndGet(attributeList , 0);
            if (firstAttr != null && CategoryUtils.isAFeatureAttribute(firstAttr)) {
                if (!CategoryUtils.isShowingAllFiltersInCarousel(categoryBO,attributeList)) {
                   listFilteredByXtypeFilter.add(widget);
                }
            } else if (!hideFilter(selectedFilterIsXtypeId, isHavingShowTypeFilter) && !hideFilter(selectedFilterIsXCatId , isShowingAllFilters) ) {
                listFilteredByXtypeFilter.add(widget);
            }
        }
        return listFilteredByXtypeFilter;
    }


    /**
     * Removes entries in place from the adapter's widget list. Bottom drop-down widgets go when
     * their attribute group is null or empty. Size bubble widgets go only when their attribute id
     * equals APP_SIZETYPEFILTER, ignoring case, and their group is empty. Returns the same list it
     * was given.
     */
    private List<IFilterWidget> cleanEmptyWidgets(ModularFilterWidgetAdapter adapter, List<IFilterWidget> widgetList) {
        if (CollectionExtensions.isNotEmpty(widgetList)) {
            ModularFilterManager modularFilterManager = DIManager.getAppComponent().getModularFilterManager();
            List<AttributeBO> attributesSelected;
            Iterator<IFilterWidget> widgetIterator = widgetList.iterator();
            while (widgetIterator.hasNext()) {
                IFilterWidget widget = widgetIterator.next();
                if (widget instanceof SelectedBottomDropDownFilterView) {
                    SelectedBottomDropDownFilterView selectedBottomDropDownFilterView = (SelectedBottomDropDownFilterView) widget;
                    attributesSelected = modularFilterManager.getAttributeListByGroup(selectedBottomDropDownFilterView.getAttributeBO());
                    if (CollectionExtensions.isNullOrEmpty(attributesSelected)) {
                        widgetIterator.remove();
                    }
                } else if (widget instanceof SizeBubbleFilterView) {
                    SizeBubbleFilterView sizeWidget = (SizeBubbleFilterView) widget;
                    attributesSelected = modularFilterManager.getAttributeListByGroup(sizeWidget.getAttributeBO());
                    if (sizeWidget.getAttributeBO() != null && "APP_SIZETYPEFILTER".equalsIgnoreCase(sizeWidget.getAttributeBO().getId()) && CollectionExtensions.isNullOrEmpty(attributesSelected)) {
                        widgetIterator.remove();
                    }
                }
            }
            // A single full refresh after all removals, because the iterator removes items without
            // per-item notifications.
            adapter.notifyDataSetChanged();

        }
        return widgetList;
    }

    /**
     * Also called with null from the close, clean and reset paths, which works because the event
     * argument is never read. With should_apply_filter_in_each_selection it applies right away
     * without closing the panel.
     */
    @Subscribe
    public void onFilterSelectEventReceived(FilterSelectEvent event) {
        onFilterReceived();
        if (ResourceUtil.getBoolean(R.bool.should_apply_filter_in_each_selection)) {
            productListAnalyticsViewModel.setFilterState(ProductListAnalyticsViewModel.FilterState.APPLY_FILTER);
            applyFilters(false);
        }
    }

    @Optional
    @OnClick(R.id.filter_ok)
    public void onOkButtonClick() {
        onOkToolbarClick();
    }

    /**
     * Always records the apply state for analytics and notifies the listener. Filters are applied
     * and the panel closed here only when selections aren't applied one by one; otherwise each
     * selection has already applied them.
     */
    @Optional
    @OnClick(R.id.filter_toolbar__button__apply)
    public void onOkToolbarClick() {
        productListAnalyticsViewModel.setFilterState(ProductListAnalyticsViewModel.FilterState.APPLY_FILTER);

        if (productFilterListener != null) {
            productFilterListener.onApplyFiltersButtonClicked();
        }

        if (!ResourceUtil.getBoolean(R.bool.should_apply_filter_in_each_selection)) {
            if (adapter != null) {
                adapter.closeAllDropDownWidgets();
            }
            applyFilters(true);
        }
    }

    /**
     * With a listener, closing is handed over to it. Otherwise the presenter restores the earlier
     * selection, the panel refreshes to match, and closeFilter updates the icon and posts
     * FilterClosedEvent.
     */
    @OnClick(R.id.filter_toolbar_close)
    public void onCloseButtonClick() {
        if (productFilterListener != null) {
            productFilterListener.onCloseFiltersButtonClicked();
        } else {
            presenter.restoreSelectedFilters();
            onFilterSelectEventReceived(null);
            closeFilter();
        }
    }

    /**
     * Unlike onCleanButtonClick, this always applies through the presenter without posting
     * FilterAppliedEvent, and always resets the OK text. It also sets the filter icon from the
     * presenter rather than forcing it off.
     */
    public void resetFilters() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            if (presenter != null) {
                presenter.cleanFilters();

                if (ResourceUtil.getBoolean(R.bool.filters_preview_results)) {
                    onFilterSelectEventReceived(null);
                }

                ViewUtils.setText(getString(R.string.apply), okButton);

                presenter.applyFilters();

                if (activity instanceof ProductListActivity) {
                    ((ProductListActivity) activity).setFilterIcon(presenter.isAnyFilterSelected());
                }
            }
        }
    }

    private void closeFilter() {
        if (getActivity() instanceof ProductListActivity) {
            ((ProductListActivity) getActivity()).setFilterIcon(presenter.isAnyFilterSelected());
        }
        bus.post(new FilterClosedEvent());
    }

    /**
     * Whether clearing also applies comes from the
     * should_apply_filters_directly_after_clean_all_of_them flag.
     */
    @OnClick(R.id.filter_clean)
    public void onCleanButtonClick() {
        onCleanButtonClick(ResourceUtil.getBoolean(R.bool.should_apply_filters_directly_after_clean_all_of_them));
    }

    /**
     * Does nothing when the activity is unusable or there is no presenter. The filter icon is
     * forced off because the selection was just cleared; with apply set, the cleared state is
     * applied without closing the panel.
     */
    public void onCleanButtonClick(boolean apply) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            if (presenter != null) {
                presenter.cleanFilters();

                if (ResourceUtil.getBoolean(R.bool.filters_preview_results)) {
                    onFilterSelectEventReceived(null);
                }

                if (getActivity() instanceof ProductListActivity) {
                    ((ProductListActivity) getActivity()).setFilterIcon(false);
                }

                if (apply) {
                    applyFilters(false);
                }

                if (ResourceUtil.getBoolean(R.bool.should_reset_filter_button_text_after_click_clean)) {
                    ViewUtils.setText(getString(R.string.apply), okButton);
                }
            }
        }
    }

    /**
     * Clears, then applies and closes through the OK path. The clear analytics state is set last,
     * so it overrides the apply state the OK path recorded.
     */
    @Subscribe
    public void onCleanEventReceived(FilterCleanedEvent event) {
        onCleanButtonClick();
        onOkButtonClick();
        productListAnalyticsViewModel.setFilterState(ProductListAnalyticsViewModel.FilterState.CLEAR_FILTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        // Accessibility delegates and the OK label are reapplied each time the fragment resumes.
        setupAccessibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public void setProductFilterListener(ProductListFragment.ProductFilterListener productFilterListener) {
        this.productFilterListener = productFilterListener;
    }

    /**
     * With 2 filters applied, filters_applied is formatted with "2"; with none, the plain
     * product_list_filter title is used.
     */
    private String getFilterToolbarTitle() {
        return presenter.getNumberOfFilterApplied() > 0 ?
                getString(R.string.filters_applied, String.valueOf(presenter.getNumberOfFilterApplied())) :
                getString(R.string.product_list_filter);
    }

    /**
     * Called once the filters have been loaded; rebuilds the widget list on the UI thread.
     */
    @Override
    public void call() {
        if (!ViewUtils.canUse(getActivity())) {
            return;
        }

        // Widget building and prefilters run together in one UI-thread task, with prefilters
        // applied after the adapter exists.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initModularFilterAdapter();
                addPrefilters();
            }
        });
    }

    /**
     * Pending prefilters from the category controller are added as size filters and applied to the
     * products. They are then cleared, so each set is used only once.
     */
    private void addPrefilters() {
        List<String> prefilters = mViewModel.getCategoryIndexController().getPreFilters();
        if (CollectionExtensions.isNotEmpty(prefilters)) {
            modularFilterManager.addPreFiltersSize(prefilters);
            mViewModel.getCategoryIndexController().applyProductFilters();
            mViewModel.getCategoryIndexController().clearPreFilters();
        }
    }

    /**
     * Applies through the presenter, then posts the event, whose close flag tells listeners
     * whether the panel should close. A failure while posting is only logged, so the icon and
     * OK-click steps still run, and those steps run only inside ProductListActivity.
     */
    private void applyFilters(boolean close) {
        presenter.applyFilters();
        try {
            FilterAppliedEvent event = new FilterAppliedEvent();
            event.setClose(close);
            bus.post(event);
        } catch (Exception e) {
            AppUtils.log(e);
        }

        if (getActivity() instanceof ProductListActivity) {
            ((ProductListActivity) getActivity()).setFilterIcon(presenter.isAnyFilterSelected());
            presenter.onOkFilterClickEvent();
        }
    }

    /**
     * Returns null when detached from a context, which skips decoration. The flag chooses between
     * a gray divider and a vertical gap of the configured dimension.
     */
    RecyclerView.ItemDecoration getFilterItemDecoration() {
        Context context = getContext();
        if (context == null) return null;
        return ResourceUtil.getBoolean(R.bool.should_use_item_decoration_in_filters_list) ?
                new DividerItemDecoration(context, R.drawable.shape_divider_gray) :
                new VerticalSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.product_list_filter_vertical_space_widgets), 0);
    }

    /**
     * True only when both conditions hold; filterXtypeProductFilter calls it once for the Xtype
     * pair and once for the XCat pair.
     */
    private boolean hideFilter(boolean selectedFilterIsXtypeId, boolean isHavingShowTypeFilter) {
        return selectedFilterIsXtypeId && isHavingShowTypeFilter;
    }
}
