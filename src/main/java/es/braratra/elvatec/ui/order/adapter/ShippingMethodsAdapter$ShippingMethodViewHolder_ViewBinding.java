/*
 * Connects a ShippingMethodViewHolder to the views inside one row, and later disconnects it. The
 * constructor looks up each view by resource id, stores it in the holder's matching field, and
 * attaches listeners to the use view and the check button. unbind undoes all of that. Every lookup
 * is optional, so a field stays null when the inflated layout has no view with that id; this is
 * what lets one holder class serve the header and both row layouts. unbind can run only once per
 * binding, because it clears the stored target and throws if called again.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.checkout.MSpotSpecificMessageInfoView;
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.MSpotCheckoutMessageView;

public class ShippingMethodsAdapter$ShippingMethodViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and that null is the only record that
   * the binding has been cleared.
   */
  private ShippingMethodsAdapter.ShippingMethodViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was attached to, even
   * after the holder's own field has been nulled.
   */
  private View viewShippingMethodsUse;

  /**
   * Kept for the same reason as the use view, but for the checked-change listener.
   */
  private View viewShippingMethodsCheck;

  @UiThread
  public ShippingMethodsAdapter$ShippingMethodViewHolder_ViewBinding(
      final ShippingMethodsAdapter.ShippingMethodViewHolder target, View source) {
    this.target = target;

    View view;
    target.description = Utils.findOptionalViewAsType(source, R.id.shipping_methods_description, "field 'description'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.shipping_methods_price, "field 'price'", TextView.class);
    target.salePrice = Utils.findOptionalViewAsType(source, R.id.shipping_methods__label__sale_price, "field 'salePrice'", TextView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.shipping_methods_title, "field 'title'", TextView.class);
    target.topDivider = source.findViewById(R.id.shipping_methods_top_divider);
    target.bottomDivider = source.findViewById(R.id.shipping_methods_bottom_divider);
    target.header = Utils.findOptionalViewAsType(source, R.id.shipping_methods_header, "field 'header'", TextView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.shipping_method_image, "field 'image'", ImageView.class);
    target.russiaInfo = source.findViewById(R.id.more_info);
    view = source.findViewById(R.id.shipping_methods_use);
    target.shippingMethodsUse = view;
    if (view != null) {
      viewShippingMethodsUse = view;
      // Clicks on the use view reach the holder's onUse through Butter Knife's debouncing
      // listener, which suppresses rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUse(p0);
        }
      });
    }
    view = source.findViewById(R.id.shipping_methods_check);
    // castView returns the found view typed as a CompoundButton; the listener below is attached
    // only when this layout actually contains the check view.
    target.shippingMethodsCheck = Utils.castView(view, R.id.shipping_methods_check, "field 'shippingMethodsCheck'", CompoundButton.class);
    if (view != null) {
      viewShippingMethodsCheck = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Receives every checked-state change, including those made from code such as setChecked
          // during binding, and passes each one to the holder's selection logic.
          target.onCheckedChanged(p0, p1);
        }
      });
    }
    target.shippingMethodPromotion = Utils.findOptionalViewAsType(source, R.id.shipping_methods_promotion, "field 'shippingMethodPromotion'", TextView.class);
    target.shippingMethodNew = Utils.findOptionalViewAsType(source, R.id.shipping_methods_new, "field 'shippingMethodNew'", TextView.class);
    target.mExtraShippingInfoView = Utils.findOptionalViewAsType(source, R.id.shipping_methods__label__extra_info, "field 'mExtraShippingInfoView'", MSpotSpecificMessageInfoView.class);
    target.mStockWarningBoxView = source.findViewById(R.id.warning_box_empty);
    target.mSpotText = Utils.findOptionalViewAsType(source, R.id.warning_box_text, "field 'mSpotText'", TextView.class);
    target.mDividerBottom = source.findViewById(R.id.row_shipping__divider__bottom);
    target.mDividerWarningBottom = source.findViewById(R.id.warning_box__divider__bottom);
    target.mTriangleVector = Utils.findOptionalViewAsType(source, R.id.warning_box__img__triangle, "field 'mTriangleVector'", ImageView.class);
    target.mWarningDividerLeft = source.findViewById(R.id.warning_box_triangle__divider__left);
    target.mWarningDividerRight = source.findViewById(R.id.warning_box_triangle__divider__right);
    target.mTrinagleDivider = source.findViewById(R.id.row_shipping__divider__bottom_triangle);
    target.infoLabel = Utils.findOptionalViewAsType(source, R.id.shipping_methods__label__info, "field 'infoLabel'", TextView.class);
    target.checkoutMessageView = Utils.findOptionalViewAsType(source, R.id.shipping_methods__view__message, "field 'checkoutMessageView'", MSpotCheckoutMessageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingMethodsAdapter.ShippingMethodViewHolder target = this.target;
    // Guards against a second call: a null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the holder no longer references this row's views once it is
    // unbound.
    target.description = null;
    target.price = null;
    target.salePrice = null;
    target.title = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.header = null;
    target.image = null;
    target.russiaInfo = null;
    target.shippingMethodsUse = null;
    target.shippingMethodsCheck = null;
    target.shippingMethodPromotion = null;
    target.shippingMethodNew = null;
    target.mExtraShippingInfoView = null;
    target.mStockWarningBoxView = null;
    target.mSpotText = null;
    target.mDividerBottom = null;
    target.mDividerWarningBottom = null;
    target.mTriangleVector = null;
    target.mWarningDividerLeft = null;
    target.mWarningDividerRight = null;
    target.mTrinagleDivider = null;
    target.infoLabel = null;
    target.checkoutMessageView = null;

    // Listeners are detached from the saved views so they can no longer call back into the
    // released holder.
    if (viewShippingMethodsUse != null) {
      viewShippingMethodsUse.setOnClickListener(null);
      viewShippingMethodsUse = null;
    }
    if (viewShippingMethodsCheck != null) {
      ((CompoundButton) viewShippingMethodsCheck).setOnCheckedChangeListener(null);
      viewShippingMethodsCheck = null;
    }
  }
}
