/*
 * Looks up each bound child view by id inside a source view and writes it into the matching field
 * of the progress view; unbind later sets those same fields back to null. The binding keeps the
 * target until unbind, which also marks the binding as spent.
 */
package es.braratra.elvatec.ui.widget.paymentwizard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PaymentWizardView_ViewBinding implements Unbinder {
  private PaymentWizardView target;

  public PaymentWizardView_ViewBinding(PaymentWizardView target) {
    // For a custom view the view is both the object whose fields are filled and the tree that is
    // searched.
    this(target, target);
  }

  public PaymentWizardView_ViewBinding(PaymentWizardView target, View source) {
    this.target = target;

    // The required lookup fails at once when the id is missing from the tree, and its message
    // names the field it was for.
    target.preparingDone = Utils.findRequiredView(source, R.id.payment_wizard_preparing_done, "field 'preparingDone'");
    target.destinationDone = Utils.findRequiredView(source, R.id.payment_wizard_destination_done, "field 'destinationDone'");
    target.paymentDone = Utils.findRequiredView(source, R.id.payment_wizard_payment_done, "field 'paymentDone'");
    target.confirmDone = Utils.findRequiredView(source, R.id.payment_wizard_confirm_done, "field 'confirmDone'");
    // The typed lookup also casts to ImageView, so a view of another type under this id fails here
    // rather than at a later setImageResource call.
    target.preparingImage = Utils.findRequiredViewAsType(source, R.id.payment_wizard_preparing_image, "field 'preparingImage'", ImageView.class);
    target.destinationImage = Utils.findRequiredViewAsType(source, R.id.payment_wizard_destination_image, "field 'destinationImage'", ImageView.class);
    target.paymentImage = Utils.findRequiredViewAsType(source, R.id.payment_wizard_payment_image, "field 'paymentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentWizardView target = this.target;
    // A second unbind throws rather than clearing fields that may already belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preparingDone = null;
    target.destinationDone = null;
    target.paymentDone = null;
    target.confirmDone = null;
    target.preparingImage = null;
    target.destinationImage = null;
    target.paymentImage = null;
  }
}
