/*
 * Connects a BookingConfirmationFragment's view fields to views found under a root view and routes
 * clicks on three of them to fragment methods. The constructor looks up each id. A required lookup
 * throws when the view is missing or has the wrong type, naming the field in the message, while an
 * optional lookup leaves the field null. The clickable views are also kept here so that unbind can
 * detach their listeners. unbind clears every field and listener and may be called only once per
 * binding.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.cart.CartDisplayView;
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView;

public class BookingConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind is detected.
   */
  private BookingConfirmationFragment target;

  /**
   * The clickable views are held here as well as on the fragment, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View cancelBookingButtonView;

  private View storeTextViewView;

  /**
   * Stays null when the layout has no accept button, and unbind checks for that.
   */
  private View acceptButtonView;

  public BookingConfirmationFragment_ViewBinding(final BookingConfirmationFragment target,
      View source) {
    this.target = target;

    // Reused for each view that also receives a click listener.
    View view;
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    // The loading view comes from the com.quaravo.lefties R class while the others come from
    // es.braratra.elvatec.R, so both resource sets must define their ids.
    target.confirmationTitleView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_title, "field 'confirmationTitleView'", TextView.class);
    target.confirmationTextView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_text, "field 'confirmationTextView'", TextView.class);
    target.topDividerView = Utils.findRequiredView(source, es.braratra.elvatec.R.id.booking_confirmation_top_divider, "field 'topDividerView'");
    // The message names both the field and the method, so a missing cancel button reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.booking_confirmation_cancel_button, "field 'cancelBookingButton' and method 'cancel'");
    target.cancelBookingButton = view;
    cancelBookingButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls cancel
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.bookingCanceledSuccessfulyOverlayView = Utils.findRequiredView(source, es.braratra.elvatec.R.id.booking_confirmation_cancel_success, "field 'bookingCanceledSuccessfulyOverlayView'");
    // Optional lookups return null instead of failing, so layouts without the code, date, store
    // detail, expanded cart or count views still bind; the fragment has to null-check these fields
    // before using them.
    target.codeAndDate = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_code_and_date, "field 'codeAndDate'", TextView.class);
    target.codeView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_code, "field 'codeView'", TextView.class);
    target.dateView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_date, "field 'dateView'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_status, "field 'status'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_quantity, "field 'quantity'", TextView.class);
    // Found once as a plain View and then cast with castView, so a type mismatch is reported
    // against storeTextView while the listener goes on the uncast view.
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.booking_confirmation_store, "field 'storeTextView' and method 'onStoreClick'");
    target.storeTextView = Utils.castView(view, es.braratra.elvatec.R.id.booking_confirmation_store, "field 'storeTextView'", TextView.class);
    storeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick();
      }
    });
    target.storeNameTextView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_store_name, "field 'storeNameTextView'", TextView.class);
    target.zipCodeAndCityTextView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_zipcode_and_city, "field 'zipCodeAndCityTextView'", TextView.class);
    target.phoneTextView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_phone, "field 'phoneTextView'", TextView.class);
    target.cartDisplayView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_cart, "field 'cartDisplayView'", CartDisplayView.class);
    target.cartExpandedDisplayView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_cart_expanded, "field 'cartExpandedDisplayView'", CartExpandedDisplayView.class);
    target.countView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_products_count, "field 'countView'", TextView.class);
    target.totalCountView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.booking_confirmation_total_count, "field 'totalCountView'", TextView.class);
    // Plain findViewById gives null with no error when the layout lacks an accept button, so the
    // listener is attached only when the view exists.
    view = source.findViewById(es.braratra.elvatec.R.id.booking_confirmation__btn__accept);
    target.mAcceptBtn = view;
    if (view != null) {
      acceptButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAcceptClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BookingConfirmationFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding already counts as released.
    this.target = null;

    target.loadingView = null;
    target.confirmationTitleView = null;
    target.confirmationTextView = null;
    target.topDividerView = null;
    target.cancelBookingButton = null;
    target.bookingCanceledSuccessfulyOverlayView = null;
    target.codeAndDate = null;
    target.codeView = null;
    target.dateView = null;
    target.status = null;
    target.quantity = null;
    target.storeTextView = null;
    target.storeNameTextView = null;
    target.zipCodeAndCityTextView = null;
    target.phoneTextView = null;
    target.cartDisplayView = null;
    target.cartExpandedDisplayView = null;
    target.countView = null;
    target.totalCountView = null;
    target.mAcceptBtn = null;

    // Both of these views were required in the constructor, so they are non-null here; the target
    // check above already rules out a previous unbind.
    cancelBookingButtonView.setOnClickListener(null);
    cancelBookingButtonView = null;
    storeTextViewView.setOnClickListener(null);
    storeTextViewView = null;
    // The accept button is the only clickable view that can be absent, so only it needs a null
    // check.
    if (acceptButtonView != null) {
      acceptButtonView.setOnClickListener(null);
      acceptButtonView = null;
    }
  }
}
