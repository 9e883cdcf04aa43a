/*
 * Connects CheckAddressBottomSheetDialog's fields and handlers to the views found under a source
 * view, following ButterKnife's Unbinder contract. The constructor sets the required label, button
 * and radio fields, and fails if any of them is missing. The suggest, not-suggest and close
 * buttons get handlers only when the layout contains them. Each view that receives a listener is
 * also kept here, so unbind can remove that listener and clear the dialog's fields.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views, click handlers and check listeners of CheckAddressBottomSheetDialog; unbind
 * clears them again, and a second unbind throws.
 */
public final class CheckAddressBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private CheckAddressBottomSheetDialog target;

  /**
   * These views are kept only so unbind can still detach their listeners after clearing the
   * dialog's own fields.
   */
  private View buttonContinueView;

  private View radioButtonOriginalAddressView;

  private View radioButtonNewAddressView;

  private View addressSuggestView;

  private View addressNotSuggestView;

  private View closeView;

  public CheckAddressBottomSheetDialog_ViewBinding(final CheckAddressBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is absent or the view has another type, and the
    // error names the quoted field. A layout missing one of these views therefore fails while
    // binding, not on first use.
    target.labelNewAddress = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dialog_check_address__label__new_address, "field 'labelNewAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_sheet_dialog_check_address__button__continue, "field 'buttonContinue'");
    target.buttonContinue = Utils.castView(view, R.id.bottom_sheet_dialog_check_address__button__continue, "field 'buttonContinue'", Button.class);
    buttonContinueView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back
    // to the main thread. A quick double tap therefore calls onButtonContinueClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sheet_dialog_check_address__radio_button__original_address, "field 'radioButtonOriginalAddress'");
    target.radioButtonOriginalAddress = Utils.castView(view, R.id.bottom_sheet_dialog_check_address__radio_button__original_address, "field 'radioButtonOriginalAddress'", RadioButton.class);
    // The checked listeners forward only the new state, and they also fire when the check is
    // changed from code, not just from a tap.
    radioButtonOriginalAddressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonOriginalAddressCheckedChange(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sheet_dialog_check_address__radio_button__new_address, "field 'radioButtonNewAddress'");
    target.radioButtonNewAddress = Utils.castView(view, R.id.bottom_sheet_dialog_check_address__radio_button__new_address, "field 'radioButtonNewAddress'", RadioButton.class);
    radioButtonNewAddressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonNewAddressCheckedChange(p1);
      }
    });
    target.oldAddressText = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dialog_check_address__label__original_address, "field 'oldAddressText'", TextView.class);
    // Optional views are looked up with plain findViewById. When one is absent, no handler is set
    // and its field here stays null, so unbind skips it.
    view = source.findViewById(R.id.bottom_sheet_dialog_check_address__button__address_suggest);
    if (view != null) {
      addressSuggestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onButtonAcceptSuggestClick();
        }
      });
    }
    view = source.findViewById(R.id.bottom_sheet_dialog_check_address__button__address_not_suggest);
    if (view != null) {
      addressNotSuggestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onButtonNotAcceptSuggestClick();
        }
      });
    }
    view = source.findViewById(R.id.bottom_sheet_dialog_check_address__button__close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onButtonCloseClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CheckAddressBottomSheetDialog target = this.target;
    // target doubles as the bound flag, so a second call throws before touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the dialog fields set by the constructor are cleared; the optional buttons were never
    // stored in fields of the dialog.
    target.labelNewAddress = null;
    target.buttonContinue = null;
    target.radioButtonOriginalAddress = null;
    target.radioButtonNewAddress = null;
    target.oldAddressText = null;

    // The three required views are used without null checks, because the constructor either set
    // all three or threw.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;
    ((CompoundButton) radioButtonOriginalAddressView).setOnCheckedChangeListener(null);
    radioButtonOriginalAddressView = null;
    ((CompoundButton) radioButtonNewAddressView).setOnCheckedChangeListener(null);
    radioButtonNewAddressView = null;
    if (addressSuggestView != null) {
      addressSuggestView.setOnClickListener(null);
      addressSuggestView = null;
    }
    if (addressNotSuggestView != null) {
      addressNotSuggestView.setOnClickListener(null);
      addressNotSuggestView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
