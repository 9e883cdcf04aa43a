/*
 * Binds the checkout gift list fragment's layout through ButterKnife. The constructor looks up
 * eight text labels and a switch by id, assigns them to the fragment's fields, and wires the buy
 * button and the see-all label to fragment methods. The binding keeps the fragment and both
 * clickable views so that unbind can clear the fields and listeners once, which releases the
 * views.
 */
package es.braratra.elvatec.ui.giftlist.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class CheckoutGiftListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheckoutGiftListFragment target;

  private View buyGiftButtonView;

  private View seeAllLabelView;

  /**
   * The base class binds its own views first, so a view it needs that is missing fails before any
   * of this fragment's fields are set.
   */
  public CheckoutGiftListFragment_ViewBinding(final CheckoutGiftListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error. A layout change therefore shows up as soon as the
    // binding is created.
    target.giftlistNameLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__giftlist, "field 'giftlistNameLabel'", TextView.class);
    target.giftlistDateLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__giftlist_date, "field 'giftlistDateLabel'", TextView.class);
    target.productsLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__products, "field 'productsLabel'", TextView.class);
    target.productsQuantityLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__product_quantity, "field 'productsQuantityLabel'", TextView.class);
    target.productAmountLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__product_amount, "field 'productAmountLabel'", TextView.class);
    target.freeContributionAmountLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__free_contribution_amount, "field 'freeContributionAmountLabel'", TextView.class);
    target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__label__total_order, "field 'totalAmountLabel'", TextView.class);
    target.policySwitch = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout__switch, "field 'policySwitch'", SwitchCompat.class);
    // The buy button has no field in the fragment, so this class is the only place that holds it.
    view = Utils.findRequiredView(source, R.id.giftlist_checkout__btn__buy_gift, "method 'onConfirmButtonClick'");
    buyGiftButtonView = view;
    // A debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onConfirmButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.giftlist_checkout__label__see_all, "method 'goToProductGiftList'");
    // The reference is kept so unbind can detach the listener.
    seeAllLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToProductGiftList();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutGiftListFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws at once instead of
    // failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftlistNameLabel = null;
    target.giftlistDateLabel = null;
    target.productsLabel = null;
    target.productsQuantityLabel = null;
    target.productAmountLabel = null;
    target.freeContributionAmountLabel = null;
    target.totalAmountLabel = null;
    target.policySwitch = null;

    // The listeners are detached because they capture the fragment, and a view that outlives the
    // binding would otherwise keep calling into it.
    buyGiftButtonView.setOnClickListener(null);
    buyGiftButtonView = null;
    seeAllLabelView.setOnClickListener(null);
    seeAllLabelView = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
