/*
 * Connects views from an inflated layout to fields of ProductListFragment and sends their clicks
 * to the fragment's handler methods; unbind undoes both. The constructor looks up each id under
 * the given root in turn and handles three kinds of lookup. Required lookups throw when the id is
 * missing. Optional typed lookups and plain findViewById calls may leave a field null. Each view
 * that gets a listener is also kept in a field of this class, so unbind can later detach exactly
 * those listeners. Create one instance after the layout is inflated and call unbind at most once,
 * since a second call throws.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.RecentProductView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.filter.customview.ProductFeatureCarouselFilterView;
import es.braratra.elvatec.ui.widget.filter.customview.ProductTypeFilterCarrouselView;
import es.braratra.elvatec.ui.widget.filter.customview.QualityFilterCarrouselView;
import es.braratra.elvatec.ui.widget.filter.customview.SubcategoryTextCarrouselView;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextFilterWidgetView;
import es.braratra.elvatec.ui.widget.overscroll.PullToRefreshRecyclerView;
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;
import es.braratra.elvatec.util.mspots.MspotImageView;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;

/**
 * Holds the bound fragment plus one reference per clicked view; those references exist only so
 * unbind can reach the views again after the fragment's own fields are cleared.
 */
public class ProductListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  private ProductListFragment target;

  /**
   * Each click-view field stays null when its view was absent from the layout, and unbind uses
   * that null to skip removing a listener that was never set.
   */
  private View filterClickView;

  private View cleanFiltersClickView;

  private View sortClickView;

  private View filterButtonClickView;

  private View sortMainClickView;

  private View sortAscClickView;

  private View sortDescClickView;

  private View sortNoneClickView;

  private View sortNewsClickView;

  private View gridChangeClickView;

  private View goToTopClickView;

  private View textFilterWidgetClickView;

  private View tagClickView;

  private View labelFilterClickView;

  private View filterSubcategoriesClickView;

  private View searchClickView;

  private View scanClickView;

  private View productsSearchClickView;

  /**
   * Fills the fields of target from views under source and attaches debounced click listeners;
   * every listener calls back into the same target captured here.
   */
  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a PullToRefreshRecyclerView; the quoted text
    // only names the field in that error.
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_list_recycler, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.searchEngineView = Utils.findRequiredViewAsType(source, R.id.product_list_search_engine, "field 'searchEngineView'", SearchEngineView.class);
    // Looked up without the required check, so this layout element is optional; filterView is
    // assigned even when null, and the listener is attached only to a view that exists.
    view = source.findViewById(R.id.product_list_filter);
    target.filterView = view;
    if (view != null) {
      filterClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // onFilterButtonClick is shared: the filter label and the filter-subcategories button
          // further down route to the same handler.
          target.onFilterButtonClick();
        }
      });
    }
    // Required lookup; a layout without product_list_container makes the whole constructor throw
    // before any later field is filled.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.product_list_container, "field 'containerView'", ViewGroup.class);
    // Plain findViewById, with no type check and no error when missing, so the field may end up
    // null.
    target.scrollCoordinatorContainer = source.findViewById(R.id.product_list__container__scroll_coordinator);
    // Optional typed lookup: a missing id gives null, but a present view that is not a ViewGroup
    // still fails the cast.
    target.containerContentRoot = Utils.findOptionalViewAsType(source, R.id.product_list__container__content_root, "field 'containerContentRoot'", ViewGroup.class);
    // Untyped required lookup, so any kind of View satisfies progressBar as long as the id exists.
    target.progressBar = Utils.findRequiredView(source, R.id.product_list_loader, "field 'progressBar'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.product_list_emtpy, "field 'emptyView'", TextView.class);
    target.resultFilterContainerView = Utils.findOptionalViewAsType(source, R.id.product_list_result_filters_container, "field 'resultFilterContainerView'", LinearLayout.class);
    // Required, unlike the other clickable views, so its listener is always attached; that is why
    // unbind clears cleanFiltersClickView without a null check.
    view = Utils.findRequiredView(source, R.id.product_list_clean_filters, "field 'cleanFiltersButton' and method 'onCleanFiltersClick'");
    target.cleanFiltersButton = view;
    cleanFiltersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanFiltersClick();
      }
    });
    target.resultCountView = Utils.findOptionalViewAsType(source, R.id.product_list_results_count, "field 'resultCountView'", TextView.class);
    target.filterCountView = Utils.findRequiredViewAsType(source, R.id.product_list_filters_count, "field 'filterCountView'", TextView.class);
    target.listFilterTags = Utils.findOptionalViewAsType(source, R.id.product_list__list__filter_tags, "field 'listFilterTags'", RecyclerView.class);
    target.filterContainer = source.findViewById(R.id.filter_container);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.category_list_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.topPanel = Utils.findOptionalViewAsType(source, R.id.product_list_top_panel, "field 'topPanel'", AppBarLayout.class);
    view = source.findViewById(R.id.product_list_sort);
    // castView on a missing view yields null, because casting null succeeds, and the null check
    // below then skips the listener; a present view that is not a TextView fails the cast.
    target.sortButton = Utils.castView(view, R.id.product_list_sort, "field 'sortButton'", TextView.class);
    if (view != null) {
      sortClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // onSort on the sort button is a different handler from onSortClik on the main sort
          // entry bound below.
          target.onSort();
        }
      });
    }
    view = source.findViewById(R.id.product_list_filter_button);
    // The filter button calls onFilterButton, not the onFilterButtonClick used by the
    // product_list_filter view above.
    target.filterButton = Utils.castView(view, R.id.product_list_filter_button, "field 'filterButton'", TextView.class);
    if (view != null) {
      filterButtonClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFilterButton();
        }
      });
    }
    // Container for the sort entries bound next; it is fetched without a type and may be null.
    target.sortOptions = source.findViewById(R.id.product_list_sort_options);
    // The five sort entries that follow (main, price ascending, price descending, none, news) are
    // each optional, and each calls its own handler on the fragment.
    view = source.findViewById(R.id.product_list_sort_main);
    target.sorts = Utils.castView(view, R.id.product_list_sort_main, "field 'sorts'", TextView.class);
    if (view != null) {
      sortMainClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Handler name is used exactly as the fragment declares it.
          target.onSortClik();
        }
      });
    }
    // Price ascending and price descending are separate views with separate handlers rather than
    // one toggle.
    view = source.findViewById(R.id.product_list_sort_price_asc);
    target.sortAsc = Utils.castView(view, R.id.product_list_sort_price_asc, "field 'sortAsc'", TextView.class);
    if (view != null) {
      sortAscClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSortPriceAsc();
        }
      });
    }
    view = source.findViewById(R.id.product_list_sort_price_desc);
    target.sortDesc = Utils.castView(view, R.id.product_list_sort_price_desc, "field 'sortDesc'", TextView.class);
    if (view != null) {
      sortDescClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSortPriceDesc();
        }
      });
    }
    view = source.findViewById(R.id.product_list_sort_none);
    target.sortNone = Utils.castView(view, R.id.product_list_sort_none, "field 'sortNone'", TextView.class);
    if (view != null) {
      sortNoneClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSortNone();
        }
      });
    }
    view = source.findViewById(R.id.product_list_sort_news);
    target.sortNews = Utils.castView(view, R.id.product_list_sort_news, "field 'sortNews'", TextView.class);
    if (view != null) {
      sortNewsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSortNews();
        }
      });
    }
    // An ImageView whose clicks call onGridModeChangeClick; absent in layouts without this id.
    view = source.findViewById(R.id.search__image__change_grid_view);
    target.mGridChangeView = Utils.castView(view, R.id.search__image__change_grid_view, "field 'mGridChangeView'", ImageView.class);
    if (view != null) {
      gridChangeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGridModeChangeClick();
        }
      });
    }
    // From here through recentProductView every lookup is optional or plain, so a layout variant
    // may omit any of these views and leave the matching field null.
    target.categoryTopSpotView = Utils.findOptionalViewAsType(source, R.id.product_list_category_top_spot, "field 'categoryTopSpotView'", MspotImageView.class);
    target.teenpayAlert = Utils.findOptionalViewAsType(source, R.id.product_list__image__teenpay_alert, "field 'teenpayAlert'", ImageView.class);
    target.subcategoriesRecycler = Utils.findOptionalViewAsType(source, R.id.product_list__recycler__subcategories, "field 'subcategoriesRecycler'", RecyclerView.class);
    target.visualFiltersRecycler = Utils.findOptionalViewAsType(source, R.id.product_list__recycler__visual_filters, "field 'visualFiltersRecycler'", RecyclerView.class);
    target.relatedSearchContainer = source.findViewById(R.id.search_product__container__related_search);
    // The id's view must be an AdvanceSearchEngineView when present, while the search bar and text
    // input below are fetched untyped.
    target.advanceSearchEngineView = Utils.findOptionalViewAsType(source, R.id.product_list__view__advance_search_engine, "field 'advanceSearchEngineView'", AdvanceSearchEngineView.class);
    target.searchEngineContainerSearchBar = source.findViewById(R.id.search_engine__container__search_bar);
    target.searchEngineSearchTextInput = source.findViewById(R.id.search_engine__input__search);
    target.qualityFilterCarrouselView = Utils.findOptionalViewAsType(source, R.id.product_list__view__quality_filter_carrousel, "field 'qualityFilterCarrouselView'", QualityFilterCarrouselView.class);
    target.productTypeFilterCarrouselView = Utils.findOptionalViewAsType(source, R.id.product_list__product_type_filter_carrousel, "field 'productTypeFilterCarrouselView'", ProductTypeFilterCarrouselView.class);
    target.recentProductView = Utils.findOptionalViewAsType(source, R.id.product_list__view__recent_products, "field 'recentProductView'", RecentProductView.class);
    // An ImageButton that calls onBtnGoToTopClick; both the field and the listener are skipped
    // when the id is missing.
    view = source.findViewById(R.id.product_list__btn__go_to_top);
    target.goToTopBtn = Utils.castView(view, R.id.product_list__btn__go_to_top, "field 'goToTopBtn'", ImageButton.class);
    if (view != null) {
      goToTopClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBtnGoToTopClick();
        }
      });
    }
    view = source.findViewById(R.id.fragment_product_list__widget__filter);
    // Clicking the text filter widget calls onFilterClick, a handler separate from
    // onFilterButtonClick and onFilterButton.
    target.textFilterWidgetView = Utils.castView(view, R.id.fragment_product_list__widget__filter, "field 'textFilterWidgetView'", TextFilterWidgetView.class);
    if (view != null) {
      textFilterWidgetClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFilterClick();
        }
      });
    }
    // The block through saleBannerSubcategorieslLabel binds display-only views with no listeners,
    // all of them allowed to be missing.
    target.labelCategoryTitle = Utils.findOptionalViewAsType(source, R.id.fragment_product_list__label__category_title, "field 'labelCategoryTitle'", TextView.class);
    target.topAppBarLayout = Utils.findOptionalViewAsType(source, R.id.product_list__container__top_panel, "field 'topAppBarLayout'", AppBarLayout.class);
    target.subcategoriesAnchorToAppBar = source.findViewById(R.id.product_list__view__subcategories_anchor_to_app_bar);
    target.rootLayout = Utils.findOptionalViewAsType(source, R.id.product_list__container__root, "field 'rootLayout'", ViewGroup.class);
    target.subcategoryTextCarrouselView = Utils.findOptionalViewAsType(source, R.id.product_list__view__subcategories_filter_carrousel, "field 'subcategoryTextCarrouselView'", SubcategoryTextCarrouselView.class);
    target.productFeatureCarouselFilterView = Utils.findOptionalViewAsType(source, R.id.product_list__view__product_feature_filter, "field 'productFeatureCarouselFilterView'", ProductFeatureCarouselFilterView.class);
    target.labelCustomFilterSelected = Utils.findOptionalViewAsType(source, R.id.product_list__label__product_feature_filter_selected, "field 'labelCustomFilterSelected'", TextView.class);
    target.appBarLayoutFilters = Utils.findOptionalViewAsType(source, R.id.product_list__app_bar__filters, "field 'appBarLayoutFilters'", AppBarLayout.class);
    // A ConstraintLayout when present; any other view type with this id fails the cast.
    target.appBarFilterContainer = Utils.findOptionalViewAsType(source, R.id.product_list__container__filters, "field 'appBarFilterContainer'", ConstraintLayout.class);
    target.subcategoryContainer = source.findViewById(R.id.product_list__container__subcategories);
    target.bottomSpot = Utils.findOptionalViewAsType(source, R.id.product_list__mspot__bottom, "field 'bottomSpot'", MSpotPagerView.class);
    target.filterLayout = Utils.findOptionalViewAsType(source, R.id.product_list__view__filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.fastSintEmptyView = source.findViewById(R.id.product_list__container__fast_sint_empty_view);
    target.saleBannerSubcategorieslLabel = source.findViewById(R.id.product_list__label__sale_banner_subcategories);
    // From here on the views get a listener but no field on the fragment; the click-view field is
    // the only reference kept to each one.
    view = source.findViewById(R.id.product_list_tag);
    if (view != null) {
      tagClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTagClick();
        }
      });
    }
    // Filter label and filter-subcategories button both call onFilterButtonClick, the same as
    // product_list_filter, so three views can open the same filter action.
    view = source.findViewById(R.id.product_list__label__filter);
    if (view != null) {
      labelFilterClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFilterButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.product_list__btn__filter_subcategories);
    if (view != null) {
      filterSubcategoriesClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFilterButtonClick();
        }
      });
    }
    // The search entry, the scan button and the products-search container each get their own
    // handler; any of the three may be absent.
    view = source.findViewById(R.id.product_list_search);
    if (view != null) {
      searchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSearchClick();
        }
      });
    }
    view = source.findViewById(R.id.search_screen__button__scan);
    if (view != null) {
      scanClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onScanClick();
        }
      });
    }
    view = source.findViewById(R.id.search__container__products_search);
    if (view != null) {
      productsSearchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSearchScreenClick();
        }
      });
    }
  }

  /**
   * Releases the fragment's view references and detaches every listener this binding attached, so
   * the fragment and its views no longer point at each other through this object.
   */
  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method works on the
    // fragment even though this.target is already null.
    ProductListFragment target = this.target;
    // A second call, or any call after the first, finds target null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so if anything below throws, a repeat call is still
    // rejected.
    this.target = null;

    // Every field the constructor assigned is reset to null here, including those that may already
    // have been null because their view was optional.
    target.mPullToRefreshRecyclerView = null;
    target.searchEngineView = null;
    target.filterView = null;
    target.containerView = null;
    target.scrollCoordinatorContainer = null;
    target.containerContentRoot = null;
    target.progressBar = null;
    target.emptyView = null;
    target.resultFilterContainerView = null;
    target.cleanFiltersButton = null;
    target.resultCountView = null;
    target.filterCountView = null;
    target.listFilterTags = null;
    target.filterContainer = null;
    target.bottomBarView = null;
    target.topPanel = null;
    target.sortButton = null;
    target.filterButton = null;
    target.sortOptions = null;
    target.sorts = null;
    target.sortAsc = null;
    target.sortDesc = null;
    target.sortNone = null;
    target.sortNews = null;
    target.mGridChangeView = null;
    target.categoryTopSpotView = null;
    target.teenpayAlert = null;
    target.subcategoriesRecycler = null;
    target.visualFiltersRecycler = null;
    target.relatedSearchContainer = null;
    target.advanceSearchEngineView = null;
    target.searchEngineContainerSearchBar = null;
    target.searchEngineSearchTextInput = null;
    target.qualityFilterCarrouselView = null;
    target.productTypeFilterCarrouselView = null;
    target.recentProductView = null;
    target.goToTopBtn = null;
    target.textFilterWidgetView = null;
    target.labelCategoryTitle = null;
    target.topAppBarLayout = null;
    target.subcategoriesAnchorToAppBar = null;
    target.rootLayout = null;
    target.subcategoryTextCarrouselView = null;
    target.productFeatureCarouselFilterView = null;
    target.labelCustomFilterSelected = null;
    target.appBarLayoutFilters = null;
    target.appBarFilterContainer = null;
    target.subcategoryContainer = null;
    target.bottomSpot = null;
    target.filterLayout = null;
    target.fastSintEmptyView = null;
    target.saleBannerSubcategorieslLabel = null;

    // Each optional click view is checked before use, because its field stays null when the view
    // was missing at bind time.
    if (filterClickView != null) {
      filterClickView.setOnClickListener(null);
      filterClickView = null;
    }
    // No null check: the clean-filters view came from a required lookup, so it is non-null
    // whenever the constructor completed.
    cleanFiltersClickView.setOnClickListener(null);
    cleanFiltersClickView = null;
    if (sortClickView != null) {
      sortClickView.setOnClickListener(null);
      sortClickView = null;
    }
    if (filterButtonClickView != null) {
      filterButtonClickView.setOnClickListener(null);
      filterButtonClickView = null;
    }
    if (sortMainClickView != null) {
      sortMainClickView.setOnClickListener(null);
      sortMainClickView = null;
    }
    if (sortAscClickView != null) {
      sortAscClickView.setOnClickListener(null);
      sortAscClickView = null;
    }
    if (sortDescClickView != null) {
      sortDescClickView.setOnClickListener(null);
      sortDescClickView = null;
    }
    if (sortNoneClickView != null) {
      sortNoneClickView.setOnClickListener(null);
      sortNoneClickView = null;
    }
    if (sortNewsClickView != null) {
      sortNewsClickView.setOnClickListener(null);
      sortNewsClickView = null;
    }
    if (gridChangeClickView != null) {
      gridChangeClickView.setOnClickListener(null);
      gridChangeClickView = null;
    }
    if (goToTopClickView != null) {
      goToTopClickView.setOnClickListener(null);
      goToTopClickView = null;
    }
    if (textFilterWidgetClickView != null) {
      textFilterWidgetClickView.setOnClickListener(null);
      textFilterWidgetClickView = null;
    }
    if (tagClickView != null) {
      tagClickView.setOnClickListener(null);
      tagClickView = null;
    }
    if (labelFilterClickView != null) {
      labelFilterClickView.setOnClickListener(null);
      labelFilterClickView = null;
    }
    if (filterSubcategoriesClickView != null) {
      filterSubcategoriesClickView.setOnClickListener(null);
      filterSubcategoriesClickView = null;
    }
    if (searchClickView != null) {
      searchClickView.setOnClickListener(null);
      searchClickView = null;
    }
    if (scanClickView != null) {
      scanClickView.setOnClickListener(null);
      scanClickView = null;
    }
    // The last listener removal; afterwards no field of this object refers to a view.
    if (productsSearchClickView != null) {
      productsSearchClickView.setOnClickListener(null);
      productsSearchClickView = null;
    }
  }
}
