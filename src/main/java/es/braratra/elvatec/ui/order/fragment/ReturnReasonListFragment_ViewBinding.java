package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Both views are required. Note that loading resolves its id from the com.quaravo.lefties R class,
 * while recycler uses the project R class.
 */
public class ReturnReasonListFragment_ViewBinding implements Unbinder {
  private ReturnReasonListFragment target;

  public ReturnReasonListFragment_ViewBinding(ReturnReasonListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ReturnReasonListFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
