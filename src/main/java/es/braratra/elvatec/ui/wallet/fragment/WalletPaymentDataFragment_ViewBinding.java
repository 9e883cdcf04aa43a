/*
 * Binds WalletPaymentDataFragment's annotated fields to views found under the given source view,
 * and wires the add-card and optional add-gift-card clicks to the fragment's handlers; unbind
 * reverses all of it. A missing required view makes Utils throw, while optional views are simply
 * left null. The gift-card listener is set only when that view exists. The two view fields keep
 * the clickable views so that unbind can detach their listeners.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class WalletPaymentDataFragment_ViewBinding implements Unbinder {
  private WalletPaymentDataFragment target;

  private View view2131427511;

  private View view2131427539;

  public WalletPaymentDataFragment_ViewBinding(final WalletPaymentDataFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_data_payment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.addCardView = Utils.findRequiredView(source, R.id.add_card_container, "field 'addCardView'");
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
    target.walletIcon = Utils.findOptionalViewAsType(source, R.id.wallet_data_payment_wallet_icon, "field 'walletIcon'", ImageView.class);
    target.activeCardInfo = Utils.findOptionalViewAsType(source, R.id.wallet_data__active_card_info, "field 'activeCardInfo'", TextView.class);
    target.mRgpdLabel = Utils.findOptionalViewAsType(source, R.id.wallet_payment__label_rgpd, "field 'mRgpdLabel'", TextView.class);
    // The add-card view is looked up once and used both for the addCartLabel field and for the
    // click listener, so its id must map to a TextView.
    view = Utils.findRequiredView(source, R.id.add_card, "method 'onAddCardClick'");
    target.addCartLabel = Utils.castView(view, R.id.add_card, "field 'addCartLabel'", TextView.class);
    view2131427511 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onAddCardClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClick();
      }
    });
    // A plain findViewById is used here, so a layout without this id gives null rather than an
    // exception.
    view = source.findViewById(R.id.add_gift_card_container);
    if (view != null) {
      view2131427539 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddGiftCardClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    WalletPaymentDataFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.addCardView = null;
    target.loader = null;
    target.walletIcon = null;
    target.activeCardInfo = null;
    target.mRgpdLabel = null;
    target.addCartLabel = null;

    view2131427511.setOnClickListener(null);
    view2131427511 = null;
    // Guarded because the gift-card view may never have been found during binding.
    if (view2131427539 != null) {
      view2131427539.setOnClickListener(null);
      view2131427539 = null;
    }
  }
}
