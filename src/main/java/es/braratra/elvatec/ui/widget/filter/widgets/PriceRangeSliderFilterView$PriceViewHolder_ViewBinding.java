/*
 * Connects the price holder's text labels and seek bar to the matching views in the inflated row,
 * and clears them again on unbind. The three labels are looked up as optional, so any of them may
 * stay null when the layout lacks it. The seek bar is required. Base-class fields are handled by
 * the superclass constructor and its unbind.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.innovattic.rangeseekbar.RangeSeekBar;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder_ViewBinding;

public class PriceRangeSliderFilterView$PriceViewHolder_ViewBinding extends BaseDropdownFilterWidgetViewHolder_ViewBinding {
  private PriceRangeSliderFilterView.PriceViewHolder target;

  public PriceRangeSliderFilterView$PriceViewHolder_ViewBinding(PriceRangeSliderFilterView.PriceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup leaves the field null when the layout has no such view, which is why the
    // holder null-checks toPrice and forPrice.
    target.toPrice = Utils.findOptionalViewAsType(source, R.id.product_filter_price_to, "field 'toPrice'", TextView.class);
    target.forPrice = Utils.findOptionalViewAsType(source, R.id.product_filter_price_for, "field 'forPrice'", TextView.class);
    target.priceBetween = Utils.findOptionalViewAsType(source, R.id.product_filter__label__price_between, "field 'priceBetween'", TextView.class);
    // A required lookup throws if the seek bar id is missing, so the holder can use seekbarPrice
    // without null checks.
    target.seekbarPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_seekbar, "field 'seekbarPrice'", RangeSeekBar.class);
  }

  @Override
  public void unbind() {
    PriceRangeSliderFilterView.PriceViewHolder target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toPrice = null;
    target.forPrice = null;
    target.priceBetween = null;
    target.seekbarPrice = null;

    // This class's fields are cleared first, then the superclass clears the fields it bound.
    super.unbind();
  }
}
