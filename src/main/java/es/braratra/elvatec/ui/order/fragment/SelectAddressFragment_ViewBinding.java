/*
 * Finds SelectAddressFragment's views, stores them in the fragment and connects the add-address
 * buttons to its handlers. Every field view is required and makes the constructor throw if
 * missing. The onboarding add button is optional and, when present, calls the same onAddAddress as
 * the regular add button. This binding implements Unbinder directly and has no base binding to
 * release.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoView;

/**
 * Binds the views and click handlers of SelectAddressFragment; unbind clears them again, and a
 * second unbind throws.
 */
public class SelectAddressFragment_ViewBinding implements Unbinder {
  private SelectAddressFragment target;

  private View addAddressView;

  private View addPrincipalAddressView;

  private View buttonOnboardingAddView;

  public SelectAddressFragment_ViewBinding(final SelectAddressFragment target, View source) {
    this.target = target;

    // Holds each clickable view long enough to store it both in the fragment and in this binding,
    // where unbind finds it.
    View view;
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.select_address_add_address, "field 'addAddress'");
    target.addAddress = view;
    addAddressView = view;
    // Further taps are dropped until the first one has been handled, so a quick burst does not
    // start several add-address flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address_add_primary_address, "field 'addPrincipalAddress'");
    target.addPrincipalAddress = view;
    addPrincipalAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPrimaryAddress();
      }
    });
    target.addressBookRecycler = Utils.findRequiredViewAsType(source, R.id.select_address_address_book_recycler, "field 'addressBookRecycler'", RecyclerView.class);
    target.paymentWizardView = Utils.findRequiredViewAsType(source, R.id.payment_wizard, "field 'paymentWizardView'", PaymentWizardView.class);
    target.shippingInfoView = Utils.findRequiredViewAsType(source, R.id.select_address__view__shipping_info, "field 'shippingInfoView'", ShippingInfoView.class);
    target.removedAddressMsgBox = Utils.findRequiredView(source, R.id.select_address__message__removed_address, "field 'removedAddressMsgBox'");
    // When the layout lacks this button, buttonOnboardingAddView stays null and unbind skips it.
    view = source.findViewById(R.id.button_onboarding_add);
    if (view != null) {
      buttonOnboardingAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddAddress();
        }
      });
    }
  }

  /**
   * CallSuper: a subclass overriding unbind must call this version, or the listeners, which hold
   * the fragment, stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling the field before clearing makes a second unbind throw instead
    // of clearing again.
    SelectAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.addAddress = null;
    target.addPrincipalAddress = null;
    target.addressBookRecycler = null;
    target.paymentWizardView = null;
    target.shippingInfoView = null;
    target.removedAddressMsgBox = null;

    // The two required views are detached without null checks, because the constructor guarantees
    // they were found.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    addPrincipalAddressView.setOnClickListener(null);
    addPrincipalAddressView = null;
    if (buttonOnboardingAddView != null) {
      buttonOnboardingAddView.setOnClickListener(null);
      buttonOnboardingAddView = null;
    }
  }
}
