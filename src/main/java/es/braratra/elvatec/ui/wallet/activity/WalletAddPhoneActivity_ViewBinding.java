/*
 * Binds WalletAddPhoneActivity's five toolbar views, all required, and wires cancel and ok to
 * onCancelClick and onSaveClick through debounced listeners. The cancel and ok views are also kept
 * in view7f0b160e and view7f0b1621, so unbind can detach their listeners after it has nulled the
 * activity's fields.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class WalletAddPhoneActivity_ViewBinding implements Unbinder {
  private WalletAddPhoneActivity target;

  /**
   * Holds the cancel view and is always set once the constructor completes, which is why unbind
   * dereferences it without a null check.
   */
  private View view7f0b160e;

  private View view7f0b1621;

  public WalletAddPhoneActivity_ViewBinding(WalletAddPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletAddPhoneActivity_ViewBinding(final WalletAddPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its view is missing, naming the field in the message, so a
    // layout lacking any of the five views fails at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_cancel, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = view;
    view7f0b160e = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on cancel or
    // save reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_ok, "field 'okButton' and method 'onSaveClick'");
    target.okButton = view;
    view7f0b1621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    target.editButton = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_edit, "field 'editButton'");
    target.closeButton = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_close, "field 'closeButton'");
  }

  @Override
  public void unbind() {
    WalletAddPhoneActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.cancelButton = null;
    target.okButton = null;
    target.editButton = null;
    target.closeButton = null;

    // Detaching the listeners stops the views from calling back into the activity after unbind.
    view7f0b160e.setOnClickListener(null);
    view7f0b160e = null;
    view7f0b1621.setOnClickListener(null);
    view7f0b1621 = null;
  }
}
