/*
 * Wires SelectReturnProductsFragment to its layout: it writes each looked-up view into the
 * fragment's fields and connects four views to fragment handlers, namely the address container,
 * the confirm button and, when present, an app-bar next button and a cancel button. Each view that
 * gets a listener is also kept in this binding's own fields, so unbind can remove the listeners
 * after the fragment's fields are nulled. The address container and confirm button are required;
 * the other two may be missing without error.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.ReturnCostsWarningView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/**
 * Binds the views and click handlers of SelectReturnProductsFragment; unbind clears them again, and
 * a second unbind throws.
 */
public class SelectReturnProductsFragment_ViewBinding implements Unbinder {
  private SelectReturnProductsFragment target;

  /**
   * Required click targets: set by every construction that succeeds, so unbind removes their
   * listeners without a null check.
   */
  private View addressContainerView;

  private View btnConfirmView;

  /**
   * Optional click targets: null when the layout lacks them.
   */
  private View appbarNextButtonView;

  private View cancelView;

  public SelectReturnProductsFragment_ViewBinding(final SelectReturnProductsFragment target,
      View source) {
    this.target = target;

    // Reused for each view that gets a listener, so it only ever holds the most recent lookup.
    View view;
    target.totalReturnLabel = Utils.findRequiredViewAsType(source, R.id.cart_return__label__total_return, "field 'totalReturnLabel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.viewReturnWarning = Utils.findRequiredViewAsType(source, R.id.cart_return__view__return_warning, "field 'viewReturnWarning'", ReturnCostsWarningView.class);
    // The address container is both a field of the fragment and a click target, so the same view
    // goes into both places.
    view = Utils.findRequiredView(source, R.id.return_product__container__address, "field 'addressContainer'");
    target.addressContainer = view;
    addressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressContainerClick();
      }
    });
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.return_product__label__address__value, "field 'addressLabel'", TextView.class);
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.return_product__label__address__title, "field 'addressTitle'", TextView.class);
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.return_product__label__email__value, "field 'emailLabel'", TextView.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.return_product__label__email__title, "field 'emailTitle'", TextView.class);
    target.refundContainer = Utils.findRequiredView(source, R.id.return_product__container__bank_refund, "field 'refundContainer'");
    target.refundTypeLabel = Utils.findRequiredViewAsType(source, R.id.cart_return__label__refund_type, "field 'refundTypeLabel'", TextView.class);
    target.returnProductTopInfoTextView = Utils.findRequiredViewAsType(source, R.id.return_product__label__top_info, "field 'returnProductTopInfoTextView'", TextView.class);
    target.userNameLabel = Utils.findRequiredViewAsType(source, R.id.cart_return__label__user_name, "field 'userNameLabel'", TextView.class);
    target.bankNameLabel = Utils.findRequiredViewAsType(source, R.id.cart_return__label__bank_name, "field 'bankNameLabel'", TextView.class);
    target.bankNumberLabel = Utils.findRequiredViewAsType(source, R.id.cart_return__label__bank_number, "field 'bankNumberLabel'", TextView.class);
    target.boxInput = Utils.findRequiredViewAsType(source, R.id.cart_return__input__box, "field 'boxInput'", TextInputView.class);
    // castView throws, naming the field, unless the view under this id is a TextView; the uncast
    // view is what keeps the listener.
    view = Utils.findRequiredView(source, R.id.cart_return__btn__confirm, "field 'btnConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.cart_return__btn__confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    // Plain lookup without the required check: if the layout has no app-bar next button, no
    // listener is attached and onNext is never called from here.
    view = source.findViewById(R.id.appbar_next_button);
    if (view != null) {
      appbarNextButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNext();
        }
      });
    }
    // Same optional pattern for cancel: a layout without this button leaves cancelView null and
    // onCancelClick unconnected.
    view = source.findViewById(R.id.cart_return__btn__cancel);
    if (view != null) {
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReturnProductsFragment target = this.target;
    // The target is read into a local and nulled before anything else, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalReturnLabel = null;
    target.mRecyclerView = null;
    target.loadingView = null;
    target.viewReturnWarning = null;
    target.addressContainer = null;
    target.addressLabel = null;
    target.addressTitle = null;
    target.emailLabel = null;
    target.emailTitle = null;
    target.refundContainer = null;
    target.refundTypeLabel = null;
    target.returnProductTopInfoTextView = null;
    target.userNameLabel = null;
    target.bankNameLabel = null;
    target.bankNumberLabel = null;
    target.boxInput = null;
    target.btnConfirm = null;

    // No null check here, because construction would have thrown without these views, and a second
    // unbind never gets this far.
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    if (appbarNextButtonView != null) {
      appbarNextButtonView.setOnClickListener(null);
      appbarNextButtonView = null;
    }
    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
  }
}
