/*
 * Binds the child views of a SearchEngineView to the target's fields and routes clicks on the mic
 * view to target.onMicClick(); unbind() reverses all of it. The constructor runs once per binding,
 * and each Utils.findRequired… call throws IllegalStateException when its id is absent from the
 * source hierarchy, so those views must exist in every layout used. The optional lookups and the
 * two plain findViewById calls leave their field null instead. unbind() may be called only once,
 * after which the target holds no view references and the mic view holds no listener.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.R;

public class SearchEngineView_ViewBinding implements Unbinder {
  private SearchEngineView target;

  /**
   * Holds the mic view only so unbind() can detach its click listener; stays null when the layout
   * has no mic view.
   */
  private View view7f0b132c;

  /**
   * Uses the target itself as the root to search, which requires SearchEngineView to be a View.
   */
  public SearchEngineView_ViewBinding(SearchEngineView target) {
    this(target, target);
  }

  public SearchEngineView_ViewBinding(final SearchEngineView target, View source) {
    this.target = target;

    View view;
    target.progressContainerView = Utils.findRequiredViewAsType(source, R.id.search_engine_progress_container, "field 'progressContainerView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_engine_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.search_engine_progress, "field 'progressBarView'", ProgressBar.class);
    target.mSearchEngineContainer = Utils.findRequiredViewAsType(source, R.id.search_engine_results_container, "field 'mSearchEngineContainer'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.search_engine_empty, "field 'emptyView'", LinearLayout.class);
    target.rightSpacingView = Utils.findRequiredView(source, R.id.search_engine_right_space, "field 'rightSpacingView'");
    // Plain findViewById, so a layout without the left spacer leaves this field null rather than
    // failing.
    target.leftSpacingView = source.findViewById(R.id.search_engine_left_space);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_engine_search_view, "field 'searchView'", SearchView.class);
    // The mic is looked up without being required, so view may be null here and the listener below
    // is attached only when it exists.
    view = source.findViewById(R.id.search_engine_mic);
    target.micImage = Utils.castView(view, R.id.search_engine_mic, "field 'micImage'", ImageView.class);
    if (view != null) {
      view7f0b132c = view;
      // The debouncing listener from Butter Knife drops rapid repeated clicks, so onMicClick() is
      // not triggered several times by one burst of taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMicClick();
        }
      });
    }
    // These views are optional: each field is null when the current layout lacks the id, so
    // SearchEngineView code must null-check them.
    target.relativeNoResult = Utils.findOptionalViewAsType(source, R.id.search_engine_no_results_container, "field 'relativeNoResult'", RelativeLayout.class);
    target.relativeNoResult2 = Utils.findOptionalViewAsType(source, R.id.search_engine_no_results_container2, "field 'relativeNoResult2'", RelativeLayout.class);
    target.noResult = Utils.findOptionalViewAsType(source, R.id.noResultText, "field 'noResult'", TextView.class);
    target.relativeFooteR = Utils.findOptionalViewAsType(source, R.id.recycler_footer, "field 'relativeFooteR'", RelativeLayout.class);
    target.resulstFor = Utils.findOptionalViewAsType(source, R.id.recycler_footer_text, "field 'resulstFor'", TextView.class);
    target.recyclerView2 = Utils.findOptionalViewAsType(source, R.id.search_engine_recycler2, "field 'recyclerView2'", RecyclerView.class);
    target.mLabelEmpty = Utils.findOptionalViewAsType(source, R.id.search_engine__label__empty, "field 'mLabelEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEngineView target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContainerView = null;
    target.recyclerView = null;
    target.progressBarView = null;
    target.mSearchEngineContainer = null;
    target.emptyView = null;
    target.rightSpacingView = null;
    target.leftSpacingView = null;
    target.searchView = null;
    target.micImage = null;
    target.relativeNoResult = null;
    target.relativeNoResult2 = null;
    target.noResult = null;
    target.relativeFooteR = null;
    target.resulstFor = null;
    target.recyclerView2 = null;
    target.mLabelEmpty = null;

    // Removing the listener stops the mic view from keeping a reference to the released target
    // through the anonymous click handler.
    if (view7f0b132c != null) {
      view7f0b132c.setOnClickListener(null);
      view7f0b132c = null;
    }
  }
}
