/*
 * Binds PaymentMethodGroupView's title and flexbox container by id and clears them in unbind,
 * which throws if called twice. Binding fails with the quoted field description when a view is
 * missing or of another type.
 */
package es.braratra.elvatec.ui.widget.paymentmethod;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import es.braratra.elvatec.R;

public class PaymentMethodGroupView_ViewBinding implements Unbinder {
  private PaymentMethodGroupView target;

  public PaymentMethodGroupView_ViewBinding(PaymentMethodGroupView target) {
    this(target, target);
  }

  public PaymentMethodGroupView_ViewBinding(PaymentMethodGroupView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.payment_group__title, "field 'titleView'", TextView.class);
    target.paymentMethodsContainer = Utils.findRequiredViewAsType(source, R.id.payment_group__payment_methods_container, "field 'paymentMethodsContainer'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    PaymentMethodGroupView target = this.target;
    // target is cleared before the fields, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.paymentMethodsContainer = null;
  }
}
