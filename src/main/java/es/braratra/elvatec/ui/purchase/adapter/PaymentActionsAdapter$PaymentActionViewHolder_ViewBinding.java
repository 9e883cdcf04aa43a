/*
 * Wires a payment action row's views into PaymentActionsAdapter.PaymentActionViewHolder. The name
 * text is required and the lookup throws without it; the image is optional and stays null when
 * absent. unbind nulls both fields and throws if called a second time.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PaymentActionsAdapter$PaymentActionViewHolder_ViewBinding implements Unbinder {
  private PaymentActionsAdapter.PaymentActionViewHolder target;

  @UiThread
  public PaymentActionsAdapter$PaymentActionViewHolder_ViewBinding(
      PaymentActionsAdapter.PaymentActionViewHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.payment_action_name, "field 'nameView'", TextView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.payment_action_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActionsAdapter.PaymentActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.imageView = null;
  }
}
