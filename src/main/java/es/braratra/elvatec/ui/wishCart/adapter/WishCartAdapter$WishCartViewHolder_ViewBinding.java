/*
 * Binds the views of one wish-cart row to a WishCartAdapter.WishCartViewHolder, attaches its
 * delete and share click handlers, and undoes both on unbind. The constructor fills the holder's
 * fields from the inflated row. Required lookups throw if the view is absent, while optional
 * lookups and plain findViewById leave the field null. Each clickable view that is found is also
 * kept in its own field, so unbind can detach exactly those listeners. The object is meant to be
 * used once: unbind follows the constructor one time, and a second call throws.
 */
package es.braratra.elvatec.ui.wishCart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class WishCartAdapter$WishCartViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so it also marks whether the bindings are still live.
   */
  private WishCartAdapter.WishCartViewHolder target;

  /**
   * Set only when the delete-item view exists in the layout, so unbind knows whether there is a
   * listener to clear. The three fields below follow the same rule for their views.
   */
  private View view7f0b17b7;

  private View view7f0b17ab;

  private View view7f0b17a9;

  private View view7f0b17ac;

  @UiThread
  public WishCartAdapter$WishCartViewHolder_ViewBinding(WishCartAdapter.WishCartViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Title, price, image and row are required lookups, so a layout without them makes
    // construction throw. This is why the holder uses these fields without null checks.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.wish_cart_product_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.wish_cart_product_description, "field 'descriptionView'", TextView.class);
    target.sizeView = Utils.findOptionalViewAsType(source, R.id.wish_cart_product_size, "field 'sizeView'", TextView.class);
    target.quantityPriceView = Utils.findOptionalViewAsType(source, R.id.wish_cart_product_quantityprice, "field 'quantityPriceView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.wish_cart_product_price, "field 'priceView'", TextView.class);
    target.oldPriceView = Utils.findOptionalViewAsType(source, R.id.wish_cart_product_old_price, "field 'oldPriceView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.wish_cart_product_image, "field 'imageView'", ImageView.class);
    target.colorImageView = Utils.findOptionalViewAsType(source, R.id.cart_product_color_image, "field 'colorImageView'", ImageView.class);
    target.colorLabel = Utils.findOptionalViewAsType(source, R.id.wish_cart__label__color, "field 'colorLabel'", TextView.class);
    target.rowView = Utils.findRequiredView(source, R.id.wish_cart_row, "field 'rowView'");
    // A missing delete tick leaves the field null instead of failing. The same holds for the
    // add-to-cart view below.
    target.deleteProductView = source.findViewById(R.id.wish_cart_delete_tick);
    target.quantityView = Utils.findOptionalViewAsType(source, R.id.wish_cart_product_quantity_result, "field 'quantityView'", TextView.class);
    target.addToCart = source.findViewById(R.id.wish_cart_next);
    target.addToCartLabel = Utils.findOptionalViewAsType(source, R.id.wish_cart__label__cart_next, "field 'addToCartLabel'", TextView.class);
    view = source.findViewById(R.id.wish_cart_delete_item);
    target.wishCartDeleteItem = view;
    if (view != null) {
      view7f0b17b7 = view;
      // The debouncing listener collapses a rapid double tap into a single onDeleteClick call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    target.containerUnderlayingButtons = Utils.findOptionalViewAsType(source, R.id.row_wishcart__container__buttons, "field 'containerUnderlayingButtons'", ViewGroup.class);
    target.editButtons = source.findViewById(R.id.wish_cart__container__edit_actions);
    // The out-of-stock container is stored on the holder and is also clickable, and it goes to the
    // same delete handler as the delete item.
    view = source.findViewById(R.id.wish_cart__container__out_of_stock);
    target.outOfStockContainer = view;
    if (view != null) {
      view7f0b17ab = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    // The delete and share containers are not stored on the holder. Only their listeners are set,
    // and they are tracked through the fields above.
    view = source.findViewById(R.id.wish_cart__container__delete);
    if (view != null) {
      view7f0b17a9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    view = source.findViewById(R.id.wish_cart__container__share);
    if (view != null) {
      view7f0b17ac = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShareClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WishCartAdapter.WishCartViewHolder target = this.target;
    // Because target was cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.sizeView = null;
    target.quantityPriceView = null;
    target.priceView = null;
    target.oldPriceView = null;
    target.imageView = null;
    target.colorImageView = null;
    target.colorLabel = null;
    target.rowView = null;
    target.deleteProductView = null;
    target.quantityView = null;
    target.addToCart = null;
    target.addToCartLabel = null;
    target.wishCartDeleteItem = null;
    target.containerUnderlayingButtons = null;
    target.editButtons = null;
    target.outOfStockContainer = null;

    // A listener is removed only if its view was found at bind time, so optional views that the
    // layout lacks are skipped.
    if (view7f0b17b7 != null) {
      view7f0b17b7.setOnClickListener(null);
      view7f0b17b7 = null;
    }
    if (view7f0b17ab != null) {
      view7f0b17ab.setOnClickListener(null);
      view7f0b17ab = null;
    }
    if (view7f0b17a9 != null) {
      view7f0b17a9.setOnClickListener(null);
      view7f0b17a9 = null;
    }
    if (view7f0b17ac != null) {
      view7f0b17ac.setOnClickListener(null);
      view7f0b17ac = null;
    }
  }
}
