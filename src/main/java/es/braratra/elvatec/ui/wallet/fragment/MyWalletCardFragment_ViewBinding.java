/*
 * Connects a MyWalletCardFragment's views after the base fragment binding has bound its own
 * fields. Every lookup here is required, so the constructor throws if any id is missing. Two views
 * get click handlers: the add-card container calls onAddCardClick and the pay button calls
 * onPayButton. unbind clears the fields, detaches both listeners, and then lets the base binding
 * clean up.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.paymentmethod.PaymentCardSlidingComponentView;

public final class MyWalletCardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyWalletCardFragment target;

  private View view7f100edc;

  private View view7f100ed7;

  public MyWalletCardFragment_ViewBinding(final MyWalletCardFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_card__recycler, "field 'paymentRecyclerView'", RecyclerView.class);
    // The description names both the field and the click method, and it only appears in the error
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.wallet_card__container__add_card, "field 'addCardContainer' and method 'onAddCardClick'");
    target.addCardContainer = view;
    view7f100edc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClick();
      }
    });
    target.activatedCardComponentView = Utils.findRequiredViewAsType(source, R.id.wallet_card__container__activated_card, "field 'activatedCardComponentView'", PaymentCardSlidingComponentView.class);
    view = Utils.findRequiredView(source, R.id.wallet_card__button__pay, "field 'payButton' and method 'onPayButton'");
    // castView throws if the view found under this id is not a Button.
    target.payButton = Utils.castView(view, R.id.wallet_card__button__pay, "field 'payButton'", Button.class);
    view7f100ed7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButton();
      }
    });
    target.addCardHeaderInfoLabel = Utils.findRequiredViewAsType(source, R.id.wallet_card__label__header_info, "field 'addCardHeaderInfoLabel'", TextView.class);
    target.addCardDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.wallet_card__label__description, "field 'addCardDescriptionLabel'", TextView.class);
    target.selectCardLabel = Utils.findRequiredViewAsType(source, R.id.wallet_card__label__select_card, "field 'selectCardLabel'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.payment_empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MyWalletCardFragment target = this.target;
    // A second unbind call throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentRecyclerView = null;
    target.addCardContainer = null;
    target.activatedCardComponentView = null;
    target.payButton = null;
    target.addCardHeaderInfoLabel = null;
    target.addCardDescriptionLabel = null;
    target.selectCardLabel = null;
    target.loadingView = null;
    target.emptyView = null;

    // No null check is needed: the constructor only finishes after both clickable views were
    // found.
    view7f100edc.setOnClickListener(null);
    view7f100edc = null;
    view7f100ed7.setOnClickListener(null);
    view7f100ed7 = null;

    // The base bindings are released last, after this class's own references are cleared.
    super.unbind();
  }
}
