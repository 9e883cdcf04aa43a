/*
 * Binds the title text view of an IdealListAdapter row holder when the holder is created, and
 * nulls it in unbind(), which throws if the bindings were already cleared.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class IdealListAdapter$IdealListAdapterViewHolder_ViewBinding implements Unbinder {
  private IdealListAdapter.IdealListAdapterViewHolder target;

  public IdealListAdapter$IdealListAdapterViewHolder_ViewBinding(
      IdealListAdapter.IdealListAdapterViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.my_wallet_row_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    IdealListAdapter.IdealListAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
