package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of PaymentViewHolder; unbind clears them again, and a second
 * unbind throws.
 */
public final class CardWalletPaymentMethodsAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private CardWalletPaymentMethodsAdapter.PaymentViewHolder target;

  private View viewContainerView;

  private View paymentMethodUseView;

  private View paymentMethodSavedUseView;

  public CardWalletPaymentMethodsAdapter$PaymentViewHolder_ViewBinding(
      final CardWalletPaymentMethodsAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'imageView'", SimpleDraweeView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.payment_description, "field 'descriptionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_row, "field 'containerView'");
    target.containerView = Utils.castView(view, R.id.payment_row, "field 'containerView'", CardView.class);
    viewContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
    target.mirgratedCardLabel = Utils.findRequiredViewAsType(source, R.id.row_pay_data__label__migrated_card, "field 'mirgratedCardLabel'", TextView.class);
    view = source.findViewById(R.id.payment_method_use);
    if (view != null) {
      paymentMethodUseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUse();
        }
      });
    }
    view = source.findViewById(R.id.payment_method_saved_use);
    if (view != null) {
      paymentMethodSavedUseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSavedUse();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CardWalletPaymentMethodsAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.descriptionView = null;
    target.containerView = null;
    target.mirgratedCardLabel = null;

    viewContainerView.setOnClickListener(null);
    viewContainerView = null;
    if (paymentMethodUseView != null) {
      paymentMethodUseView.setOnClickListener(null);
      paymentMethodUseView = null;
    }
    if (paymentMethodSavedUseView != null) {
      paymentMethodSavedUseView.setOnClickListener(null);
      paymentMethodSavedUseView = null;
    }
  }
}
