/*
 * Binds the two text views of one tax row to the view holder's fields and clears them again. The
 * constructor looks both views up in the row, and unbind may run only once.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryTaxesAdapter$TaxesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
   */
  private SummaryTaxesAdapter.TaxesViewHolder target;

  @UiThread
  public SummaryTaxesAdapter$TaxesViewHolder_ViewBinding(SummaryTaxesAdapter.TaxesViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the row layout lacks this id or the view is not a
    // TextView, so the row layout must keep both ids.
    target.taxesTitleView = Utils.findRequiredViewAsType(source, R.id.tax_name, "field 'taxesTitleView'", TextView.class);
    target.taxesAmountView = Utils.findRequiredViewAsType(source, R.id.tax_price, "field 'taxesAmountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryTaxesAdapter.TaxesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call reaches the exception above
    // instead of clearing again.
    this.target = null;

    target.taxesTitleView = null;
    target.taxesAmountView = null;
  }
}
