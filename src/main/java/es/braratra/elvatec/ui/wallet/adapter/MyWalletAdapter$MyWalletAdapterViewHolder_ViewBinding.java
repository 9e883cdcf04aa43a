/*
 * Binds the wallet row holder's fields to views found in a row view, and clears them again. The
 * constructor stores the target and sets each field. The title is looked up as required, and the
 * icon and description as optional. The divider and pending alert use plain findViewById, so those
 * four fields may end up null.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MyWalletAdapter$MyWalletAdapterViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.MyWalletAdapterViewHolder target;

  public MyWalletAdapter$MyWalletAdapterViewHolder_ViewBinding(
      MyWalletAdapter.MyWalletAdapterViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findOptionalViewAsType(source, R.id.my_wallet_row_icon, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.my_wallet_row_title, "field 'title'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.my_wallet_row_description, "field 'description'", TextView.class);
    target.topDivider = source.findViewById(R.id.my_wallet_row_top_divider);
    target.teenpayOrderPendingAlert = source.findViewById(R.id.account__image__teenpay_order_pending);
  }

  @Override
  public void unbind() {
    MyWalletAdapter.MyWalletAdapterViewHolder target = this.target;
    // unbind works once only; target is cleared right after this check, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.topDivider = null;
    target.teenpayOrderPendingAlert = null;
  }
}
