/*
 * Builds on the base fragment binding. It finds the ticket screen's views in the root view,
 * assigns them to fragment fields, and attaches click listeners that call the fragment's handler
 * methods. Each clickable view that was found is kept in its own field so unbind can detach its
 * listener. unbind nulls the fragment fields, removes the listeners, then lets the base binding
 * clean up. Only info, loader and qr are required; every other view may be missing from the
 * layout, which leaves its field null and skips its listener.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class WalletAddTicketFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WalletAddTicketFragment target;

  /**
   * Each of these holds a view that received a click listener, or stays null when that view was
   * absent. unbind uses them to detach the listeners.
   */
  private View view7f0a0137;

  private View view7f0a0504;

  private View view7f0a0505;

  private View view7f0a0508;

  private View view7f0a0509;

  private View view7f0a050a;

  public WalletAddTicketFragment_ViewBinding(WalletAddTicketFragment target, View source) {
    // The base binding runs first, so the fields it binds are set before this class's own.
    super(target, source);

    // Stored only for unbind, which clears it. The listeners capture the constructor parameter
    // instead of this field.
    this.target = target;

    target.name = Utils.findOptionalViewAsType(source, R.id.text_user_name, "field 'name'", TextView.class);
    target.mail = Utils.findOptionalViewAsType(source, R.id.text_user_mail, "field 'mail'", TextView.class);
    // These three lookups throw if the view is missing or has another type, so every layout used
    // by this fragment must contain info, loader and qr.
    target.info = Utils.findRequiredViewAsType(source, R.id.text_title_show, "field 'info'", TextView.class);
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
    target.qr = Utils.findRequiredViewAsType(source, R.id.imageView_qr, "field 'qr'", ImageView.class);
    target.qrLegalAdviceLabel = Utils.findOptionalViewAsType(source, R.id.wallet_ticket__label__legal_advice, "field 'qrLegalAdviceLabel'", TextView.class);
    View view;
    // A plain findViewById returns null for a missing view instead of throwing. castView then
    // checks the type, and the listener is attached only when the view exists.
    view = source.findViewById(R.id.wallet_ticket__label__app_features);
    target.appFeaturesLabel = Utils.castView(view, R.id.wallet_ticket__label__app_features, "field 'appFeaturesLabel'", TextView.class);
    if (view != null) {
      view7f0a0508 = view;
      // DebouncingOnClickListener ignores taps that follow each other too quickly, so a fast
      // double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAppFeaturesClick();
        }
      });
    }
    view = source.findViewById(R.id.wallet_ticket__label__download_passbook);
    target.downloadPassbookLabel = Utils.castView(view, R.id.wallet_ticket__label__download_passbook, "field 'downloadPassbookLabel'", TextView.class);
    if (view != null) {
      view7f0a0509 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDownloadPassbookClick();
        }
      });
    }
    // Not cast, because listOptions is declared as a plain View.
    target.listOptions = source.findViewById(R.id.wallet_ticket__list__options);
    // The close, scan, cards and store pay views only get a click listener; the fragment has no
    // field for them.
    view = source.findViewById(R.id.add_ticket__btn__close);
    if (view != null) {
      view7f0a0137 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClick();
        }
      });
    }
    view = source.findViewById(R.id.wallet_ticket__container__scan);
    if (view != null) {
      view7f0a0505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onScanClick();
        }
      });
    }
    view = source.findViewById(R.id.wallet_ticket__container__cards);
    if (view != null) {
      view7f0a0504 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPaymentCardsClick();
        }
      });
    }
    view = source.findViewById(R.id.wallet_ticket__container__store_pay);
    if (view != null) {
      view7f0a050a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStorePayClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    WalletAddTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared so that the fragment no longer holds references to the views
    // after unbinding.
    target.name = null;
    target.mail = null;
    target.info = null;
    target.loader = null;
    target.qr = null;
    target.qrLegalAdviceLabel = null;
    target.appFeaturesLabel = null;
    target.downloadPassbookLabel = null;
    target.listOptions = null;

    // Each listener is removed and its reference dropped, so these views no longer call back into
    // the fragment.
    if (view7f0a0508 != null) {
      view7f0a0508.setOnClickListener(null);
      view7f0a0508 = null;
    }
    if (view7f0a0509 != null) {
      view7f0a0509.setOnClickListener(null);
      view7f0a0509 = null;
    }
    if (view7f0a0137 != null) {
      view7f0a0137.setOnClickListener(null);
      view7f0a0137 = null;
    }
    if (view7f0a0505 != null) {
      view7f0a0505.setOnClickListener(null);
      view7f0a0505 = null;
    }
    if (view7f0a0504 != null) {
      view7f0a0504.setOnClickListener(null);
      view7f0a0504 = null;
    }
    if (view7f0a050a != null) {
      view7f0a050a.setOnClickListener(null);
      view7f0a050a = null;
    }

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
