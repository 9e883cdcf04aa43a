/*
 * Binds the fragment's single loader view from the root view and sets it back to null on unbind.
 * Calling unbind a second time throws.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class WalletAddPhoneFragment_ViewBinding implements Unbinder {
  private WalletAddPhoneFragment target;

  public WalletAddPhoneFragment_ViewBinding(WalletAddPhoneFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id, so the fragment's layout must include the
    // loader.
    target.loader = Utils.findRequiredView(source, R.id.loading, "field 'loader'");
  }

  @Override
  public void unbind() {
    WalletAddPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
  }
}
