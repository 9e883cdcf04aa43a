/*
 * Connects an ActivateCardFragment's view fields to views looked up by id in the given root view,
 * and wires the save button's click to onActivateClicked. unbind reverses this by clearing every
 * field and detaching the listener. Required lookups throw if the id is absent, while optional
 * lookups and the plain findViewById leave the field or button reference null. unbind may run only
 * once per binding, because a second call throws.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class ActivateCardFragment_ViewBinding implements Unbinder {
  private ActivateCardFragment target;

  /**
   * Kept only so unbind can detach the click listener; stays null when the layout has no save
   * button.
   */
  private View view7f100b10;

  public ActivateCardFragment_ViewBinding(ActivateCardFragment target, View source) {
    this.target = target;

    View view;
    target.dateInputView = Utils.findRequiredViewAsType(source, R.id.activate_card_date, "field 'dateInputView'", TextInputView.class);
    target.numberInputView = Utils.findRequiredViewAsType(source, R.id.activate_card_number, "field 'numberInputView'", TextInputView.class);
    target.cvvInputView = Utils.findRequiredViewAsType(source, R.id.activate_card_cvv, "field 'cvvInputView'", TextInputView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.activate_card_description, "field 'descriptionView'", TextView.class);
    target.warningContainerView = Utils.findRequiredView(source, R.id.warning_container, "field 'warningContainerView'");
    target.paymentWarningView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'paymentWarningView'", TextView.class);
    // The loader id comes from a different package's resource class than the other ids.
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
    // Optional lookup: this field and the next stay null if the layout lacks the view.
    target.paymentMethodImage = Utils.findOptionalViewAsType(source, R.id.activate_card_payment_method_image, "field 'paymentMethodImage'", ImageView.class);
    target.holderNameTextView = Utils.findOptionalViewAsType(source, R.id.activate_card_holder_name, "field 'holderNameTextView'", TextView.class);
    // Plain lookup rather than a required one, so a missing save button is tolerated and no
    // listener is attached.
    view = source.findViewById(R.id.add_card_card_save);
    if (view != null) {
      view7f100b10 = view;
      // The debouncing listener drops rapid repeated clicks, so a double tap triggers activation
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onActivateClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ActivateCardFragment target = this.target;
    // Clearing target first makes any later call fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateInputView = null;
    target.numberInputView = null;
    target.cvvInputView = null;
    target.descriptionView = null;
    target.warningContainerView = null;
    target.paymentWarningView = null;
    target.loader = null;
    target.paymentMethodImage = null;
    target.holderNameTextView = null;

    // Null-checked because the save button may not have been found in the constructor.
    if (view7f100b10 != null) {
      view7f100b10.setOnClickListener(null);
      view7f100b10 = null;
    }
  }
}
