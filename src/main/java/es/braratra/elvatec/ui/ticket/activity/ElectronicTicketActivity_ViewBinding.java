/*
 * Binds two required containers and the toolbar title of ElectronicTicketActivity, plus an
 * optional cart button whose click calls onCartIconClick. The one-argument constructor binds
 * against the activity's decor view.
 */
package es.braratra.elvatec.ui.ticket.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ElectronicTicketActivity; unbind clears them again, and a
 * second unbind throws.
 */
public final class ElectronicTicketActivity_ViewBinding implements Unbinder {
  private ElectronicTicketActivity target;

  private View toolbarCartContainerView;

  public ElectronicTicketActivity_ViewBinding(ElectronicTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicTicketActivity_ViewBinding(final ElectronicTicketActivity target, View source) {
    this.target = target;

    View view;
    target.ticketElectronicScanOptionContainer = Utils.findRequiredViewAsType(source, R.id.ticketElectronicScanOptionContainer, "field 'ticketElectronicScanOptionContainer'", ViewGroup.class);
    target.ticketElectronicObtainTicketContainer = Utils.findRequiredViewAsType(source, R.id.ticketElectronicObtainTicketContainer, "field 'ticketElectronicObtainTicketContainer'", ViewGroup.class);
    // The title id comes from a different R class than the containers' ids.
    target.titleView = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'titleView'", TextView.class);
    // Plain findViewById rather than a required lookup: the cart container may be absent, and then
    // no listener is set and the field stays null.
    view = source.findViewById(R.id.toolbar_cart_container);
    if (view != null) {
      toolbarCartContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCartIconClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ElectronicTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketElectronicScanOptionContainer = null;
    target.ticketElectronicObtainTicketContainer = null;
    target.titleView = null;

    // Only detaches the listener if the cart view was found at bind time, matching the optional
    // lookup.
    if (toolbarCartContainerView != null) {
      toolbarCartContainerView.setOnClickListener(null);
      toolbarCartContainerView = null;
    }
  }
}
