/*
 * Ties views from a ShippingMethodsFragment layout to the fragment's fields and wires four click
 * handlers, as a ButterKnife Unbinder. The constructor looks views up in the given source view.
 * Required lookups throw when the id is missing, while the optional ones and the clickable labels
 * are simply skipped. Every view that receives a listener is also kept in a field of this binder
 * so unbind can detach it. unbind clears all bound fragment fields and listeners and may run only
 * once.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.address.CurrentAddressView;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.mspots.MspotInfoView;

public class ShippingMethodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private ShippingMethodsFragment target;

  /**
   * Views carrying click listeners, kept only so unbind can remove them. Each one stays null when
   * its id is absent from the layout.
   */
  private View rusiaInfoView;

  private View addressInfoView;

  private View zipCodeEditView;

  private View deliveryInfoView;

  public ShippingMethodsFragment_ViewBinding(final ShippingMethodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.recycler_container, "field 'container'", ViewGroup.class);
    // The loading view's id comes from com.quaravo.lefties.R instead of this package's R.
    // findRequiredView throws if source holds no view with that id.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    target.chinaInfo = Utils.findOptionalViewAsType(source, R.id.info_spot, "field 'chinaInfo'", MspotInfoView.class);
    target.paymentWizardView = Utils.findOptionalViewAsType(source, R.id.payment_wizard, "field 'paymentWizardView'", PaymentWizardView.class);
    View view;
    // The null check below makes this label optional: if the layout lacks it, no listener is
    // attached and rusiaInfoView stays null.
    view = source.findViewById(R.id.shipping_method__label__rusia_info);
    target.mRusiaInfoLabel = Utils.castView(view, R.id.shipping_method__label__rusia_info, "field 'mRusiaInfoLabel'", TextView.class);
    if (view != null) {
      rusiaInfoView = view;
      // The debouncing listener filters out rapid repeat clicks, so a double tap does not run the
      // handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onKoreaInfoClick();
        }
      });
    }
    view = source.findViewById(R.id.shipping_method__label__address_info);
    target.addressInfoLabel = Utils.castView(view, R.id.shipping_method__label__address_info, "field 'addressInfoLabel'", TextView.class);
    if (view != null) {
      addressInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectAddress();
        }
      });
    }
    target.currentAddressView = Utils.findOptionalViewAsType(source, R.id.fragment_shipping_methods__view__current_address, "field 'currentAddressView'", CurrentAddressView.class);
    target.zipcodeLabel = Utils.findOptionalViewAsType(source, R.id.shipping_method__label__zipcode, "field 'zipcodeLabel'", TextView.class);
    view = source.findViewById(R.id.shipping_method__btn__edit_zipcode);
    // The edit-zipcode button is stored in zipCodeContainer as a plain View with no cast.
    target.zipCodeContainer = view;
    if (view != null) {
      zipCodeEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditZipcodeClick();
        }
      });
    }
    // The delivery-info label gets no fragment field, only a click binding. It calls the same
    // onSelectAddress as the address-info label.
    view = source.findViewById(R.id.shipping_method__label__delivery_info);
    if (view != null) {
      deliveryInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectAddress();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ShippingMethodsFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.container = null;
    target.loading = null;
    target.chinaInfo = null;
    target.paymentWizardView = null;
    target.mRusiaInfoLabel = null;
    target.addressInfoLabel = null;
    target.currentAddressView = null;
    target.zipcodeLabel = null;
    target.zipCodeContainer = null;

    // Listeners are removed only from views found at bind time. This drops the references those
    // views held back to the fragment.
    if (rusiaInfoView != null) {
      rusiaInfoView.setOnClickListener(null);
      rusiaInfoView = null;
    }
    if (addressInfoView != null) {
      addressInfoView.setOnClickListener(null);
      addressInfoView = null;
    }
    if (zipCodeEditView != null) {
      zipCodeEditView.setOnClickListener(null);
      zipCodeEditView = null;
    }
    if (deliveryInfoView != null) {
      deliveryInfoView.setOnClickListener(null);
      deliveryInfoView = null;
    }
  }
}
