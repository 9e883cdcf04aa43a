/*
 * Binds the date and shipping-method labels of DeliveryDateInfoView to required views in its
 * layout and clears them in unbind. Both lookups throw if the id is missing or the view is not a
 * TextView.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class DeliveryDateInfoView_ViewBinding implements Unbinder {
  private DeliveryDateInfoView target;

  public DeliveryDateInfoView_ViewBinding(DeliveryDateInfoView target) {
    this(target, target);
  }

  public DeliveryDateInfoView_ViewBinding(DeliveryDateInfoView target, View source) {
    this.target = target;

    target.labelDate = Utils.findRequiredViewAsType(source, R.id.delivery_date_info__label__date, "field 'labelDate'", TextView.class);
    target.labelShippingMethod = Utils.findRequiredViewAsType(source, R.id.delivery_date_info__label__shipping_method, "field 'labelShippingMethod'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDateInfoView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelDate = null;
    target.labelShippingMethod = null;
  }
}
