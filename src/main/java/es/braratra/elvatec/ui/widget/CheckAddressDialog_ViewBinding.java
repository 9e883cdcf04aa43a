/*
 * Wires the address-check dialog's views and click handlers. The constructor finds each view under
 * the source view, stores it on the dialog and attaches click listeners that forward to the
 * dialog's handler methods. Each clickable view is also kept in a field so unbind can detach its
 * listener. Views looked up with findViewById or the optional helper may be absent from the
 * layout, which leaves the field null with no listener, while the required helpers throw when
 * their id is missing. unbind may run only once and clears both the dialog's fields and the
 * listeners.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CheckAddressDialog_ViewBinding implements Unbinder {
  private CheckAddressDialog target;

  /**
   * Holds the suggested-address check view so unbind can remove its listener; it stays null when
   * that view is not in the layout.
   */
  private View view7f0b03ff;

  private View view7f0b03fe;

  private View view7f0b03fd;

  private View view7f0b03fc;

  public CheckAddressDialog_ViewBinding(final CheckAddressDialog target, View source) {
    this.target = target;

    View view;
    target.rootContainer = source.findViewById(R.id.check_address__container__root);
    target.noButton = Utils.findOptionalViewAsType(source, R.id.check_address__label__no, "field 'noButton'", TextView.class);
    target.yesButton = Utils.findOptionalViewAsType(source, R.id.check_address__label__yes, "field 'yesButton'", TextView.class);
    // castView on a null view yields null, so a layout without this check box leaves
    // checkSuggested null and skips the listener below.
    view = source.findViewById(R.id.check_address__check__suggested);
    target.checkSuggested = Utils.castView(view, R.id.check_address__check__suggested, "field 'checkSuggested'", CompoundButton.class);
    if (view != null) {
      view7f0b03ff = view;
      // The debouncing listener drops clicks that arrive before the previous click's handling has
      // finished on the main thread, so a fast double tap calls onCheckSuggestedClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCheckSuggestedClick();
        }
      });
    }
    view = source.findViewById(R.id.check_address__check__continue);
    target.checkContinue = Utils.castView(view, R.id.check_address__check__continue, "field 'checkContinue'", CompoundButton.class);
    if (view != null) {
      view7f0b03fe = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCheckContinueClick();
        }
      });
    }
    // These three are required, so binding throws an IllegalStateException naming the field if any
    // of these ids is missing from the layout.
    target.switchAskAgain = Utils.findRequiredViewAsType(source, R.id.check_address__switch__no_suggest, "field 'switchAskAgain'", SwitchCompat.class);
    target.originalAddressLabel = Utils.findRequiredViewAsType(source, R.id.check_address__label__address, "field 'originalAddressLabel'", TextView.class);
    target.suggestedAddressLabel = Utils.findRequiredViewAsType(source, R.id.check_address__label__suggested_address, "field 'suggestedAddressLabel'", TextView.class);
    view = source.findViewById(R.id.check_address__btn__continue);
    if (view != null) {
      view7f0b03fd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContinueClick();
        }
      });
    }
    view = source.findViewById(R.id.check_address__btn__close);
    if (view != null) {
      view7f0b03fc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloselick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CheckAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.noButton = null;
    target.yesButton = null;
    target.checkSuggested = null;
    target.checkContinue = null;
    target.switchAskAgain = null;
    target.originalAddressLabel = null;
    target.suggestedAddressLabel = null;

    // Removing the listeners stops views that outlive the binding from calling back into the
    // dialog after its fields were cleared.
    if (view7f0b03ff != null) {
      view7f0b03ff.setOnClickListener(null);
      view7f0b03ff = null;
    }
    if (view7f0b03fe != null) {
      view7f0b03fe.setOnClickListener(null);
      view7f0b03fe = null;
    }
    if (view7f0b03fd != null) {
      view7f0b03fd.setOnClickListener(null);
      view7f0b03fd = null;
    }
    if (view7f0b03fc != null) {
      view7f0b03fc.setOnClickListener(null);
      view7f0b03fc = null;
    }
  }
}
