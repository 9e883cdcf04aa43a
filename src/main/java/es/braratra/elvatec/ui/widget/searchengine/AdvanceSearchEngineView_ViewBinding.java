/*
 * Connects AdvanceSearchEngineView to its layout: the constructor assigns 27 view fields by id and
 * attaches two click handlers, and unbind reverses that. Every lookup except the top-clicked
 * search button is required, so a layout lacking one of those ids makes the constructor throw with
 * the quoted field name in the message. The top-clicked search button is optional and has no
 * field; only its listener is kept.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.FixedHintEditText;

/**
 * Binds the views and click handlers of AdvanceSearchEngineView; unbind clears them again, and a
 * second unbind throws.
 */
public final class AdvanceSearchEngineView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private AdvanceSearchEngineView target;

  /**
   * Always set when the constructor returns, because its lookup is required.
   */
  private View addProductBtnView;

  /**
   * Stays null when the layout has no top-clicked search button.
   */
  private View topClickedSearchView;

  public AdvanceSearchEngineView_ViewBinding(AdvanceSearchEngineView target) {
    // Uses the view as its own lookup root.
    this(target, target);
  }

  public AdvanceSearchEngineView_ViewBinding(final AdvanceSearchEngineView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // field types here must match the layout.
    target.emptyTitleLabel = Utils.findRequiredViewAsType(source, R.id.search_engine__label__empty_title, "field 'emptyTitleLabel'", TextView.class);
    target.containerResultData = Utils.findRequiredViewAsType(source, R.id.search_engine__container__result_data, "field 'containerResultData'", ViewGroup.class);
    target.trendingTopicsRecycler = Utils.findRequiredViewAsType(source, R.id.search_engine__list__trending_topics, "field 'trendingTopicsRecycler'", RecyclerView.class);
    target.suggestionsRecycler = Utils.findRequiredViewAsType(source, R.id.search_engine__list__suggestions, "field 'suggestionsRecycler'", RecyclerView.class);
    target.facetsRecycler = Utils.findRequiredViewAsType(source, R.id.search_engine__list__facets, "field 'facetsRecycler'", RecyclerView.class);
    // Plain findRequiredView returns View, for fields that need no narrower type.
    target.searchBarContainer = Utils.findRequiredView(source, R.id.search_engine__container__search_bar, "field 'searchBarContainer'");
    target.appBarView = Utils.findRequiredViewAsType(source, R.id.search_engine__appbar, "field 'appBarView'", AppBarLayout.class);
    target.backButton = Utils.findRequiredView(source, R.id.search_engine__button__back, "field 'backButton'");
    target.cancelButton = Utils.findRequiredView(source, R.id.search_engine__button__cancel, "field 'cancelButton'");
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_engine__input__search, "field 'searchInput'", FixedHintEditText.class);
    target.searchTotalLabel = Utils.findRequiredViewAsType(source, R.id.search_engine__label__results_text, "field 'searchTotalLabel'", TextView.class);
    target.searchTotalNumber = Utils.findRequiredViewAsType(source, R.id.search_engine__label__results_number, "field 'searchTotalNumber'", TextView.class);
    // This id comes from another package's R class, not the one imported here.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.recentSearchsLabel = Utils.findRequiredView(source, R.id.search_engine__label__recent_searches, "field 'recentSearchsLabel'");
    target.recentSearchsRecycler = Utils.findRequiredViewAsType(source, R.id.search_engine__list__recent_searches, "field 'recentSearchsRecycler'", RecyclerView.class);
    target.recentSearchsClearButton = Utils.findRequiredViewAsType(source, R.id.search_engine__button__clear_recent_searches, "field 'recentSearchsClearButton'", TextView.class);
    target.searchButton = Utils.findRequiredView(source, R.id.search_engine__button__search, "field 'searchButton'");
    target.scanProductButton = Utils.findRequiredView(source, R.id.search_engine__button__scan_product, "field 'scanProductButton'");
    target.voiceCaptureButton = Utils.findRequiredView(source, R.id.search_engine__button__voice_capture, "field 'voiceCaptureButton'");
    target.topClickedGridImageRecycler = Utils.findRequiredViewAsType(source, R.id.search_engine__list__top_clicked_grid_image, "field 'topClickedGridImageRecycler'", RecyclerView.class);
    target.trendingTopicsLabel = Utils.findRequiredView(source, R.id.search_engine__label__trending_topics, "field 'trendingTopicsLabel'");
    target.emptyContainer = Utils.findRequiredView(source, R.id.search_engine__container__empty, "field 'emptyContainer'");
    target.actionsContainer = Utils.findRequiredView(source, R.id.search_engine__container__actions, "field 'actionsContainer'");
    target.topClikedRecycler = Utils.findRequiredViewAsType(source, R.id.search_engine__list__top_clicked, "field 'topClikedRecycler'", RecyclerView.class);
    target.topClickedLabel = Utils.findRequiredViewAsType(source, R.id.search_engine__label__top_clicked, "field 'topClickedLabel'", TextView.class);
    // Looked up once and then cast, so the same view object fills the TextView field and carries
    // the listener.
    view = Utils.findRequiredView(source, R.id.search_engine__btn__add_product, "field 'addProductBtn'");
    target.addProductBtn = Utils.castView(view, R.id.search_engine__btn__add_product, "field 'addProductBtn'", TextView.class);
    addProductBtnView = view;
    // The debouncing listener ignores taps until the re-enable step it posts to the main thread
    // has run, so a quick double tap calls onAddProduct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddProduct();
      }
    });
    // contentContainer is required as well; its place after the listener setup does not change the
    // result.
    target.contentContainer = Utils.findRequiredView(source, R.id.search_engine__conainer__content, "field 'contentContainer'");
    // Optional lookup: findViewById returns null when the layout lacks this button, and then no
    // listener is set.
    view = source.findViewById(R.id.search_engine__btn__top_clicked_search);
    if (view != null) {
      topClickedSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.topClickedSearch();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AdvanceSearchEngineView target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the view from holding on to layout views once unbound; code that
    // reads them after unbind sees null.
    target.emptyTitleLabel = null;
    target.containerResultData = null;
    target.trendingTopicsRecycler = null;
    target.suggestionsRecycler = null;
    target.facetsRecycler = null;
    target.searchBarContainer = null;
    target.appBarView = null;
    target.backButton = null;
    target.cancelButton = null;
    target.searchInput = null;
    target.searchTotalLabel = null;
    target.searchTotalNumber = null;
    target.loadingView = null;
    target.recentSearchsLabel = null;
    target.recentSearchsRecycler = null;
    target.recentSearchsClearButton = null;
    target.searchButton = null;
    target.scanProductButton = null;
    target.voiceCaptureButton = null;
    target.topClickedGridImageRecycler = null;
    target.trendingTopicsLabel = null;
    target.emptyContainer = null;
    target.actionsContainer = null;
    target.topClikedRecycler = null;
    target.topClickedLabel = null;
    target.addProductBtn = null;
    target.contentContainer = null;

    // No null check is needed: the required lookup guarantees this view was stored if construction
    // succeeded.
    addProductBtnView.setOnClickListener(null);
    addProductBtnView = null;
    // Guarded because the optional button may never have been found.
    if (topClickedSearchView != null) {
      topClickedSearchView.setOnClickListener(null);
      topClickedSearchView = null;
    }
  }
}
