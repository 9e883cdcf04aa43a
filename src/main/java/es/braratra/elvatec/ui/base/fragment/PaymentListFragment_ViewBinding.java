/*
 * Links PaymentListFragment's view fields to views inside a layout's root and later clears them.
 * Only paymentRecyclerView, loadingView and emptyView are required, so the layout must contain
 * those three ids. Any other field is left null when its id is missing, which lets one fragment
 * serve layouts that lack those parts. The constructor binds and unbind releases, and unbind may
 * run only once per binding.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CartCheckoutView;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.mspots.MSpotRussiaUnboundDiscountView;
import es.braratra.elvatec.util.mspots.MspotHtmlWebView;

public class PaymentListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept until unbind; a null value means the bindings are already cleared.
   */
  private PaymentListFragment target;

  public PaymentListFragment_ViewBinding(PaymentListFragment target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is absent, and a view of another type fails with
    // the quoted field name in the message.
    target.mLabelDeleteUserWallet = Utils.findOptionalViewAsType(source, R.id.payment_list__label__delete_user_wallet, "field 'mLabelDeleteUserWallet'", TextView.class);
    target.mSpotRussiaUnboundDiscountView = Utils.findOptionalViewAsType(source, R.id.order_summary_payment_mspot_unbound_discount, "field 'mSpotRussiaUnboundDiscountView'", MSpotRussiaUnboundDiscountView.class);
    // Required lookups throw at bind time when the id is missing, so a layout without
    // payment_recycler fails here and not later on first use.
    target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_recycler, "field 'paymentRecyclerView'", RecyclerView.class);
    // The loading id comes from the com.quaravo.lefties R class, not the project R, so that layout
    // must define it.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // A View-typed required lookup checks only that the id exists, not what class the view is.
    target.emptyView = Utils.findRequiredView(source, R.id.payment_empty, "field 'emptyView'");
    // A plain findViewById gives null when the id is absent and adds no field name to any error,
    // unlike the Utils lookups.
    target.paymentListContainer = source.findViewById(R.id.payment_list_container);
    target.paymentWizardView = Utils.findOptionalViewAsType(source, R.id.payment_wizard, "field 'paymentWizardView'", PaymentWizardView.class);
    target.nfcContainer = source.findViewById(R.id.payment_list_fragment__container__nfc);
    target.imageNfcAnimated = Utils.findOptionalViewAsType(source, R.id.payment_list_fragment__img__nfc_animated, "field 'imageNfcAnimated'", ImageView.class);
    target.imageNfcDisabled = Utils.findOptionalViewAsType(source, R.id.payment_list_fragment__img__nfc, "field 'imageNfcDisabled'", ImageView.class);
    target.nfcLabel = Utils.findOptionalViewAsType(source, R.id.payment_list_fragment__label__nfc, "field 'nfcLabel'", TextView.class);
    target.mRgpdLabel = Utils.findOptionalViewAsType(source, R.id.payment_list__label__rgpd, "field 'mRgpdLabel'", TextView.class);
    target.giftCardsList = Utils.findOptionalViewAsType(source, R.id.payment_list__recyclerview__cards, "field 'giftCardsList'", RecyclerView.class);
    target.currentMethodsTitle = Utils.findOptionalViewAsType(source, R.id.payment_list__label__title_current_methods, "field 'currentMethodsTitle'", TextView.class);
    target.paymentQuantityDifferenceLabel = Utils.findOptionalViewAsType(source, R.id.payment_list__label__quantity, "field 'paymentQuantityDifferenceLabel'", TextView.class);
    target.paymentContainerPriceDifference = source.findViewById(R.id.payment_list__container__price_difference);
    target.topHeaderInfoLabel = source.findViewById(R.id.payment_list__label__header_info);
    target.topHeaderSpot = Utils.findOptionalViewAsType(source, R.id.payment_header__spot, "field 'topHeaderSpot'", MspotHtmlWebView.class);
    target.scrollview = Utils.findOptionalViewAsType(source, R.id.payment_method__container__content, "field 'scrollview'", NestedScrollView.class);
    target.paymentsListContainer = source.findViewById(R.id.payment_list__container__payments);
    target.checkoutView = Utils.findOptionalViewAsType(source, R.id.payment_method__view__cart_summary, "field 'checkoutView'", CartCheckoutView.class);
    target.labelHeader = Utils.findOptionalViewAsType(source, R.id.payment_list__label__header, "field 'labelHeader'", TextView.class);
    target.shippingSpot = source.findViewById(R.id.payment_list__vies_spot_shipping);
  }

  @Override
  public void unbind() {
    PaymentListFragment target = this.target;
    // A second unbind throws, so callers must pair each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so this object keeps no hold on the fragment
    // afterwards.
    this.target = null;

    // Each field is set to null so the fragment stops referencing the old view hierarchy; code
    // that reads these fields after unbind sees null.
    target.mLabelDeleteUserWallet = null;
    target.mSpotRussiaUnboundDiscountView = null;
    target.paymentRecyclerView = null;
    target.loadingView = null;
    target.emptyView = null;
    target.paymentListContainer = null;
    target.paymentWizardView = null;
    target.nfcContainer = null;
    target.imageNfcAnimated = null;
    target.imageNfcDisabled = null;
    target.nfcLabel = null;
    target.mRgpdLabel = null;
    target.giftCardsList = null;
    target.currentMethodsTitle = null;
    target.paymentQuantityDifferenceLabel = null;
    target.paymentContainerPriceDifference = null;
    target.topHeaderInfoLabel = null;
    target.topHeaderSpot = null;
    target.scrollview = null;
    target.paymentsListContainer = null;
    target.checkoutView = null;
    target.labelHeader = null;
    target.shippingSpot = null;
  }
}
