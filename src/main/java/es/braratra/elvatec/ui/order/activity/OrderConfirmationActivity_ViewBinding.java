/*
 * Looks up OrderConfirmationActivity's toolbar views and wires the OK view's click to onOkClick.
 * Every view is optional here, so a toolbar layout without some of them still binds. unbind nulls
 * the fields and detaches the click listener, and it may be called once per binding.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  private OrderConfirmationActivity target;

  /**
   * Remembers the view that got a click listener, so unbind can detach it even after the
   * activity's field has been cleared.
   */
  private View okView;

  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    // Plain findViewById lookups return null when the chosen toolbar lacks the view, and that null
    // is stored without error.
    target.close = source.findViewById(es.braratra.elvatec.R.id.toolbar_close);
    target.edit = source.findViewById(es.braratra.elvatec.R.id.toolbar_edit);
    View view;
    target.txtOk = source.findViewById(es.braratra.elvatec.R.id.toolbar_ok);
    // The listener is attached only when toolbar_ok exists; the debouncing wrapper drops taps that
    // arrive in quick succession.
    if (target.txtOk != null) {
      view = target.txtOk;
      okView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OrderConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.close = null;
    target.edit = null;
    target.txtOk = null;

    // okView is null when no OK view was found, so there is no listener to remove.
    if (okView != null) {
      okView.setOnClickListener(null);
      okView = null;
    }
  }
}
