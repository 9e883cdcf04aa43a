/*
 * Binds the purchase-conditions dialog's accept and cancel buttons from an inflated view into the
 * dialog's fields, and nulls them again on unbind. The constructor sets up the bindings, and
 * unbind may run only once after it.
 */
package es.braratra.elvatec.ui.order.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PurchaseConditionsRequiredDialog_ViewBinding implements Unbinder {
  private PurchaseConditionsRequiredDialog target;

  public PurchaseConditionsRequiredDialog_ViewBinding(PurchaseConditionsRequiredDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent or is not a Button, so the layout must
    // contain both buttons.
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.purchase_conditions_required__button__accept, "field 'buttonAccept'", Button.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.purchase_conditions_required__button__cancel, "field 'buttonCancel'", Button.class);
  }

  @Override
  public void unbind() {
    PurchaseConditionsRequiredDialog target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAccept = null;
    target.buttonCancel = null;
  }
}
