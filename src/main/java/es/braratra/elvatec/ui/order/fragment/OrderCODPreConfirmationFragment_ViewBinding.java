/*
 * Connects an OrderCODPreConfirmationFragment to the views under a root: the info text, the cancel
 * and confirm TextViews, a loader and a container view. Debounced clicks on cancel and confirm are
 * forwarded to cancelCOD and confirmCOD. It implements Unbinder directly rather than extending a
 * base binding, so unbind releases only these fields and the two listeners.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class OrderCODPreConfirmationFragment_ViewBinding implements Unbinder {
  private OrderCODPreConfirmationFragment target;

  private View cancelView;

  private View confirmView;

  public OrderCODPreConfirmationFragment_ViewBinding(OrderCODPreConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.infoCod = Utils.findRequiredViewAsType(source, R.id.infoCod, "field 'infoCod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_cancel, "field 'cancel' and method 'cancelCOD'");
    // castView throws if the view under this id is not a TextView; the uncast view is kept in
    // cancelView so its listener can be removed later.
    target.cancel = Utils.castView(view, R.id.confirm_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelCOD();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_ok, "field 'confirm' and method 'confirmCOD'");
    target.confirm = Utils.castView(view, R.id.confirm_ok, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCOD();
      }
    });
    // The loader id comes from a different R class than the one imported, and both of these views
    // stay untyped.
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
    target.containerView = Utils.findRequiredView(source, R.id.view_container, "field 'containerView'");
  }

  @Override
  public void unbind() {
    OrderCODPreConfirmationFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoCod = null;
    target.cancel = null;
    target.confirm = null;
    target.loader = null;
    target.containerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
