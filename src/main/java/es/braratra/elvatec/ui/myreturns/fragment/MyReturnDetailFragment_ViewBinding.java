/*
 * Connects the return-detail fragment to its layout: header panel and labels, payment label,
 * footer totals, an optional discount block, two action buttons, the item list and a loading view.
 * The constructor runs the base binding, then looks up each view by id. Required lookups throw if
 * the view is absent or of the wrong class, while the two discount lookups may yield null. The
 * ecoticket and bill buttons get debounced click listeners that call back into the fragment, and
 * they are kept in private fields so unbind can remove those listeners after nulling every
 * fragment field.
 */
package es.braratra.elvatec.ui.myreturns.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class MyReturnDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyReturnDetailFragment target;

  private View ecoTicketButtonView;

  private View returnBillButtonView;

  public MyReturnDetailFragment_ViewBinding(final MyReturnDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.orderHeaderPanel = Utils.findRequiredViewAsType(source, R.id.my_returns_detail_order_header_panel, "field 'orderHeaderPanel'", ViewGroup.class);
    // Bound as a plain View, so no type check is made on the status column.
    target.orderHeaderStatusColumn = Utils.findRequiredView(source, R.id.my_returns_detail_order_header__view__status_column, "field 'orderHeaderStatusColumn'");
    target.orderHeaderAmount = Utils.findRequiredViewAsType(source, R.id.my_returns_detail_order_header__label__amount, "field 'orderHeaderAmount'", TextView.class);
    target.orderHeaderDate = Utils.findRequiredViewAsType(source, R.id.my_returns_detail_order_header__label__date, "field 'orderHeaderDate'", TextView.class);
    target.orderHeaderNumber = Utils.findRequiredViewAsType(source, R.id.my_returns_detail_order_header__label__number, "field 'orderHeaderNumber'", TextView.class);
    target.orderHeaderStatus = Utils.findRequiredViewAsType(source, R.id.my_returns_detail_order_header__label__status, "field 'orderHeaderStatus'", TextView.class);
    target.orderHeaderCount = Utils.findRequiredViewAsType(source, R.id.my_returns_detail_order_header__label__item_count, "field 'orderHeaderCount'", TextView.class);
    target.paymentMethodValue = Utils.findRequiredViewAsType(source, R.id.return_detail_payment__label__payment_value, "field 'paymentMethodValue'", TextView.class);
    target.footerTotalQuantity = Utils.findRequiredViewAsType(source, R.id.purchase_detail_order_footer_total_quantity, "field 'footerTotalQuantity'", TextView.class);
    target.footerTotalProduct = Utils.findRequiredViewAsType(source, R.id.purchase_detail_order_footer_total_product, "field 'footerTotalProduct'", TextView.class);
    target.footerShippingPrice = Utils.findRequiredViewAsType(source, R.id.purchase_detail_order_footer_shipping_price, "field 'footerShippingPrice'", TextView.class);
    target.footerTotalOrder = Utils.findRequiredViewAsType(source, R.id.purchase_detail_order_footer_total_order, "field 'footerTotalOrder'", TextView.class);
    // Optional lookup: if the layout has no discount container, the field is set to null instead
    // of throwing, so it can be null after binding.
    target.discountContainer = Utils.findOptionalViewAsType(source, R.id.purchase_detail__container_discount, "field 'discountContainer'", LinearLayout.class);
    target.totalDiscountLabel = Utils.findOptionalViewAsType(source, R.id.purchase_detail__label_total_discount, "field 'totalDiscountLabel'", TextView.class);
    // The same view feeds both the fragment field and the private field that unbind uses, and the
    // description names both bindings for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.my_return_detail__button__ecoticket, "field 'ecoTicketButton' and method 'onEcoticketClicked'");
    target.ecoTicketButton = view;
    ecoTicketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEcoticketClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_return_detail__button__bill, "field 'returnBillButton' and method 'onBillClicked'");
    target.returnBillButton = view;
    returnBillButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBillClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_return_detail__list__recycler, "field 'recyclerView'", RecyclerView.class);
    // This loading view's id comes from another package's R class than every other id in this
    // binding.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    MyReturnDetailFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderHeaderPanel = null;
    target.orderHeaderStatusColumn = null;
    target.orderHeaderAmount = null;
    target.orderHeaderDate = null;
    target.orderHeaderNumber = null;
    target.orderHeaderStatus = null;
    target.orderHeaderCount = null;
    target.paymentMethodValue = null;
    target.footerTotalQuantity = null;
    target.footerTotalProduct = null;
    target.footerShippingPrice = null;
    target.footerTotalOrder = null;
    target.discountContainer = null;
    target.totalDiscountLabel = null;
    target.ecoTicketButton = null;
    target.returnBillButton = null;
    target.recyclerView = null;
    target.loadingView = null;

    // The private copies still hold the buttons after the fragment's fields were nulled above,
    // which is what lets the listeners be removed here.
    ecoTicketButtonView.setOnClickListener(null);
    ecoTicketButtonView = null;
    returnBillButtonView.setOnClickListener(null);
    returnBillButtonView = null;

    // The base binding unbinds last, after this class's own references are cleared.
    super.unbind();
  }
}
