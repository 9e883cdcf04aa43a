/*
 * Connects OrderSummaryActivity's toolbar fields to views found under a root view and wires the
 * cancel click, then undoes both in unbind. Every lookup accepts a missing view, which matches the
 * @Optional cancel handler and the null checks in the activity. unbind may run only once.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
  private OrderSummaryActivity target;

  private View view7f0b160e;

  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target) {
    // Defaults the search root to the window's decor view, so views anywhere in the window,
    // toolbar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSummaryActivity_ViewBinding(final OrderSummaryActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.toolbar_cancel);
    target.cancelView = view;
    if (view != null) {
      view7f0b160e = view;
      // The debounced listener calls onCancelClick only when the cancel view exists; keeping it in
      // view7f0b160e lets unbind detach it later.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelClick();
        }
      });
    }
    target.okView = source.findViewById(R.id.toolbar_ok);
    target.editView = source.findViewById(R.id.toolbar_edit);
    target.closeView = source.findViewById(R.id.toolbar_close);
    target.logoView = source.findViewById(R.id.toolbar_logo);
    target.titleView = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSummaryActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelView = null;
    target.okView = null;
    target.editView = null;
    target.closeView = null;
    target.logoView = null;
    target.titleView = null;

    if (view7f0b160e != null) {
      view7f0b160e.setOnClickListener(null);
      view7f0b160e = null;
    }
  }
}
