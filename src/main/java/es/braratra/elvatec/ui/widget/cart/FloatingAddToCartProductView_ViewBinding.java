/*
 * Binds FloatingAddToCartProductView to its layout: the title and price labels, the add-to-cart
 * button, two container views and a guideline. The button also gets a debounced click handler that
 * calls addToCartClicked. Every lookup is required, so a layout missing any of these ids fails at
 * bind time. A reference to the button is kept only so unbind can detach the handler, and unbind
 * clears all fields once.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FloatingAddToCartProductView_ViewBinding implements Unbinder {
  private FloatingAddToCartProductView target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View addToCartButtonView;

  @UiThread
  public FloatingAddToCartProductView_ViewBinding(FloatingAddToCartProductView target) {
    // The widget serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public FloatingAddToCartProductView_ViewBinding(final FloatingAddToCartProductView target,
      View source) {
    this.target = target;

    View view;
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.floating_add_to_cart_product__label__title, "field 'titleLabel'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.floating_add_to_cart_product__label__price, "field 'priceLabel'", TextView.class);
    // One lookup supplies both the field and the click handler, so the failure message mentions
    // both.
    view = Utils.findRequiredView(source, R.id.floating_add_to_cart_product__btn__add_to_cart, "field 'addToBagButton' and method 'addToCartClicked'");
    target.addToBagButton = Utils.castView(view, R.id.floating_add_to_cart_product__btn__add_to_cart, "field 'addToBagButton'", Button.class);
    addToCartButtonView = view;
    // Debounced, so a quick double tap adds to the cart only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addToCartClicked();
      }
    });
    // Both containers are bound as plain Views with no type cast.
    target.floatingAddToCartAccessibilityContainer = Utils.findRequiredView(source, R.id.floating_add_to_cart_product__accessibility_container, "field 'floatingAddToCartAccessibilityContainer'");
    target.floatingAddToCarContainerView = Utils.findRequiredView(source, R.id.floating_add_to_cart_product__container__add_to_cart, "field 'floatingAddToCarContainerView'");
    // The guideline is cast to the ConstraintLayout Guideline type, so the layout must use that
    // class for this id.
    target.guideline = Utils.findRequiredViewAsType(source, R.id.floating_add_to_cart_product__guideline__button_divider, "field 'guideline'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatingAddToCartProductView target = this.target;
    // Rejects a repeated unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.priceLabel = null;
    target.addToBagButton = null;
    target.floatingAddToCartAccessibilityContainer = null;
    target.floatingAddToCarContainerView = null;
    target.guideline = null;

    // Detaching the listener releases the anonymous handler that captures the target.
    addToCartButtonView.setOnClickListener(null);
    addToCartButtonView = null;
  }
}
