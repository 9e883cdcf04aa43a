/*
 * Binds the card number input and the optional accept view of AffinityPanVerificationFormFragment
 * after the base binding. The accept view is wired to clickOnCardSave with a debounced listener,
 * and unbind clears the field and listener before unbinding the superclass.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class AffinityPanVerificationFormFragment_ViewBinding extends AddCardBaseFragment_ViewBinding {
  private AffinityPanVerificationFormFragment target;

  private View viewAccept;

  public AffinityPanVerificationFormFragment_ViewBinding(
      final AffinityPanVerificationFormFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required: a layout without this input view, or with another type there, throws.
    target.cardNumberInputView = Utils.findRequiredViewAsType(source, R.id.affinity_validation_card_number, "field 'cardNumberInputView'", TextInputView.class);
    // Optional: with no accept view in the layout, no listener is attached and unbind skips it.
    viewAccept = source.findViewById(R.id.affinity_validation_accept);
    if (viewAccept != null) {
      viewAccept.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AffinityPanVerificationFormFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumberInputView = null;

    if (viewAccept != null) {
      viewAccept.setOnClickListener(null);
      viewAccept = null;
    }

    super.unbind();
  }
}
