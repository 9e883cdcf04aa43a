/*
 * Connects the date and price text views of a gift-card transaction row to a TransactionViewHolder
 * with ButterKnife, and later clears them. Each lookup is required, so a row layout without one of
 * the ids fails when the holder is bound.
 */
package es.braratra.elvatec.ui.gift.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class GiftCardTransactionDetailAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private GiftCardTransactionDetailAdapter.TransactionViewHolder target;

  @UiThread
  public GiftCardTransactionDetailAdapter$TransactionViewHolder_ViewBinding(
      GiftCardTransactionDetailAdapter.TransactionViewHolder target, View source) {
    // The target is kept so that unbind clears the same holder's fields. After that, a null target
    // marks the bindings as already cleared.
    this.target = target;

    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.giftcard_balance__date_label, "field 'dateLabel'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.giftcard_balance__price_label, "field 'priceLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardTransactionDetailAdapter.TransactionViewHolder target = this.target;
    // A second unbind throws instead of clearing a holder that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLabel = null;
    target.priceLabel = null;
  }
}
