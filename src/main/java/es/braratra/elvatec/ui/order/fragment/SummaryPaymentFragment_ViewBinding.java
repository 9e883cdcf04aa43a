/*
 * Binds SummaryPaymentFragment's view fields to views in the inflated layout and wires both
 * payment containers to onPaymentContainerClick; unbind reverses this. Required views make binding
 * fail when they are absent, while optional ones are left null, which is why the fragment
 * null-checks most of its views.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.SummaryHeaderView;

public class SummaryPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call can be detected.
   */
  private SummaryPaymentFragment target;

  /**
   * Kept so unbind can remove its click listener; it is non-null after construction because the
   * view is required.
   */
  private View paymentContainerView;

  private View summaryPaymentContainerView;

  public SummaryPaymentFragment_ViewBinding(final SummaryPaymentFragment target, View source) {
    this.target = target;

    // Plain lookups and the optional helpers yield null for views the layout lacks.
    target.paymentErrorIcon = source.findViewById(R.id.order_summary__image__payment_method_error);
    target.mPaymentWarningView = source.findViewById(R.id.warning_box);
    target.mPaymentWarningTextView = Utils.findOptionalViewAsType(source, R.id.warning_box_text, "field 'mPaymentWarningTextView'", TextView.class);
    // The payment list is required: binding throws if the layout does not contain it.
    target.mPaymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_summary_payment_list, "field 'mPaymentRecyclerView'", RecyclerView.class);
    target.promotionsRecyclerView = Utils.findOptionalViewAsType(source, R.id.order_summary_payment__recycler__promotions, "field 'promotionsRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.order_summary_payment_container, "field 'mPaymentContainerView'");
    target.mPaymentContainerView = view;
    paymentContainerView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps cannot open the
    // payment screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentContainerClick();
      }
    });
    target.mPaymentPriceView = Utils.findOptionalViewAsType(source, R.id.order_summary_payment_price, "field 'mPaymentPriceView'", TextView.class);
    target.mPaymentInformationView = source.findViewById(R.id.information_box);
    target.mPaymentInformationText = Utils.findOptionalViewAsType(source, R.id.information_box_text, "field 'mPaymentInformationText'", TextView.class);
    target.summaryHeaderView = Utils.findOptionalViewAsType(source, R.id.order_summary_payment_view__header, "field 'summaryHeaderView'", SummaryHeaderView.class);
    target.orderSummaryPaymentText = Utils.findOptionalViewAsType(source, R.id.order_summary_payment_method, "field 'orderSummaryPaymentText'", TextView.class);
    // The second container is optional; its listener is set and remembered only when the view
    // exists.
    view = source.findViewById(R.id.summary_payment_container);
    if (view != null) {
      summaryPaymentContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPaymentContainerClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SummaryPaymentFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentErrorIcon = null;
    target.mPaymentWarningView = null;
    target.mPaymentWarningTextView = null;
    target.mPaymentRecyclerView = null;
    target.promotionsRecyclerView = null;
    target.mPaymentContainerView = null;
    target.mPaymentPriceView = null;
    target.mPaymentInformationView = null;
    target.mPaymentInformationText = null;
    target.summaryHeaderView = null;
    target.orderSummaryPaymentText = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    paymentContainerView.setOnClickListener(null);
    paymentContainerView = null;
    if (summaryPaymentContainerView != null) {
      summaryPaymentContainerView.setOnClickListener(null);
      summaryPaymentContainerView = null;
    }
  }
}
