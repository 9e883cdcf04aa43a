/*
 * Connects an AddToCartProductView to its layout's labels, dividers, guideline, colour selector
 * and price-VAT view. It also routes taps on the size-selector and add-to-cart buttons to their
 * handlers. The constructor assigns every field and attaches both listeners, and unbind reverses
 * both steps. The two view7f0b00e1 and view7f0b00e2 fields keep the clickable views so that their
 * listeners can be removed later.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

public final class AddToCartProductView_ViewBinding implements Unbinder {
  private AddToCartProductView target;

  private View view7f0b00e1;

  private View view7f0b00e2;

  public AddToCartProductView_ViewBinding(AddToCartProductView target) {
    this(target, target);
  }

  public AddToCartProductView_ViewBinding(final AddToCartProductView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has the wrong type, and the quoted
    // field name appears in the error.
    target.addToCartRoot = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__container__root, "field 'addToCartRoot'", ConstraintLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__label__title, "field 'titleLabel'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__label__price, "field 'priceLabel'", TextView.class);
    target.priceLabelDiscount = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__label__price_discount, "field 'priceLabelDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_to_cart_product___button__size_selector, "field 'sizeSelectorButton' and method 'onClickSizeSelector'");
    // The same found view serves as both field and click source; castView checks that it is a
    // Button before the assignment.
    target.sizeSelectorButton = Utils.castView(view, R.id.add_to_cart_product___button__size_selector, "field 'sizeSelectorButton'", Button.class);
    view7f0b00e1 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open the size
    // selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSizeSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_cart_product__btn__add_to_cart, "field 'addToCartButton' and method 'onClickAddToCart'");
    target.addToCartButton = Utils.castView(view, R.id.add_to_cart_product__btn__add_to_cart, "field 'addToCartButton'", Button.class);
    view7f0b00e2 = view;
    // The add-to-cart handler gets the same debouncing, which keeps a fast double tap from calling
    // onClickAddToCart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCart();
      }
    });
    target.guideline = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__guideline__size, "field 'guideline'", Guideline.class);
    target.colorButtonView = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__widget__color_selector, "field 'colorButtonView'", ColorButtonView.class);
    target.dividerPrice = Utils.findRequiredView(source, R.id.add_to_cart_product__divider__price, "field 'dividerPrice'");
    target.dividerView = Utils.findRequiredView(source, R.id.add_to_cart_product__divider__info, "field 'dividerView'");
    target.vatMspotView = Utils.findRequiredViewAsType(source, R.id.add_to_cart_product__label__price_vat, "field 'vatMspotView'", MspotHtmlView.class);
  }

  @Override
  public void unbind() {
    AddToCartProductView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addToCartRoot = null;
    target.titleLabel = null;
    target.priceLabel = null;
    target.priceLabelDiscount = null;
    target.sizeSelectorButton = null;
    target.addToCartButton = null;
    target.guideline = null;
    target.colorButtonView = null;
    target.dividerPrice = null;
    target.dividerView = null;
    target.vatMspotView = null;

    // The listeners are removed through the saved views, since the target's button fields were
    // already set to null above.
    view7f0b00e1.setOnClickListener(null);
    view7f0b00e1 = null;
    view7f0b00e2.setOnClickListener(null);
    view7f0b00e2 = null;
  }
}
