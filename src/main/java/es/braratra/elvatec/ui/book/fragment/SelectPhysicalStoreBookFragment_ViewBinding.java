/*
 * Binds views from a layout root to the fields of a SelectPhysicalStoreBookFragment and clears
 * them again. The constructor looks up every view once from source. unbind nulls the same six
 * fields and may run only once per binding.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;
import com.quaravo.searchview.SearchView;

public class SelectPhysicalStoreBookFragment_ViewBinding implements Unbinder {
  private SelectPhysicalStoreBookFragment target;

  public SelectPhysicalStoreBookFragment_ViewBinding(SelectPhysicalStoreBookFragment target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is absent from source. The loading id is taken from a
    // different R class than the other ids.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.recyclerView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, es.braratra.elvatec.R.id.location_empty_stock__container__content, "field 'emptyView'");
    target.noStockDescriptionLabel = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.location_empty_stock__label__description, "field 'noStockDescriptionLabel'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.physical_store_search_view, "field 'searchView'", SearchView.class);
    // This label uses a plain findViewById, so the field is left null when the layout has no such
    // id instead of failing like the required lookups.
    target.mObservationLabel = source.findViewById(es.braratra.elvatec.R.id.physical_store_stock__label__observation);
  }

  @Override
  public void unbind() {
    SelectPhysicalStoreBookFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.noStockDescriptionLabel = null;
    target.searchView = null;
    target.mObservationLabel = null;
  }
}
