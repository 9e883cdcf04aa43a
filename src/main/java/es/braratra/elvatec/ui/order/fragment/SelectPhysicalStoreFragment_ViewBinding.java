/*
 * Wires a SelectPhysicalStoreFragment to its inflated layout. The constructor looks up each view
 * by id in source and writes it straight into the fragment's fields, then attaches a debounced
 * click listener to the map button if the layout has one. The binding keeps the target and that
 * button in its own fields, so unbind can reach them after construction. Create it once per
 * inflated view and unbind it once when that view goes away.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of SelectPhysicalStoreFragment; unbind clears them again, and
 * a second unbind throws.
 */
public class SelectPhysicalStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is what marks the binding as
   * already cleared.
   */
  private SelectPhysicalStoreFragment target;

  /**
   * Kept only when btn_map exists in the layout, so unbind knows whether there is a listener to
   * remove; stays null otherwise.
   */
  private View btnMapView;

  public SelectPhysicalStoreFragment_ViewBinding(final SelectPhysicalStoreFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, naming the quoted field in
    // the message, so every view except the map button must be in the layout; the AsType variants
    // also check the view's class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.location_empty_container, "field 'emptyView'");
    target.locationDescriptionView = Utils.findRequiredViewAsType(source, R.id.location_empty_description, "field 'locationDescriptionView'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.physical_store_search_view, "field 'searchView'", SearchView.class);
    target.searchSpace = Utils.findRequiredView(source, R.id.physical_store__space__search, "field 'searchSpace'");
    target.totalStoresContainer = Utils.findRequiredView(source, R.id.fragment_list_store__container__search_result, "field 'totalStoresContainer'");
    target.totalStores = Utils.findRequiredViewAsType(source, R.id.fragment_list_store__label__search_result, "field 'totalStores'", TextView.class);
    target.dividerStoreResult = Utils.findRequiredView(source, R.id.fragment_list_store__divider, "field 'dividerStoreResult'");
    // The loading view's id comes from a different R class than the others, so the layout must
    // contain a view with that resource id.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    target.warningTextLabel = Utils.findRequiredViewAsType(source, R.id.physical_store__label__warning_text, "field 'warningTextLabel'", TextView.class);
    target.warningTextTwoLabel = Utils.findRequiredViewAsType(source, R.id.physical_store__label__warning_text_two, "field 'warningTextTwoLabel'", TextView.class);
    target.warningTextContainer = Utils.findRequiredView(source, R.id.physical_store__container__warning_text_container, "field 'warningTextContainer'");
    // The map button is optional: a plain findViewById returns null when the layout lacks it, and
    // then no listener is attached and btnMapView stays null.
    view = source.findViewById(R.id.btn_map);
    if (view != null) {
      btnMapView = view;
      // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one
      // has been handled, so a quick double tap reaches goToMap once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToMap();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before anything else, so any later call sees null
    // and throws instead of clearing twice.
    SelectPhysicalStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.locationDescriptionView = null;
    target.searchView = null;
    target.searchSpace = null;
    target.totalStoresContainer = null;
    target.totalStores = null;
    target.dividerStoreResult = null;
    target.loading = null;
    target.warningTextLabel = null;
    target.warningTextTwoLabel = null;
    target.warningTextContainer = null;

    // The map button is the only view given a listener, so it is the only one whose listener is
    // removed; this also drops the listener's hold on the fragment.
    if (btnMapView != null) {
      btnMapView.setOnClickListener(null);
      btnMapView = null;
    }
  }
}
