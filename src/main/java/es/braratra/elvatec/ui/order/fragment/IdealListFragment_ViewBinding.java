/*
 * Binds IdealListFragment's loading view and bank list recycler. Both views are required, so
 * construction fails if either id is missing from source. unbind nulls both fields and throws if
 * it is called twice.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class IdealListFragment_ViewBinding implements Unbinder {
  private IdealListFragment target;

  public IdealListFragment_ViewBinding(IdealListFragment target, View source) {
    this.target = target;

    // The loading id comes from a second resource class, and the recycler id from this package's
    // R.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.bank_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IdealListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
  }
}
