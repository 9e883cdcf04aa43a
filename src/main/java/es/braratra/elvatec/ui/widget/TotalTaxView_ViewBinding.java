/*
 * Binds the tax label and the tax-cost label of TotalTaxView from a source view, and unbind nulls
 * them again. unbind throws if it is called a second time.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class TotalTaxView_ViewBinding implements Unbinder {
  private TotalTaxView target;

  public TotalTaxView_ViewBinding(TotalTaxView target) {
    this(target, target);
  }

  public TotalTaxView_ViewBinding(TotalTaxView target, View source) {
    this.target = target;

    // These are optional lookups: when the layout lacks either id, the field is left null instead
    // of throwing. Code that uses these labels must therefore check them for null.
    target.summaryTotalTaxesCostLabel = Utils.findOptionalViewAsType(source, R.id.cart_summary__label_tax_cost, "field 'summaryTotalTaxesCostLabel'", TextView.class);
    target.summaryTaxLabel = Utils.findOptionalViewAsType(source, R.id.cart_summary__label__tax, "field 'summaryTaxLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalTaxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryTotalTaxesCostLabel = null;
    target.summaryTaxLabel = null;
  }
}
