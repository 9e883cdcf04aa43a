/*
 * Binds the fragment's view fields to views in the inflated layout and wires the filter-hours and
 * map buttons to goToFilterHours and goToMap. unbind undoes both. Views fetched through
 * Utils.findRequired* must exist, or binding fails. The empty container, the filter button and the
 * map button are looked up with plain findViewById and may be null, so listeners are attached only
 * to buttons that were found. The two view fields keep the clickable buttons so unbind can detach
 * their listeners.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;
import com.quaravo.searchview.SearchView;

public class SelectDroppointFragment_ViewBinding implements Unbinder {
  private SelectDroppointFragment target;

  /**
   * Filter-hours button when present, kept so unbind can remove its click listener.
   */
  private View view7f0a01a6;

  /**
   * Map button when present, kept for the same reason.
   */
  private View view7f0a01aa;

  public SelectDroppointFragment_ViewBinding(final SelectDroppointFragment target, View source) {
    this.target = target;

    View view;
    // loading is resolved through a different R class than the other views.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.recyclerView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.droppoint_search_view, "field 'searchView'", SearchView.class);
    target.emptyView = source.findViewById(es.braratra.elvatec.R.id.location_empty_container);
    target.emptyDescriptionView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.location_empty_description, "field 'emptyDescriptionView'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.droppoint_form_container, "field 'frameLayout'", FrameLayout.class);
    view = source.findViewById(es.braratra.elvatec.R.id.droppoint__button__filter_hours);
    // castView accepts a null view, leaving filterButton null when the layout lacks it.
    target.filterButton = Utils.castView(view, es.braratra.elvatec.R.id.droppoint__button__filter_hours, "field 'filterButton'", Button.class);
    if (view != null) {
      view7f0a01a6 = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession before calling the
      // fragment.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToFilterHours();
        }
      });
    }
    view = source.findViewById(es.braratra.elvatec.R.id.droppoint__button__see_map);
    if (view != null) {
      view7f0a01aa = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToMap();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectDroppointFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recyclerView = null;
    target.searchView = null;
    target.emptyView = null;
    target.emptyDescriptionView = null;
    target.frameLayout = null;
    target.filterButton = null;

    // Listeners are removed only from buttons that were found at bind time.
    if (view7f0a01a6 != null) {
      view7f0a01a6.setOnClickListener(null);
      view7f0a01a6 = null;
    }
    if (view7f0a01aa != null) {
      view7f0a01aa.setOnClickListener(null);
      view7f0a01aa = null;
    }
  }
}
