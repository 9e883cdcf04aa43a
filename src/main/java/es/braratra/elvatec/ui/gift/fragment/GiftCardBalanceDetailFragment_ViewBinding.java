/*
 * Binds the five views of GiftCardBalanceDetailFragment by id into its package-visible fields,
 * throwing if the layout lacks any of them, and unbind sets them back to null.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class GiftCardBalanceDetailFragment_ViewBinding implements Unbinder {
  private GiftCardBalanceDetailFragment target;

  public GiftCardBalanceDetailFragment_ViewBinding(GiftCardBalanceDetailFragment target,
      View source) {
    this.target = target;

    target.expirationDateLabel = Utils.findRequiredViewAsType(source, R.id.balance_giftcard__expiration_date_label, "field 'expirationDateLabel'", TextView.class);
    target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.balance_giftcard__balance_label, "field 'balanceLabel'", TextView.class);
    target.transactionList = Utils.findRequiredViewAsType(source, R.id.balance_giftcard__transaction_list, "field 'transactionList'", RecyclerView.class);
    target.transactionTitleLabel = Utils.findRequiredViewAsType(source, R.id.balance_giftcard_transaction_title_label, "field 'transactionTitleLabel'", TextView.class);
    // The loading view is looked up with an id from another R class and kept as a plain View.
    target.progressBar = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared before the fields.
    GiftCardBalanceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later access to them throws
    // NullPointerException.
    target.expirationDateLabel = null;
    target.balanceLabel = null;
    target.transactionList = null;
    target.transactionTitleLabel = null;
    target.progressBar = null;
  }
}
