/*
 * Connects an OrderSummaryEditionActivity to its views after layout inflation. The constructor
 * finds the required toolbar title and an optional cancel view, then wires the cancel view's
 * clicks to the activity's onCancelClick. unbind releases both references and the click listener,
 * and it may run only once per binding.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class OrderSummaryEditionActivity_ViewBinding implements Unbinder {
  private OrderSummaryEditionActivity target;

  /**
   * Holds the cancel view only so that unbind can detach its listener later; it stays null when
   * the layout has no cancel view.
   */
  private View view7f0b160e;

  public OrderSummaryEditionActivity_ViewBinding(OrderSummaryEditionActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSummaryEditionActivity_ViewBinding(final OrderSummaryEditionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the toolbar title view is absent or is not a TextView, binding fails
    // at this point instead of leaving the field null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    // An optional lookup: a layout without a cancel view simply gets no click handling, and no
    // error is raised.
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_cancel);
    if (view != null) {
      view7f0b160e = view;
      // The debouncing listener drops rapid repeat taps, so a double tap runs onCancelClick only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OrderSummaryEditionActivity target = this.target;
    // Clearing target before the field and listener cleanup makes a second unbind call fail fast
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    if (view7f0b160e != null) {
      view7f0b160e.setOnClickListener(null);
      view7f0b160e = null;
    }
  }
}
