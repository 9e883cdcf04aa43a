/*
 * Binds the delivery-date picker views of a ShippingDefinedDeliveryDateFragment from a root view
 * and forwards clicks on the accept button to onAccept. The constructor fills four fields after
 * the superclass binding. unbind clears those fields, detaches the accept listener and then
 * delegates to the superclass; calling it twice throws.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.DefinedDeliveryDateSelectorComponent;

public class ShippingDefinedDeliveryDateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShippingDefinedDeliveryDateFragment target;

  private View view7f0a0223;

  public ShippingDefinedDeliveryDateFragment_ViewBinding(final ShippingDefinedDeliveryDateFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The day and hour pickers share one component type and differ only by id.
    target.dayWheelView = Utils.findRequiredViewAsType(source, R.id.defined_delivery_date__input__day, "field 'dayWheelView'", DefinedDeliveryDateSelectorComponent.class);
    target.hourWheelView = Utils.findRequiredViewAsType(source, R.id.defined_delivery_date__input__hour, "field 'hourWheelView'", DefinedDeliveryDateSelectorComponent.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.defined_delivery_date__scrollview, "field 'scrollView'", NestedScrollView.class);
    // This id comes from the com.quaravo.lefties resource class, not the project R, so the layout
    // must define it there.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // The accept button is only a click target and is not assigned to any fragment field, so the
    // lookup message names just the method; the view is still kept here so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.defined_delivery_date__button__accept, "method 'onAccept'");
    view7f0a0223 = view;
    // The debouncing listener ignores rapid repeat taps, so onAccept is not run twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept();
      }
    });
  }

  @Override
  public void unbind() {
    ShippingDefinedDeliveryDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayWheelView = null;
    target.hourWheelView = null;
    target.scrollView = null;
    target.loadingView = null;

    // Clearing the listener drops the anonymous class that holds target, so the fragment is not
    // kept alive by the button.
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;

    super.unbind();
  }
}
