/*
 * Binds the four labels of PriceView, for start currency, integer part, decimal part and end
 * currency, to views under a source view, and throws if any of them is missing. unbind() nulls all
 * four fields and throws IllegalStateException when called a second time.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PriceView_ViewBinding implements Unbinder {
  private PriceView target;

  public PriceView_ViewBinding(PriceView target) {
    // Uses the PriceView itself as the root for the four lookups.
    this(target, target);
  }

  public PriceView_ViewBinding(PriceView target, View source) {
    this.target = target;

    target.startCurrencyLabel = Utils.findRequiredViewAsType(source, R.id.price_view__label__start_currency, "field 'startCurrencyLabel'", TextView.class);
    target.integerLabel = Utils.findRequiredViewAsType(source, R.id.price_view__label__integer, "field 'integerLabel'", TextView.class);
    target.decimalLabel = Utils.findRequiredViewAsType(source, R.id.price_view__label__decimal, "field 'decimalLabel'", TextView.class);
    target.endCurrencyLabel = Utils.findRequiredViewAsType(source, R.id.price_view__label__end_currency, "field 'endCurrencyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startCurrencyLabel = null;
    target.integerLabel = null;
    target.decimalLabel = null;
    target.endCurrencyLabel = null;
  }
}
