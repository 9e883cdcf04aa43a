/*
 * The ButterKnife binding for ShippingInfoView. It looks up the title, final price, price without
 * discount and description labels in the given source view, and stores them in the view's
 * package-visible fields. unbind clears them again and may be called only once.
 */
package es.braratra.elvatec.ui.widget.shipping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ShippingInfoView_ViewBinding implements Unbinder {
  private ShippingInfoView target;

  public ShippingInfoView_ViewBinding(ShippingInfoView target) {
    this(target, target);
  }

  public ShippingInfoView_ViewBinding(ShippingInfoView target, View source) {
    this.target = target;

    // Every lookup is required and cast to TextView, so a missing id or a view of another type
    // throws during binding.
    target.shippingTitleLabel = Utils.findRequiredViewAsType(source, R.id.shipping_info__label__shipping_title, "field 'shippingTitleLabel'", TextView.class);
    target.shippingPriceLabel = Utils.findRequiredViewAsType(source, R.id.shipping_info__label__shipping_final_price, "field 'shippingPriceLabel'", TextView.class);
    target.shippingOldPriceLabel = Utils.findRequiredViewAsType(source, R.id.shipping_info__label__shipping_price_without_discount, "field 'shippingOldPriceLabel'", TextView.class);
    target.shippingDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.shipping_info__label__shipping_description, "field 'shippingDescriptionLabel'", TextView.class);
  }

  /**
   * A second call throws because target was already cleared. After unbinding, the view holds null
   * in all four label fields.
   */
  @Override
  public void unbind() {
    ShippingInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippingTitleLabel = null;
    target.shippingPriceLabel = null;
    target.shippingOldPriceLabel = null;
    target.shippingDescriptionLabel = null;
  }
}
