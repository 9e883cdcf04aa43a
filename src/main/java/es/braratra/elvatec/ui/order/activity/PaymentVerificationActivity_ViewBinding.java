/*
 * Connects PaymentVerificationActivity's toolbar fields and click handlers to views found under a
 * root view, and disconnects them again. The one-argument constructor uses the window's decor view
 * as that root. Cancel, edit and close may be absent, so they are looked up without failing, and
 * listeners are attached only to views that were found. The title lookup is required and fails if
 * the view is missing. unbind clears fields and listeners once; a second call throws.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PaymentVerificationActivity_ViewBinding implements Unbinder {
  private PaymentVerificationActivity target;

  /**
   * Holds the cancel view that received a listener, so unbind can detach it. It stays null when
   * the view was absent.
   */
  private View view2131432974;

  /**
   * Holds the close view that received a listener, so unbind can detach it. It stays null when the
   * view was absent.
   */
  private View view2131432978;

  public PaymentVerificationActivity_ViewBinding(PaymentVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentVerificationActivity_ViewBinding(final PaymentVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.toolbar_cancel);
    target.cancelView = view;
    if (view != null) {
      view2131432974 = view;
      // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession before
      // forwarding one to the activity handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelClick(p0);
        }
      });
    }
    target.editView = Utils.findOptionalViewAsType(source, R.id.toolbar_edit, "field 'editView'", TextView.class);
    view = source.findViewById(R.id.toolbar_close);
    target.closeView = view;
    if (view != null) {
      view2131432978 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClick(p0);
        }
      });
    }
    target.titleView = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentVerificationActivity target = this.target;
    // target is cleared first, so any later unbind call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelView = null;
    target.editView = null;
    target.closeView = null;
    target.titleView = null;

    // Only views that got a listener are detached; absent views were never stored.
    if (view2131432974 != null) {
      view2131432974.setOnClickListener(null);
      view2131432974 = null;
    }
    if (view2131432978 != null) {
      view2131432978.setOnClickListener(null);
      view2131432978 = null;
    }
  }
}
