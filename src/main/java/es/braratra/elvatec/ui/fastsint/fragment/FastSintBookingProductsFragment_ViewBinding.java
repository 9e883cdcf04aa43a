/*
 * Extends the base fragment binding with the booking button of FastSintBookingProductsFragment.
 * The single view found is both cast to Button for the bookingButton field and given a debounced
 * listener that calls onShopInStoreClicked. The base binding is built before this class's lookups,
 * and super.unbind runs only after this class has cleared its own field and listener.
 */
package es.braratra.elvatec.ui.fastsint.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class FastSintBookingProductsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FastSintBookingProductsFragment target;

  private View view2131361861;

  public FastSintBookingProductsFragment_ViewBinding(
      final FastSintBookingProductsFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The id is required, so it throws if absent. castView then fails if the view found is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.fast_sint_booking_products__btn__booking, "field 'bookingButton'");
    target.bookingButton = Utils.castView(view, R.id.fast_sint_booking_products__btn__booking, "field 'bookingButton'", Button.class);
    view2131361861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopInStoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FastSintBookingProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingButton = null;

    view2131361861.setOnClickListener(null);
    view2131361861 = null;

    super.unbind();
  }
}
