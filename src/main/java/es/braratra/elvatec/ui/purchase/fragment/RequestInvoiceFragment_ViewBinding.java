/*
 * Binds the invoice request form of a RequestInvoiceFragment, meaning the foreigner switch,
 * selectors, inputs and selector images. It also attaches click handlers to the ecommerce and
 * store buttons, on top of BaseFragment_ViewBinding. Only the foreigner switch is required; every
 * other view may be missing and leaves its field null, so layouts with either button, both or
 * neither bind without error. unbind clears fields and listeners, then lets the base class clear
 * its own, and throws if called twice.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public final class RequestInvoiceFragment_ViewBinding extends BaseFragment_ViewBinding  {
  private RequestInvoiceFragment target;

  /**
   * Stays null when the layout has no ecommerce button; unbind tests this before removing the
   * listener.
   */
  private View ecommerceButton;

  private View storeButton;

  public RequestInvoiceFragment_ViewBinding(final RequestInvoiceFragment target, View source) {
    super(target, source);

    this.target = target;

    // The only required lookup here: a missing switch, or a view that is not a CompoundButton,
    // fails at bind time.
    target.foreignerCompound = Utils.findRequiredViewAsType(source, R.id.request_invoice__switch__foreigner, "field 'foreignerCompound'", CompoundButton.class);
    target.dualSelector = Utils.findOptionalViewAsType(source, R.id.request_invoice__selector__ticket_type, "field 'dualSelector'", DualSelectorView.class);
    target.inputForeigner = Utils.findOptionalViewAsType(source, R.id.request_invoice__input__foreigner, "field 'inputForeigner'", TextInputView.class);
    target.typeUserSelector = Utils.findOptionalViewAsType(source, R.id.request_invoice__selector__company, "field 'typeUserSelector'", DualSelectorView.class);
    target.eCommerceImg = Utils.findOptionalViewAsType(source, R.id.request_invoice__img__ecommerce_selector, "field 'eCommerceImg'", ImageView.class);
    target.cfdiInput = Utils.findOptionalViewAsType(source, R.id.request_invoice__input__cfdi, "field 'cfdiInput'", TextInputView.class);
    target.storeImg = Utils.findOptionalViewAsType(source, R.id.request_invoice__img__store_selector, "field 'storeImg'", ImageView.class);
    // Untyped findViewById, so a layout without the done container simply leaves it null.
    target.doneContainer = source.findViewById(R.id.request_invoice__container__done);
    View view;
    view = source.findViewById(R.id.request_invoice__btn__ecommerce);
    if (view != null) {
      ecommerceButton = view;
      // Debounced, so taps arriving before the previous one is handled reach onEcommerceBtnClick
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEcommerceBtnClick();
        }
      });
    }
    view = source.findViewById(R.id.request_invoice__btn__store);
    if (view != null) {
      storeButton = view;
      // Same debounced wiring for the store button, calling onStoreBtnClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStoreBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    RequestInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foreignerCompound = null;
    target.dualSelector = null;
    target.inputForeigner = null;
    target.typeUserSelector = null;
    target.eCommerceImg = null;
    target.cfdiInput = null;
    target.storeImg = null;
    target.doneContainer = null;

    // Each listener is removed only if its button was found at bind time.
    if (ecommerceButton != null) {
      ecommerceButton.setOnClickListener(null);
      ecommerceButton = null;
    }
    if (storeButton != null) {
      storeButton.setOnClickListener(null);
      storeButton = null;
    }

    // The base class clears its bindings after this class's.
    super.unbind();
  }
}
