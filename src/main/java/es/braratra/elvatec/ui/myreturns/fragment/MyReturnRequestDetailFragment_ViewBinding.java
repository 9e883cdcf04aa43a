/*
 * Binds the return-request detail fragment's header, refund, address, item list and footer labels,
 * a button that opens the original order, and a loading view, and also loads one string resource
 * into the fragment. Every view lookup is required, so any missing or mistyped view throws during
 * construction. The button's debounced listener calls the fragment's handler and is detached in
 * unbind through a private copy of the view. The string field is left set on unbind; only the view
 * references and the listener are cleared.
 */
package es.braratra.elvatec.ui.myreturns.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class MyReturnRequestDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyReturnRequestDetailFragment target;

  private View goToOriginalOrderButtonView;

  public MyReturnRequestDetailFragment_ViewBinding(final MyReturnRequestDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_header__label__status, "field 'statusLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_header__label__date, "field 'dateLabel'", TextView.class);
    // Bound as a plain View with no type check, unlike the labels around it.
    target.dataLoadingContainer = Utils.findRequiredView(source, R.id.return_detail__container__data_loading, "field 'dataLoadingContainer'");
    target.cardHolderLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_refund__label__card_holder, "field 'cardHolderLabel'", TextView.class);
    target.cardNumberLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_refund__label__card_number, "field 'cardNumberLabel'", TextView.class);
    target.returnTypeLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_address__label__return_type, "field 'returnTypeLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_address_label__address, "field 'addressLabel'", TextView.class);
    target.phoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_address_label__phone_number, "field 'phoneNumberLabel'", TextView.class);
    target.itemCountLabel = Utils.findRequiredViewAsType(source, R.id.return_detail__label__item_count, "field 'itemCountLabel'", TextView.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.return_request_detail__list__items_in_request, "field 'itemList'", RecyclerView.class);
    target.footerItemCountLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_footer__label__item_count, "field 'footerItemCountLabel'", TextView.class);
    target.totalItemsLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_footer__label__total_items, "field 'totalItemsLabel'", TextView.class);
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.return_detail_footer__label__total, "field 'totalLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_request_detail__btn__go_to_original_order, "field 'goToOriginalOrderButton' and method 'onGoToOriginalOrderClicked'");
    // castView confirms that the clicked view is a Button before storing it, and the listener
    // below is attached to that same object.
    target.goToOriginalOrderButton = Utils.castView(view, R.id.return_request_detail__btn__go_to_original_order, "field 'goToOriginalOrderButton'", Button.class);
    goToOriginalOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoToOriginalOrderClicked();
      }
    });
    // This id comes from another package's R class than the other ids here.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // The string is read through the root view's context, so it resolves for that context's
    // current configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.returnRequestedText = res.getString(R.string.return_requested);
  }

  @Override
  public void unbind() {
    MyReturnRequestDetailFragment target = this.target;
    // A null target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusLabel = null;
    target.dateLabel = null;
    target.dataLoadingContainer = null;
    target.cardHolderLabel = null;
    target.cardNumberLabel = null;
    target.returnTypeLabel = null;
    target.addressLabel = null;
    target.phoneNumberLabel = null;
    target.itemCountLabel = null;
    target.itemList = null;
    target.footerItemCountLabel = null;
    target.totalItemsLabel = null;
    target.totalLabel = null;
    target.goToOriginalOrderButton = null;
    target.loadingView = null;

    // The private copy is still set even though the fragment's button field was nulled above, so
    // the listener can be removed here.
    goToOriginalOrderButtonView.setOnClickListener(null);
    goToOriginalOrderButtonView = null;

    super.unbind();
  }
}
