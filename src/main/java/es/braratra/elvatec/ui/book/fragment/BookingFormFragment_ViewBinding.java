/*
 * Binds the five view fields of a BookingFormFragment found under a root view and wires the
 * confirm button to onConfirmClick through a debounced listener. Every lookup is required, so a
 * missing id or a wrong view type throws during construction. unbind nulls the fields, detaches
 * the listener and throws if it is called a second time.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView;

public class BookingFormFragment_ViewBinding implements Unbinder {
  private BookingFormFragment target;

  /**
   * Kept here because no fragment field holds the confirm button, and unbind needs it to remove
   * the listener.
   */
  private View confirmButtonView;

  public BookingFormFragment_ViewBinding(final BookingFormFragment target, View source) {
    this.target = target;

    View view;
    target.addressView = Utils.findRequiredViewAsType(source, R.id.booking_form_address, "field 'addressView'", TextView.class);
    target.zipCityView = Utils.findRequiredViewAsType(source, R.id.booking_form_zip_city, "field 'zipCityView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.booking_form_phone, "field 'phoneView'", TextView.class);
    target.cartDisplayView = Utils.findRequiredViewAsType(source, R.id.booking_form_cart, "field 'cartDisplayView'", CartDisplayView.class);
    // The loading view uses the com.quaravo.lefties resource id, unlike the other fields here.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // The message names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.booking_form_confirm_button, "method 'onConfirmClick'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookingFormFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressView = null;
    target.zipCityView = null;
    target.phoneView = null;
    target.cartDisplayView = null;
    target.loadingView = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
