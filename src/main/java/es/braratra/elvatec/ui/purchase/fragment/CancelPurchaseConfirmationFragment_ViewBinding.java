/*
 * Connects the cancellation fragment's annotated fields and confirm button to views found in the
 * given source view, and undoes this in unbind. The constructor looks up each required view, and
 * ButterKnife throws if one is absent. It wraps the confirm button in a debouncing listener that
 * calls confirmClicked. unbind clears the fields and the listener, so the fragment no longer holds
 * views.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class CancelPurchaseConfirmationFragment_ViewBinding implements Unbinder {
  private CancelPurchaseConfirmationFragment target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view7f0b0244;

  public CancelPurchaseConfirmationFragment_ViewBinding(
      final CancelPurchaseConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.detailRecycler = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.cancel_purchase_confirmation__detail_recycler, "field 'detailRecycler'", RecyclerView.class);
    target.totalOrderTextView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.cancel_purchase_confirmation__order_footer_total_order, "field 'totalOrderTextView'", TextView.class);
    target.emptyDetailPanel = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.cancel_purchase_confirmation__empty_detail_panel, "field 'emptyDetailPanel'", ViewGroup.class);
    target.footerContainer = Utils.findRequiredView(source, es.braratra.elvatec.R.id.cancel_purchase_confirmation__footer_container, "field 'footerContainer'");
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.cancel_purchase_confirmation__confirm, "method 'confirmClicked'");
    view7f0b0244 = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession after one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelPurchaseConfirmationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.detailRecycler = null;
    target.totalOrderTextView = null;
    target.emptyDetailPanel = null;
    target.footerContainer = null;

    view7f0b0244.setOnClickListener(null);
    view7f0b0244 = null;
  }
}
