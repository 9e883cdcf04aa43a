/*
 * Looks up the wallet screen's views in a root view, stores them in MyWalletFragment's fields and
 * wires tap handlers that call back into that fragment. Views found with the required helpers must
 * exist in the layout, or construction fails. The optional ones, and those read with plain
 * findViewById, may be left null, so their listeners are attached only when the view is present.
 * Each view that gets a listener is also kept in a private field so unbind can detach it later.
 * unbind clears both the fragment's references and those listeners, and may run only once.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class MyWalletFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MyWalletFragment target;

  /**
   * Kept only so unbind can remove the click listener; the view is looked up as required, so this
   * is set whenever construction succeeds.
   */
  private View view7f0b1710;

  /**
   * Null when the privacy policy row is absent from the layout, which is why unbind checks it
   * before use.
   */
  private View view7f0b1713;

  private View view7f0b1711;

  private View view7f0b16f5;

  private View view7f0b0064;

  public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
    this.target = target;

    View view;
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.wallet_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_payment_recycler, "field 'recyclerView'", RecyclerView.class);
    // The payment title is both stored on the fragment and made clickable, so it is found once as
    // a plain View and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.wallet_payment, "field 'activePayTitle'");
    target.activePayTitle = Utils.castView(view, R.id.wallet_payment, "field 'activePayTitle'", TextView.class);
    view7f0b1710 = view;
    // The debouncing listener ignores taps that arrive before it has re-enabled itself, so quick
    // repeated taps do not each reach activeWalletFromButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activeWalletFromButton();
      }
    });
    target.subActivePayTitle = Utils.findOptionalViewAsType(source, R.id.wallet_payment_sub, "field 'subActivePayTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // Plain lookup, so info is simply null when the layout lacks this view, with no error.
    target.info = source.findViewById(R.id.wallet_info_to_pay);
    target.topInfoLabel = Utils.findOptionalViewAsType(source, R.id.wallet_active_one_card, "field 'topInfoLabel'", TextView.class);
    target.aux_two = Utils.findOptionalViewAsType(source, R.id.wallet_active_one_card_aux, "field 'aux_two'", TextView.class);
    target.walletStatusView = Utils.findOptionalViewAsType(source, R.id.wallet_status, "field 'walletStatusView'", TextView.class);
    target.infoText = Utils.findOptionalViewAsType(source, R.id.wallet__label__info_text, "field 'infoText'", TextView.class);
    target.walletStatusImageView = Utils.findOptionalViewAsType(source, R.id.wallet_status_image, "field 'walletStatusImageView'", ImageView.class);
    view = source.findViewById(R.id.wallet_payment__row__privacy_policy);
    target.rowPrivacyPolicyView = view;
    if (view != null) {
      view7f0b1713 = view;
      // Both the privacy row and its label call the same handler, so tapping either area behaves
      // the same.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivacyPolicyRowClicked();
        }
      });
    }
    view = source.findViewById(R.id.wallet_payment__label__privacy_policy);
    target.privacyPolicyLabel = Utils.castView(view, R.id.wallet_payment__label__privacy_policy, "field 'privacyPolicyLabel'", RgpdPolicyComponentView.class);
    if (view != null) {
      view7f0b1711 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivacyPolicyRowClicked();
        }
      });
    }
    target.mRgpdLabel = Utils.findOptionalViewAsType(source, R.id.my_wallet__label__rgpd, "field 'mRgpdLabel'", TextView.class);
    target.walletBoxContainer = Utils.findOptionalViewAsType(source, R.id.wallet_box_container, "field 'walletBoxContainer'", LinearLayout.class);
    view = source.findViewById(R.id.wallet_box_title);
    target.walletBoxTitle = view;
    if (view != null) {
      view7f0b16f5 = view;
      // walletBoxTitle leads to activeWallet, while the payment title leads to
      // activeWalletFromButton; the two entry points stay separate.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.activeWallet();
        }
      });
    }
    // The help view is not stored on the fragment, and only its listener matters; the private
    // field exists so unbind can remove it.
    view = source.findViewById(R.id.account_help);
    if (view != null) {
      view7f0b0064 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHelpClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MyWalletFragment target = this.target;
    // The target is cleared just below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;
    target.recyclerView = null;
    target.activePayTitle = null;
    target.subActivePayTitle = null;
    target.loadingView = null;
    target.info = null;
    target.topInfoLabel = null;
    target.aux_two = null;
    target.walletStatusView = null;
    target.infoText = null;
    target.walletStatusImageView = null;
    target.rowPrivacyPolicyView = null;
    target.privacyPolicyLabel = null;
    target.mRgpdLabel = null;
    target.walletBoxContainer = null;
    target.walletBoxTitle = null;

    // No null check here because the payment title was looked up as required during construction.
    view7f0b1710.setOnClickListener(null);
    view7f0b1710 = null;
    if (view7f0b1713 != null) {
      view7f0b1713.setOnClickListener(null);
      view7f0b1713 = null;
    }
    if (view7f0b1711 != null) {
      view7f0b1711.setOnClickListener(null);
      view7f0b1711 = null;
    }
    if (view7f0b16f5 != null) {
      view7f0b16f5.setOnClickListener(null);
      view7f0b16f5 = null;
    }
    if (view7f0b0064 != null) {
      view7f0b0064.setOnClickListener(null);
      view7f0b0064 = null;
    }
  }
}
