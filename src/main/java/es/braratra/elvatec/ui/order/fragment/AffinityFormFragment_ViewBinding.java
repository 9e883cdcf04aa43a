/*
 * Binds AffinityFormFragment's views from an inflated layout after the base binding has bound its
 * own, and wires click and checked-change listeners to fragment methods. Required views must exist
 * with the right type, while optional ones may stay null. unbind reverses the work: it clears the
 * fields, detaches the listeners it attached and then lets the superclass unbind.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class AffinityFormFragment_ViewBinding extends AddCardBaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks these bindings as already cleared.
   */
  private AffinityFormFragment target;

  /**
   * Kept separately from the fragment fields so unbind can still reach these views to detach
   * listeners after the fragment's references are nulled.
   */
  private View viewSaveButton;

  private View viewCheckSaveData;

  private View viewAddCardSave;

  public AffinityFormFragment_ViewBinding(final AffinityFormFragment target, View source) {
    // Runs first so inherited fields are bound before this class's fields and listeners.
    super(target, source);

    this.target = target;

    // A missing view or a wrong type throws, and the quoted field name identifies which binding
    // failed.
    target.nifNieView = Utils.findRequiredViewAsType(source, R.id.add_card_nif_nie, "field 'nifNieView'", TextInputView.class);
    target.cardHolderInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_holder, "field 'cardHolderInputView'", TextInputView.class);
    target.cardNumberInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_number, "field 'cardNumberInputView'", TextInputView.class);
    target.cvvView = Utils.findRequiredViewAsType(source, R.id.add_card_card_code, "field 'cvvView'", TextInputView.class);
    target.monthYearSelectorView = Utils.findRequiredViewAsType(source, R.id.add_card_month_year, "field 'monthYearSelectorView'", TextInputView.class);
    // Looked up without a requirement, so layouts lacking this button leave the field null and get
    // no listener.
    target.saveButton = source.findViewById(R.id.add_card__button__save);
    if (target.saveButton != null) {
      viewSaveButton = target.saveButton;
      ((View) viewSaveButton).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
    target.imagePaymentMethod = Utils.findOptionalViewAsType(source, R.id.add_card__img__logo, "field 'imagePaymentMethod'", ImageView.class);
    target.paymentModeInput = Utils.findOptionalViewAsType(source, R.id.add_card__input__payment_mode, "field 'paymentModeInput'", TextInputView.class);
    target.containerSaveData = Utils.findOptionalViewAsType(source, R.id.add_card__container__save_data, "field 'containerSaveData'", LinearLayout.class);
    // findViewById returns null when the layout has no such check box; the null check below then
    // skips the listener.
    target.checkSaveData = Utils.castView(source.findViewById(R.id.add_address__check__save_data), R.id.add_address__check__save_data, "field 'checkSaveData'", CompoundButton.class);
    if (target.checkSaveData != null) {
      viewCheckSaveData = target.checkSaveData;
      ((CompoundButton) viewCheckSaveData).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0,
            boolean p1) {
          // The checked state passed in is discarded; the fragment method takes no arguments.
          target.onCheckSaveDataChange();
        }
      });
    }
    // A second optional view that routes to the same clickOnCardSave handler as the save button.
    target.addCardView = source.findViewById(R.id.add_card_card_save);
    if (target.addCardView != null) {
      viewAddCardSave = target.addCardView;
      ((View) viewAddCardSave).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
    target.labelName = Utils.findOptionalViewAsType(source, R.id.add_card__label__name, "field 'labelName'", TextView.class);
    target.containerSelectedMethod = Utils.findOptionalViewAsType(source, R.id.add_card__container__selected_method, "field 'containerSelectedMethod'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AffinityFormFragment target = this.target;
    // Copying to a local and throwing on null makes a second unbind fail loudly instead of
    // silently redoing work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nifNieView = null;
    target.cardHolderInputView = null;
    target.cardNumberInputView = null;
    target.cvvView = null;
    target.monthYearSelectorView = null;
    target.saveButton = null;
    target.imagePaymentMethod = null;
    target.paymentModeInput = null;
    target.containerSaveData = null;
    target.checkSaveData = null;
    target.addCardView = null;
    target.labelName = null;
    target.containerSelectedMethod = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which keep a
    // reference to the fragment.
    if (viewSaveButton != null) {
      viewSaveButton.setOnClickListener(null);
      viewSaveButton = null;
    }
    if (viewCheckSaveData != null) {
      ((CompoundButton) viewCheckSaveData).setOnCheckedChangeListener(null);
      viewCheckSaveData = null;
    }
    if (viewAddCardSave != null) {
      viewAddCardSave.setOnClickListener(null);
      viewAddCardSave = null;
    }

    // Called last, mirroring the constructor, which binds the superclass first.
    super.unbind();
  }
}
