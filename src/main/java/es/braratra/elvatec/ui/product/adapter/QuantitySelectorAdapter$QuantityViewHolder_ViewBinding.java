/*
 * Binds the quantity row's label to its view holder and later clears it. The constructor finds the
 * label by id and fails if the view is missing or is not a TextView. unbind may run once per
 * binding.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class QuantitySelectorAdapter$QuantityViewHolder_ViewBinding implements Unbinder {
  private QuantitySelectorAdapter.QuantityViewHolder target;

  public QuantitySelectorAdapter$QuantityViewHolder_ViewBinding(QuantitySelectorAdapter.QuantityViewHolder target, View view) {
    this.target = target;

    target.quantityLabel = Utils.findRequiredViewAsType(view, R.id.row_quantity__label__quantity, "field 'quantityLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantitySelectorAdapter.QuantityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target before the fields makes any later unbind call throw instead of silently
    // nulling fields again.
    this.target = null;

    target.quantityLabel = null;
  }
}
