/*
 * Connects the fragment's view fields and the scan click handler to the inflated layout, and later
 * releases them. The constructor looks up each required view by id, failing at once if one is
 * missing. The advanced search view is optional and may be left null. unbind clears every field,
 * detaches the click listener, and may be called only once per binding.
 */
package es.braratra.elvatec.ui.category.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

public class CategoryListFragment_ViewBinding implements Unbinder {
  private CategoryListFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View scanView;

  public CategoryListFragment_ViewBinding(final CategoryListFragment target, View source) {
    this.target = target;

    target.rvCategoryList = Utils.findRequiredViewAsType(source, R.id.category_list_recycler, "field 'rvCategoryList'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.category_list_loader, "field 'pbLoader'", ProgressBar.class);
    target.rlCategoryListContainer = Utils.findRequiredViewAsType(source, R.id.category_list_container, "field 'rlCategoryListContainer'", RelativeLayout.class);
    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.category_list_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.searchEngineView = Utils.findRequiredViewAsType(source, R.id.category_list_search_engine, "field 'searchEngineView'", SearchEngineView.class);
    View view;
    // The scan view is looked up as a plain View, since it is used both as a field and as the
    // click source for onScanButtonClick.
    view = Utils.findRequiredView(source, R.id.category_list_scan, "field 'categoryListScanView' and method 'onScanButtonClick'");
    target.categoryListScanView = view;
    scanView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks opens the scan
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanButtonClick();
      }
    });
    // An optional lookup returns null instead of throwing when the id is absent, which is what
    // lets the fragment choose between the two search widgets.
    target.advanceSearchEngineView = Utils.findOptionalViewAsType(source, R.id.category_list__view__advance_search_engine, "field 'advanceSearchEngineView'", AdvanceSearchEngineView.class);
  }

  @Override
  public void unbind() {
    CategoryListFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategoryList = null;
    target.pbLoader = null;
    target.rlCategoryListContainer = null;
    target.bottomBarView = null;
    target.searchEngineView = null;
    target.categoryListScanView = null;
    target.advanceSearchEngineView = null;

    // Removing the listener releases the view's reference to the old fragment through the
    // anonymous click handler.
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
